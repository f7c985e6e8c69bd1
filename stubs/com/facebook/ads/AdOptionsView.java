// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The "AdChoices" label of a native ad. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
