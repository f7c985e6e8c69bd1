// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
