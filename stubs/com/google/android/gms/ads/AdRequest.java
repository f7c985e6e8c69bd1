// Stand-in for the AdMob ads SDK (com.google.android.gms.ads), which is not served here.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
