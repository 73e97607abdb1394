// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

/** A loaded native ad; ATNative.getNativeAd() returns none in this build. */
public abstract class NativeAd {
    public abstract void setNativeEventListener(ATNativeEventListener listener);

    public abstract void setVideoMute(boolean mute);

    public abstract void renderAdView(ATNativeAdView view, ATNativeAdRenderer renderer);

    public abstract void prepare(ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
}
