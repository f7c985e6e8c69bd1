// Stand-in for the AdMob ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
