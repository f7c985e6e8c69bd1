// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Where a native ad's icon goes. */
public class AdIconView extends ImageView {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
