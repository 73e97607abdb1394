/*
 * Base for incoming call screens. On creation it marks LiveManager as calling, starts a countdown
 * of Prefs.getHangupMs and loops a ring sound, and the view shows the anchor's cover, avatar,
 * label and either the price or a free badge. Answering, by tap or auto-answer, first asks for
 * camera and audio. It then either answers directly or goes through a pay confirmation, stops the
 * timer and sound, and animates to a connecting state before calling the subclass's answer().
 * Hangup and timeout clear the calling flag and ask the main activity's view model for the next
 * call. A timeout only sets isTimeout, and the screen is left on the next onStart.
 */
package com.peltador.hot.ui.chat.incoming

import android.media.SoundPool
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentReceiveCallBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.util.extensions.showPayConfirm
import app.preferences.ext.Prefs
import app.preferences.ext.getHangupMs
import app.ui.ext.loadImage
import app.util.AccountManager
import app.util.ResourceUtils
import app.util.SecondsCountDownTimer
import app.util.SoundPlayer
import com.peltador.hot.util.AppLogger

abstract class AbsCallFragment :
    BaseFragment<FragmentReceiveCallBinding>(R.layout.fragment_receive_call) {

    /**
     * Set in showLabelAnimation: true only when the account can use a call card for this anchor
     * and this is not an AIACallFragment.
     */
    var showCallCard = false
    private var countDownTimer: CountDownTimer? = null
    private var isTimeout = false
    private var hasLabelAnimationShowed = false

    /**
     * Shared by ring and released on answer, hangup, timeout and destroy.
     */
    private val soundPool: SoundPool = SoundPlayer.createSoundPool()

    abstract val callType: Int
    abstract val anchorInfo: AnchorInfo
    abstract val isAutoAnswer: Boolean

    abstract fun answer()
    abstract fun hangup()
    abstract fun timeout()

    abstract val currentDestinationId: Int

    /**
     * The timer is cancelled before answering so the timeout callback cannot fire after the call
     * is accepted.
     */
    private fun answerAction() {
        countDownTimer?.cancel()
        countDownTimer = null
        soundPool.release()
        showConnectingAnimation()
        answer()
    }

    /**
     * The timeout callback does not navigate itself; this check leaves the screen once the
     * fragment starts again.
     */
    private fun checkIfNeedBack() {
        if (isTimeout) {
            navigateUp(currentDestinationId)
        }
    }

    private fun onClickAnswer() {
        requireCameraAndAudio {
            // Call type 4 skips the pay confirmation entirely.
            if (callType == 4) {
                answerAction()
            } else {
                showPayConfirm(
                    0,
                    anchorInfo.videoChatPrice,
                    AccountManager.instance.canUseCallCard(anchorInfo.isCalled),
                ) {
                    // Defers the answer until the fragment is resumed, in case the confirm
                    // callback runs while it is paused.
                    lifecycleScope.launchWhenResumed {
                        answerAction()
                    }
                }
            }
        }
    }

    private fun onClickHangup() {
        soundPool.release()
        LiveManager.instance.setCalling(false)
        AppLogger.log("11 LiveManager.isNotAllowCalling = false")
        hangup()
        navigateUp(currentDestinationId)

        getMainActivity()?.aiaAibViewModel?.findNextCall(true)
    }

    private fun ring() {
        // Loading is asynchronous, so playback starts in the listener only when status is 0. Loop
        // -1 repeats the ring until the pool is released, and the listener is cleared after the
        // first successful play.
        val soundId = soundPool.load(context, R.raw.ring, 1)
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            if (status != 0) {
                return@setOnLoadCompleteListener
            }
            soundPool.play(soundId, 1f, 1f, 1, -1, 1f)
            soundPool.setOnLoadCompleteListener(null)
        }
    }

    /**
     * Disabling both buttons stops a second answer or a hangup from firing during the transition.
     */
    private fun showConnectingAnimation() = dataBinding.apply {
        // 隐藏底部按钮
        ivHangupAction.isClickable = false
        lottieAnswer.isClickable = false
        tvConnecting.text = ResourceUtils.getString(R.string.connecting)

        labelView.cancelAnimation()
        labelView.isVisible = false
        tvCard.isVisible = false
        tvFree.isVisible = false

        // Each view fades out over 200 ms and then becomes invisible, keeping its layout space.
        listOf(
            labelView,
            ivHangupAction,
            lottieAnswer,
            tvCard,
            tvFree,
        ).forEach { view ->
            view.animate()
                .alpha(0f)
                .withEndAction { view.isInvisible = true }
                .setDuration(200)
        }

        // The fade-in waits 200 ms, so it starts as the fade-out above ends.
        listOf(
            tvConnecting,
            lottieWave,
        ).forEach { view ->
            view.isVisible = true
            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setStartDelay(200)
                .setDuration(200)
        }
    }

    private fun showLabelAnimation() {
        // The flag lives on the fragment rather than the view, so a recreated view skips this
        // setup.
        if (hasLabelAnimationShowed) {
            return
        }
        hasLabelAnimationShowed = true
        showCallCard = AccountManager.instance.canUseCallCard(anchorInfo.isCalled) && this !is AIACallFragment

        dataBinding.tvPrice.text = ResourceUtils.getIntString(R.string.payment_content, anchorInfo.videoChatPrice)
        dataBinding.tvCard.isVisible = showCallCard

        // AIACallFragment always shows the free answer icon, even without a call card.
        if (showCallCard || this is AIACallFragment) {
            dataBinding.lottieAnswer.setImageResource(R.mipmap.answer2)
            dataBinding.tvFree.isVisible = true
            dataBinding.tvPrice.isVisible = false
        } else {
            dataBinding.lottieAnswer.setImageResource(R.mipmap.answer)
            dataBinding.tvFree.isVisible = false
            dataBinding.tvPrice.isVisible = true
        }

        // A null or whitespace-only about falls back to the default description string.
        dataBinding.labelView.text = if (anchorInfo.about?.trim().isNullOrBlank()) {
            ResourceUtils.getString(R.string.andchor_describe)
        } else {
            anchorInfo.about
        }
        dataBinding.labelView.startAnimation(500)
    }

    private fun startTimer() {
        // The lambda runs when the countdown of Prefs.getHangupMs milliseconds finishes.
        countDownTimer = SecondsCountDownTimer(Prefs.getHangupMs()) {
            timeout()
            soundPool.release()
            isTimeout = true
            LiveManager.instance.setCalling(false)
            AppLogger.log("3 LiveManager.isNotAllowCalling = false")
            getMainActivity()?.aiaAibViewModel?.findNextCall(true)
        }.start()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_hangup_action -> onClickHangup()
            R.id.lottie_answer -> onClickAnswer()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The calling flag set here is cleared on hangup and on timeout.
        LiveManager.instance.setCalling(true)
        showLoading(false)
        startTimer()
        ring()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        soundPool.release()
    }

    override fun onStart() {
        super.onStart()
        checkIfNeedBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getMainActivity()?.hackBack { false }

        dataBinding.listener = this
        dataBinding.anchor = anchorInfo
        dataBinding.ivBg.loadImage(anchorInfo.cover, false, R.drawable.img_anchor_default_bg)
        dataBinding.ivAvatar.loadImage(anchorInfo.avatar, false, R.drawable.default_avatar)
        showLabelAnimation()
        // Auto-answer goes through the same permission and payment path as a tap.
        if (isAutoAnswer) {
            onClickAnswer()
        }
    }
}
