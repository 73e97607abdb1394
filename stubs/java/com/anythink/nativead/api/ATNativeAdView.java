// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a native ad is rendered into. */
public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }

    /** Releases the frame (the SDK's own spelling). */
    public void destory() {
        removeAllViews();
    }
}
