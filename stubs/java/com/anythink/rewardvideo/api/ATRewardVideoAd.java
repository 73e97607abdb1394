// Stand-in for the TopOn ad SDK (com.anythink), which no served registry has. Ads are not
// rebuilt: no ad network is in this build, so every ad request is answered "no ad".
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.anythink.core.api.AdError;
import java.util.Map;

public class ATRewardVideoAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /** Answers on the main thread, as a network's answer would come. */
    public void load() {
        if (listener == null) return;
        ATRewardVideoListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onRewardedVideoAdFailed(AdError.noFill()));
    }

    /** No ad is ever loaded. */
    public boolean isAdReady() {
        return false;
    }

    /** Shows a ready ad; there is none. */
    public void show(Activity activity) {
    }
}
