// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
