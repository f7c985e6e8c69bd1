#!/usr/bin/env bash
# Unpacks each AAR's classes into target/classes, makes R (the app's and each library's) and the
# resource package with aapt, and tells Robolectric where the manifest and resources are.
set -euo pipefail
aars=target/aars gen=target/generated-sources/r config=target/test-classes/com/android/tools
rm -rf "$aars" "$gen"
mkdir -p target/classes "$aars" "$gen" "$config"
res=() packages=()
IFS=: read -ra files <<< "$1"
for aar in "${files[@]}"; do
    dir="$aars/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d target/classes -x 'META-INF/*'
    done
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/app.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=bhojpuri.hot.song
PROPS
