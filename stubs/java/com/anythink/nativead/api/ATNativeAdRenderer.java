// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/** Draws a native ad into the app's own layout. */
public interface ATNativeAdRenderer<T extends CustomNativeAd> {
    View createView(Context context, int networkFirmId);

    void renderAdView(View view, T ad);
}
