/*
 * Wraps an ad SDK behind one lazily created instance. It initialises the SDK with per-user data,
 * keeps the latest ad config in LiveData, and loads, shows and tracks rewarded video and two
 * native ad slots. A rewarded load starts only when the cached config reports at least one chance,
 * and the rewardLoading flag blocks overlapping loads until a failure, play end, close or reward
 * clears it. Native ads are built by the load methods into a held view, which the attach methods
 * later move into a container, so a load must finish before attach shows anything.
 */
package com.peltador.hot.sdk

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.nav.directions.AppContextHolder
import app.repository.provider.RepositoryProvider
import app.core.common.tracking.NativeAdEventListener
import app.tracking.NativeAdRenderer
import app.core.common.tracking.RewardVideoListener
import app.tracking.ValueListener
import app.util.AccountManager
import app.util.DateUtils
import app.ui.ext.isActivityAlive
import app.core.common.tracking.NativeAdLifecycleObserverWrapper
import app.platform.lifecycle.activity.ActivityTracker
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.facebook.FacebookSdk
import com.peltador.hot.R
import com.peltador.hot.data.model.config.AdConfig
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.MainActivity
import com.live.message.IMKit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger

class TopOnSdk {
    private val configRepository = RepositoryProvider.configRepository

    /**
     * Filled by fetchAdConfig or watchAdForReward. loadRewardVideo reads its value directly, so
     * until a post lands, chances count as 0 and every rewarded load reports false.
     */
    val adConfigLiveData = MutableLiveData<AdConfig>()
    /**
     * After a reward, only the first registered callback is invoked with the new config.
     */
    private val adConfigCallbacks = mutableListOf<(AdConfig) -> Unit>()
    var rewardVideoAd: ATRewardVideoAd? = null
        private set
    /**
     * Set true when a load starts. It is cleared by the fail, play end, close and reward
     * callbacks, but a successful load leaves it true. While it stays true, further
     * loadRewardVideo calls return without calling back.
     */
    var rewardLoading: Boolean = false
    /**
     * Each holds the view rendered by the matching load method until an attach method places it.
     * Loading again destroys the old view first.
     */
    private var activityNativeAdView: ATNativeAdView? = null
    private var conversationNativeAdView: ATNativeAdView? = null
    companion object {
        /**
         * SYNCHRONIZED makes concurrent first accesses share a single TopOnSdk.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TopOnSdk() }
        val instance: TopOnSdk
            get() = instanceLazy.value
    }

    fun initSdk(context: Context) {
        // Uses the application context that FacebookSdk holds, not the context argument.
        ATSDK.init(
            FacebookSdk.getApplicationContext(),
            "YOUR_TOPON_APP_ID",
            "YOUR_TOPON_APP_KEY"
        )

        // The custom map is sent only when a user is logged in. With no current user, nothing is
        // sent and no error occurs.
        AccountManager.currentUser?.let {
            ATSDK.initCustomMap(
                mapOf(
                    "USER_ID" to it.userId,
                    "CHANNEL" to AppContextHolder.channel(),
                    "AGE" to DateUtils.getYearsSince(it.birthday)
                )
            )
        }
    }
    fun fetchAdConfig() {
        // postValue delivers on the main thread later, so adConfigLiveData.value is not yet
        // updated when this returns.
        GlobalScope.launch(Dispatchers.IO) {
            val config = configRepository.fetchAdConfig()
            adConfigLiveData.postValue(config)
        }
    }

    /**
     * Called from onReward to report a watched video. The listener runs on the IO thread, after
     * the new config has been posted.
     */
    private fun watchAdForReward(listener: ValueListener<AdConfig>? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            val config = configRepository.watchAd()
            adConfigLiveData.postValue(config)
            listener?.onResult(config)
        }
    }

    fun addAdConfigCallback(callback: (AdConfig) -> Unit) {
        adConfigCallbacks.add(callback)
    }

    fun removeAdConfigCallback(callback: (AdConfig) -> Unit) {
        adConfigCallbacks.remove(callback)
    }

    fun isRewardVideoReady(): Boolean {
        // The null check comes first, so the !! never runs on a missing ad.
        return rewardVideoAd != null && rewardVideoAd!!.isAdReady()
    }

    fun showRewardVideo() {
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady()) {
            // Shows on whatever activity ActivityTracker reports as current, which may differ from
            // the activity passed when loading. If the ad is not ready, nothing happens.
            rewardVideoAd?.show(ActivityTracker.currentActivity())
        }
    }

    fun preloadRewardVideo(activity: Activity, onReady: (Boolean) -> Unit) {
        // Unlike requestRewardVideo, an ad that is already ready returns without calling onReady.
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady()) {
            return
        }

        loadRewardVideo(activity, "YOUR_REWARD_PRELOAD_PLACEMENT_ID", onReady)
    }

    fun requestRewardVideo(activity: Activity, onReady: (Boolean) -> Unit) {
        if (rewardVideoAd != null && rewardVideoAd!!.isAdReady()) {
            // A ready ad answers true at once. Otherwise loadRewardVideo decides, and it may never
            // call back if a load is already running.
            onReady(true)
            return
        }

        loadRewardVideo(activity, "YOUR_REWARD_VIDEO_PLACEMENT_ID", onReady)
    }

    fun loadActivityNativeAd(activity: Activity) {
        // The old view is destroyed before the paid check, so for a paid user the slot ends up
        // empty and attach shows nothing.
        activityNativeAdView?.destory()
        activityNativeAdView = null
        if (AccountManager.isPaid2()) {
            return
        }
        // lateinit lets the listener refer to the ATNative object it is being passed to.
        lateinit var nativeAd: ATNative
        nativeAd = ATNative(activity, "YOUR_ACTIVITY_NATIVE_PLACEMENT_ID", object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                AppLogger.d("onNativeAdLoaded")
                // If the activity is gone, the loaded ad is dropped and the view stays null.
                if (!isActivityAlive(activity)) {
                    return
                }
                nativeAd.nativeAd?.let { adData ->
                    activityNativeAdView = ATNativeAdView(activity)
                    val nativeAdRenderer = NativeAdRenderer(R.layout.item_activity_native_ad_layout)
                    adData.setNativeEventListener(NativeAdEventListener())
                    adData.setVideoMute(false)
                    adData.renderAdView(activityNativeAdView, nativeAdRenderer)
                    // Registers the renderer's click views so taps on them count as ad clicks.
                    adData.prepare(activityNativeAdView, nativeAdRenderer.mClickViewList, null)
                }
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                AppLogger.d("onNativeAdLoadFail:" + adError.fullErrorInfo)
            }
        })
        nativeAd.makeAdRequest()
    }

    fun loadConversationNativeAd(activity: Activity, lifecycle: Lifecycle, listener: () -> Unit) {
        /**
         * 删掉本地广告会话数据
         */
        IMKit.deleteConversation("ad_conversation_native")

        conversationNativeAdView?.destory()
        conversationNativeAdView = null
        if (AccountManager.isPaid2()) {
            return
        }
        lateinit var nativeAd: ATNative
        nativeAd = ATNative(activity, "YOUR_CONVERSATION_NATIVE_PLACEMENT_ID", object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                AppLogger.d("onNativeAdLoaded")
                // Also drops the ad unless the screen is at least RESUMED, so listener fires only
                // for an ad rendered while the screen is in the foreground.
                if (!isActivityAlive(activity) || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return
                }
                nativeAd.nativeAd?.let { adData ->
                    conversationNativeAdView = ATNativeAdView(activity)
                    val nativeAdRenderer = NativeAdRenderer(R.layout.item_conversation_native_ad_layout)
                    adData.setNativeEventListener(NativeAdEventListener())
                    adData.setVideoMute(false)
                    adData.renderAdView(conversationNativeAdView, nativeAdRenderer)
                    adData.prepare(conversationNativeAdView, nativeAdRenderer.mClickViewList, null)
                    listener()
                    // Binds adData to the screen's lifecycle through the wrapper.
                    lifecycle.addObserver(NativeAdLifecycleObserverWrapper(lifecycle, adData))
                }
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                AppLogger.d("onNativeAdLoadFail:" + adError.fullErrorInfo)
            }
        })
        nativeAd.makeAdRequest()
    }

    fun attachActivityNativeAd(controllerView: ViewGroup) {
        // Clears the container first. With no loaded ad it stays empty and its visibility is left
        // unchanged.
        controllerView.removeAllViews()

        // A View can have only one parent, and addView throws if it already has one. Clearing the
        // old parent detaches the ad view, but it also removes any other children that parent
        // holds.
        if (activityNativeAdView?.parent != null && activityNativeAdView?.parent is ViewGroup) {
            (activityNativeAdView?.parent as ViewGroup).removeAllViews()
        }
        activityNativeAdView?.let {
            controllerView.addView(it)
            controllerView.visibility = View.VISIBLE
        }
    }

    fun attachConversationNativeAd(controllerView: ViewGroup) {
        controllerView.removeAllViews()

        // Same detaching as in attachActivityNativeAd, applied to the conversation slot.
        if (conversationNativeAdView?.parent != null && conversationNativeAdView?.parent is ViewGroup) {
            (conversationNativeAdView?.parent as ViewGroup).removeAllViews()
        }
        conversationNativeAdView?.let {
            controllerView.addView(it)
            controllerView.visibility = View.VISIBLE
        }
    }

    private fun loadRewardVideo(activity: Activity, placementId: String, u: (Boolean) -> Unit) {
        // For example, with no config posted yet, chances is null, then 0, so u(false) is called
        // at once. With chances 1, the load proceeds.
        val chances = adConfigLiveData.value?.chances ?: 0
        if (chances < 1) {
            u(false)
            return
        }
        // An ongoing load returns without calling u, so that caller gets no answer.
        if (rewardLoading) {
            return
        }
        rewardLoading = true
        // Replaces any earlier ad object, so show and the ready checks see only this placement.
        rewardVideoAd = ATRewardVideoAd(activity, placementId)
        AccountManager.currentUser?.let { user ->
            val customData = HashMap<String, Any>()
            customData["user_id"] = user.userId
            // Passes the user id to the SDK as local extra data on the request.
            rewardVideoAd?.setLocalExtra(customData)
        }
        // PlayStart sets LiveManager.isCalling true. Reward, close and play failure set it false
        // and, when the activity is a live MainActivity, ask aiaAibViewModel for the next call.
        rewardVideoAd?.setAdListener(object : RewardVideoListener() {
            override fun onReward(entity: ATAdInfo) {
                super.onReward(entity)
                rewardLoading = false
                rewardLoading = false
                LiveManager.isCalling = false
                if (activity is MainActivity && isActivityAlive(activity)) {
                    activity.aiaAibViewModel.findNextCall(false)
                }
                AppLogger.d("13 LiveManager.isNotAllowCalling = false")
                // Reports the reward to the repository. The returned config goes to LiveData and
                // to the first callback, and then the wallet refresh runs. All of this happens on
                // the IO thread.
                watchAdForReward(object : ValueListener<AdConfig> {
                    override fun onResult(config: AdConfig?) {
                        config?.let {
                            if (adConfigCallbacks.isNotEmpty()) {
                                adConfigCallbacks.firstOrNull()?.invoke(it)
                            }
                            // 用户观看广告成功后，刷新用户钱包
                            if (activity is MainActivity) {
                                activity.sharedViewModel.fetchUserWallet()
                            }
                        }
                    }
                })
                AppLogger.tag("ADSdk").d("User earned the reward.")
            }

            override fun onRewardedVideoAdLoaded() {
                super.onRewardedVideoAdLoaded()
                // Reports success but leaves rewardLoading true until the ad plays out or fails.
                u.invoke(true)
            }

            override fun onRewardedVideoAdFailed(errorCode: AdError) {
                super.onRewardedVideoAdFailed(errorCode)
                rewardLoading = false
                // Clearing rewardLoading before answering lets the caller retry straight away.
                u.invoke(false)
            }

            override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
                super.onRewardedVideoAdClosed(entity)
                rewardLoading = false
                LiveManager.isCalling = false
                if (activity is MainActivity && isActivityAlive(activity)) {
                    activity.aiaAibViewModel.findNextCall(false)
                }
                AppLogger.d("12 LiveManager.isNotAllowCalling = false")
            }

            override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {
                super.onRewardedVideoAdPlayEnd(entity)
                // Only clears rewardLoading. The reward itself arrives through onReward.
                rewardLoading = false
            }

            override fun onRewardedVideoAdPlayFailed(errorCode: AdError, entity: ATAdInfo) {
                super.onRewardedVideoAdPlayFailed(errorCode, entity)
                rewardLoading = false
                LiveManager.isCalling = false
                if (activity is MainActivity && isActivityAlive(activity)) {
                    activity.aiaAibViewModel.findNextCall(false)
                }
                AppLogger.d("7 LiveManager.isNotAllowCalling = false")
            }

            override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
                super.onRewardedVideoAdPlayStart(entity)
                // Marks a call as in progress while the ad plays. This is undone only by onReward,
                // onRewardedVideoAdClosed or onRewardedVideoAdPlayFailed.
                LiveManager.isCalling = true
            }
        })
        // Starts the network load. Results arrive through the listener set above.
        rewardVideoAd?.load()
    }
}
