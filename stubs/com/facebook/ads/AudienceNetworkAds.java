// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized for " + context.getPackageName());
    }
}
