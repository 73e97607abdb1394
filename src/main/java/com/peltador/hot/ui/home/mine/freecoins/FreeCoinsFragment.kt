/*
 * Lets the user watch rewarded videos for coins. A click on the tips layout calls watchAd, which
 * checks the remaining chances in TopOnSdk's adConfigLiveData, registers onRewordCallback, shows
 * loading, then requests and plays the video. When the SDK passes a non-null AdConfig to the
 * callback, the rules text is refreshed, a conversation is deleted and WatchAdRewardDialog is
 * shown. A LiveData observer keeps the rules text current, and the callback is removed in
 * onDestroy.
 */
package com.peltador.hot.ui.home.mine.freecoins

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.ext.ToastHelper
import app.widget.popup.builder.InputPopupBuilder
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.config.AdConfig
import com.peltador.hot.databinding.FragmentFreeCoinsBinding
import com.peltador.hot.sdk.TopOnSdk
import com.live.message.IMKit
import com.lxj.xpopup.core.BasePopupView

class FreeCoinsFragment : BaseFragment<FragmentFreeCoinsBinding>(R.layout.fragment_free_coins) {
    /**
     * A null config is ignored. launchWhenResumed holds the UI work until the fragment is at least
     * resumed.
     */
    private val onRewordCallback: (t: AdConfig?) -> Unit = { t ->
        if (t != null) {
            lifecycleScope.launchWhenResumed {
                updateWatchApTips(t)
                IMKit.deleteConversation("ad_conversation_reward")
                context?.let { context ->
                    val popupBuilder = InputPopupBuilder(context)
                    val customPopView: BasePopupView = WatchAdRewardDialog(context, t)
                    popupBuilder.asCustom(customPopView)
                    customPopView.show()
                }

                showLoading(false)
            }
        }
    }

    /**
     * Missing reward or chance values are shown as 0. Safe calls on dataBinding skip the update
     * when no binding exists.
     */
    fun updateWatchApTips(adConfig: AdConfig?) {
        dataBinding?.tvWatchAdRulesContent?.text =
            getString(R.string.view_the_ad_and_get_reward_count, adConfig?.rewardperad ?: 0, adConfig?.chances ?: 0)
    }

    private fun watchAd() {
        // A null config or null chances counts as 0, so the toast is shown and no callback is
        // registered.
        if ((TopOnSdk.instance.adConfigLiveData.value?.chances ?: 0) < 1) {
            ToastHelper.showToast(this, R.string.reached_watch_ad_limit)
            return
        }
        // TopOn获取激励视频广告，播放视频
        TopOnSdk.instance.addAdConfigCallback(onRewordCallback)
        showLoading(true)
        // The lambda runs once the video is ready; it hides loading, then plays the video.
        TopOnSdk.instance.requestRewardVideo(requireActivity()) {
            showLoading(false)
            TopOnSdk.instance.showRewardVideo()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.layout_watch_ad_tips -> watchAd()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.listener = this

        TopOnSdk.instance.adConfigLiveData.observe(viewLifecycleOwner) { t ->
            lifecycleScope.launchWhenResumed {
                updateWatchApTips(t)
            }
        }
    }

    override fun onDestroy() {
        // Removal happens in onDestroy, not onDestroyView, so the callback stays registered while
        // the fragment has no view.
        TopOnSdk.instance.removeAdConfigCallback(onRewordCallback)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator still showing from a video request when the fragment
        // resumes.
        showLoading(false)
    }

}
