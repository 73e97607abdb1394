/*
 * Gives every rewarded-video callback a debug log line, so a subclass overrides only the events it
 * acts on and the rest are still logged.
 */
package app.core.common.tracking

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.peltador.hot.util.AppLogger

/** A rewarded-video listener that logs every event; callers override the ones they act on. */
open class RewardVideoListener : ATRewardVideoListener {
    override fun onRewardedVideoAdLoaded() = AppLogger.d("reward video loaded")
    /**
     * fullErrorInfo carries the SDK's full error detail into the log.
     */
    override fun onRewardedVideoAdFailed(adError: AdError) = AppLogger.d("reward video failed: ${adError.fullErrorInfo}")
    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) = AppLogger.d("reward video play start")
    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) = AppLogger.d("reward video play end")
    override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) = AppLogger.d("reward video play failed: ${adError.fullErrorInfo}")
    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) = AppLogger.d("reward video closed")
    /**
     * Only logs; granting anything is left to a subclass that overrides this.
     */
    override fun onReward(adInfo: ATAdInfo) = AppLogger.d("reward video rewarded")
}
