/*
 * Runs the outgoing-call waiting screen for one anchor. onCreate resets the shared
 * GlobalCallViewModel, and onViewCreated marks LiveManager as calling, binds the anchor's images
 * and price, then requests the call through checkCallAffordable. Three LiveData observers handle
 * the outcome: connecting swaps the hang-up button for a wave animation, a started call moves to
 * the anchor-calling screen, and an error shows a toast and leaves. Hanging up or an error clears
 * the calling flag, while the start-call path leaves it set.
 */
package com.peltador.hot.ui.chat.call

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.calling.nav.anchor.AnchorCallingDirections
import app.ui.ext.loadImage
import app.util.AccountManager
import app.util.AppUtils
import app.util.ResourceUtils
import app.util.SoundPlayer
import app.ui.ext.showFragmentToast as showToast
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentCallBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.GlobalCallViewModel
import com.peltador.hot.util.extensions.appViewModels
import com.peltador.hot.util.extensions.checkCallAffordable
import com.peltador.hot.util.AppLogger

class CallFragment : BaseFragment<FragmentCallBinding>(R.layout.fragment_call) {

    private val navArgs by navArgs<CallFragmentArgs>()
    val viewModel by appViewModels<GlobalCallViewModel>()
    val anchorInfo by lazy {
        navArgs.anchorInfo
    }

    /**
     * Set in initView from AccountManager.canUseCallCard and passed on in the start-call
     * navigation. initView runs before initAction, so the value is set before any observer reads
     * it.
     */
    private var showCallCard = false

    /**
     * Makes createCall run at most once per fragment instance, even if the affordability callback
     * fires again.
     */
    var isCreateCall = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plays the tap sound; the sound pool is released in onDestroy.
        SoundPlayer.playTapSound()
        // 初始化清空数据
        viewModel.clearData()
        // 通话
        viewModel.isIncomingCall = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LiveManager.setCalling(true)

        mainActivity?.hackBack {
            false
        }

        initView()
        initAction()

        checkCallAffordable(
            0, anchorInfo.videoChatPrice,
            AccountManager.canUseCallCard(anchorInfo.isCalled),
        ) {
            // launchWhenResumed holds the create request until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                if (isCreateCall) return@launchWhenResumed
                isCreateCall = true
                viewModel.createCall(anchorInfo, 0)
            }
        }

    }

    override fun onDestroy() {
        SoundPlayer.releasePool()
        super.onDestroy()
    }

    private fun initAction() {
        viewModel.isConnectingLiveData.observe(viewLifecycleOwner) {
            AppLogger.d("isConnectingLiveData: $it")
            // Null values are ignored, here and in the other two observers.
            it ?: return@observe
            dataBinding.ivHangupAction.visibility = View.GONE
            dataBinding.tvAwaiting.text = ResourceUtils.getString2(app.R.string.call_model_receiving_callback)
            dataBinding.lottieWave.isVisible = true
            dataBinding.lottieWave.playAnimation()
        }
        viewModel.startCallLiveData.observe(viewLifecycleOwner) {
            AppLogger.d("startCallLiveData: $it")
            it ?: return@observe
            AppUtils.vibrate(activity)
            // Passes the emitted value, the anchor and showCallCard on to the anchor-calling
            // screen.
            val action = AnchorCallingDirections.gotoAnchorCalling(it, 0, anchorInfo, showCallCard)
            safeNavigation(R.id.call_fragment, action)
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            AppLogger.d("errorMessageLiveData: $it")
            it ?: return@observe
            showToast(it)
            // Clears the calling flag set in onViewCreated before leaving the screen.
            LiveManager.setCalling(false)
            AppLogger.i("4 LiveManager.isNotAllowCalling = false")
            navigateUp(R.id.call_fragment)
        }
    }

    private fun initView() {
        dataBinding.also {
            it.anchor = anchorInfo
            it.ivBg.loadImage(anchorInfo.coverUrl, false, R.drawable.ic_avatar_placeholder)
            it.ivAvatar.loadImage(anchorInfo.avatar, false, R.drawable.ic_avatar_holder)
            it.listener = this
            showCallCard = AccountManager.canUseCallCard(anchorInfo.isCalled)
            // Without a usable call card, the price shows in white with a heart icon and the
            // anchor's videoChatPrice. With one, it shows in green with no icon and the free-call
            // text.
            if (!showCallCard) {
                it.tvPrice.setTextColor(ResourceUtils.getColor(R.color.white))
                it.tvPrice.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.ic_live_heart_24),
                    null,
                    null,
                    null
                )
                it.tvPrice.text = ResourceUtils.getIntString(app.R.string.call_model_call_price, anchorInfo.videoChatPrice)
            } else {
                it.tvPrice.setTextColor(ResourceUtils.getColor(R.color.color_00dc47))
                it.tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                it.tvPrice.text = ResourceUtils.getString2(app.R.string.call_card_free_call_remain)
            }
        }
    }

    private fun onClickHangup() {
        // Clears the calling flag and cancels the call, then asks aiaAibViewModel for the next
        // call before leaving. A null mainActivity skips only the findNextCall step.
        LiveManager.setCalling(false)
        viewModel.cancelCall()
        mainActivity?.aiaAibViewModel?.findNextCall()
        navigateUp(R.id.call_fragment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_hangup_action -> {
                onClickHangup()
            }
        }
    }
}
