// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.AdError;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, as a network's answer would come. */
    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(AdError.noFill()));
    }

    /** The loaded ad, or null: none loads here. */
    public NativeAd getNativeAd() {
        return null;
    }
}
