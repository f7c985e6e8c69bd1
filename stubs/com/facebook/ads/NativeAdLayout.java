// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a native ad is shown in. */
public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
