// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.unitgroup.api;

import android.view.View;

/** A native ad as an ad network delivers it; no network is in this build. */
public abstract class CustomNativeAd {
    public abstract View getAdMediaView(Object... args);

    /** "1" for a video ad, "2" for an image ad. */
    public abstract String getAdType();

    public abstract boolean isNativeExpress();

    public abstract String getTitle();

    public abstract String getDescriptionText();

    public abstract String getCallToActionText();

    public abstract View getAdIconView();

    public abstract String getIconImageUrl();

    public abstract String getMainImageUrl();
}
