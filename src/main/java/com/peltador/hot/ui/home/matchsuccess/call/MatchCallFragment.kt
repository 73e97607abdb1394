/*
 * Incoming-match screen that slides the anchor's and the current user's cards in, shows a price or
 * a free call-card label, and offers answer and hang-up buttons. A CountDownTimer lasting
 * Prefs.getHangupMs(), started in onCreate, hangs up automatically when it runs out. Answering
 * passes through the affordability check and the camera and audio permission request, then calls
 * createCall on the shared GlobalCallViewModel; its startCallLiveData navigates on to the calling
 * screen, while errorMessageLiveData shows a toast and leaves. LiveManager.isCalling is set on
 * view creation and cleared by hangup, which also sets isAllowBack so that a later onStart
 * navigates up again.
 */
package com.peltador.hot.ui.home.matchsuccess.call

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.actualPrice
import com.peltador.hot.databinding.FragmentMatchCallBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.GlobalCallViewModel
import com.peltador.hot.util.extensions.appViewModels
import com.peltador.hot.util.extensions.checkCallAffordable as showConfirmDialog
import app.preferences.ext.getHangupMs
import app.preferences.ext.Prefs
import nav.anchorcall.CallAnchorDirections
import app.ui.ext.getDefaultAvatarRes
import app.ui.ext.loadImage
import app.util.AccountManager
import app.util.AppLinkUtils
import app.util.AppUtils
import app.util.ResourceUtils
import app.util.SoundPlayer
import app.util.screen.ScreenUtils
import com.peltador.hot.util.AppLogger

class MatchCallFragment :
    BaseFragment<FragmentMatchCallBinding>(R.layout.fragment_match_call) {

    /**
     * Filled from PARAM_ANCHOR_INFO, the key newInstance writes; if it is null, initAction and
     * onClickAnswer return early and onResume does not refresh the price labels.
     */
    private var mAnchorInfo: AnchorInfo? = null
    /**
     * onCreate calls clearData on this view model before initAction attaches observers to its
     * LiveData.
     */
    private val viewModel by appViewModels<GlobalCallViewModel>()

    /**
     * Set only by hangup; once it is true, onStart navigates up, so coming back to this fragment
     * after hanging up leaves it again.
     */
    private var isAllowBack = false

    /**
     * Reset to null when a call starts, which lets onViewCreated see that it must start the timer
     * again.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Computed in onResume and passed to the calling screen along with the call.
     */
    private var showCallCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mAnchorInfo = arguments?.getSerializable(PARAM_ANCHOR_INFO) as? AnchorInfo

        // The end sound and the timer start once per fragment instance, not once per view.
        viewModel.clearData()
        SoundPlayer.playEndSound()
        startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SoundPlayer.releasePool()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled here rather than in onDestroyView, so the countdown keeps running
        // across view recreation.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume: with a usable call card, the card and free labels and the
        // end icon show; otherwise only the price shows, and that price text replaces the
        // actualPrice text set in initView with videoChatPrice.
        mAnchorInfo?.also { anchorInfo ->
            dataBinding.tvPrice.text = ResourceUtils.getIntString(R.string.dollar_int_string, anchorInfo.videoChatPrice)
            showCallCard =
                AccountManager.canUseCallCard(anchorInfo.isCalled)
            dataBinding.tvCard.visibility = if (showCallCard) View.VISIBLE else View.GONE
            dataBinding.tvFree.visibility = if (showCallCard) View.VISIBLE else View.GONE
            dataBinding.tvPrice.visibility = if (showCallCard) View.GONE else View.VISIBLE
            dataBinding.ivAnswer.setImageResource(if (showCallCard) R.mipmap.ic_call_end else R.mipmap.ic_call_answer_ico)
        }

    }

    override fun onStart() {
        super.onStart()
        if (isAllowBack) {
            navigateUp(R.id.matchSuccessFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared again by hangup.
        LiveManager.isCalling = true
        // Back here from a call answered on this screen: the timer cancelled on answer starts again.
        if (countDownTimer == null) startTimer()
        mainActivity?.run {
            hackBack { false }
        }
        dataBinding.listener = this
        initView()
        initAction()
        startAnimator()
    }

    private fun initAction() {
        val anchorInfo = mAnchorInfo ?: return

        // When a call is created, the device vibrates and the timer is stopped and nulled so the
        // automatic hang-up cannot fire during the call. The app then navigates with the same
        // value 3 that was passed to createCall, plus showCallCard.
        viewModel.startCallLiveData.observe(viewLifecycleOwner, Observer { callManager ->
            if (callManager == null) {
                return@Observer
            }
            AppUtils.vibrate(activity)
            countDownTimer?.cancel()
            countDownTimer = null
            safeNavigation(
                R.id.matchSuccessFragment,
                CallAnchorDirections.gotoAnchorCalling(callManager, 3, anchorInfo, showCallCard),
            )
        })

        // A non-null error is shown as a toast and this screen is popped.
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner, Observer { message -> 
            if (message == null) {
                return@Observer
            }
            AppLinkUtils.showToast(message)
            navigateUp(R.id.matchSuccessFragment)
        })
    }

    private fun initView() {
        dataBinding.tvMatchTips.text =
            ResourceUtils.getFormattedString(R.string.app_call_match_tip, mAnchorInfo?.userName.orEmpty())
        dataBinding.ivCover.loadImage(mAnchorInfo?.coverUrl, true, R.drawable.shape_bg_personal_info_default)
        dataBinding.ivAnchorAvatar.loadImage(mAnchorInfo?.avatar, resId = mAnchorInfo?.getDefaultAvatarRes())
        AccountManager.currentUser.apply {
            dataBinding.ivMyAvatar.loadImage(avatar, resId = getDefaultAvatarRes())
        }

        // actualPrice is called on the nullable mAnchorInfo, so it is an extension that also
        // accepts null.
        dataBinding.tvPrice.text =
            ResourceUtils.getIntString(R.string.dollar_int_string, mAnchorInfo.actualPrice)
        dataBinding.labelView.apply {
            text = mAnchorInfo?.about
            // This label animation is cancelled once the user answers.
            startAnimation(2000L)
        }
    }

    override fun onClick(v: View?) {
        val resId = v?.id
        // Clicks reach this method because onViewCreated sets this fragment as the binding's
        // listener; the view ids are compared against the bound views.
        if (resId == dataBinding.ivHangup.id) {
            hangup(false)
        } else if (resId == dataBinding.ivAnswer.id) {
            onClickAnswer()
        }
    }

    private fun onClickAnswer() {
        val anchorInfo = mAnchorInfo ?: kotlin.run {
            AppLogger.logError("anchorInfo is NULL")
            return
        }
        // The innermost block runs after checkCallAffordable (imported as showConfirmDialog) and
        // requireCameraAndAudio; only it changes the screen and calls createCall, and the result
        // comes back through startCallLiveData.
        showConfirmDialog(
            0,
            anchorInfo.videoChatPrice,
            AccountManager.canUseCallCard(anchorInfo.isCalled)) {
            requireCameraAndAudio {
                dataBinding.lottieWave.isVisible = true
                dataBinding.tvConnect.isVisible = true
                // Hiding both buttons keeps a second tap from creating another call, and
                // isInvisible keeps their layout space so nothing shifts.
                dataBinding.ivHangup.isInvisible = true
                dataBinding.ivAnswer.isInvisible = true
                dataBinding.tvFree.isInvisible = true
                dataBinding.tvCard.isInvisible = true
                dataBinding.tvPrice.isInvisible = true
                dataBinding.labelView.isInvisible = true
                dataBinding.labelView.cancelAnimation()
                viewModel.createCall(anchorInfo, 3)
            }
        }
    }

    private fun hangup(isAuto: Boolean) {
        // The timer is stopped first so its onFinish cannot call hangup again. The sound pool is
        // released, the activity's view model is asked for the next call (skipped when
        // mainActivity is null), the screen is popped, and the flags are set for onStart and
        // LiveManager.
        countDownTimer?.cancel()
        SoundPlayer.releasePool()
        mainActivity?.aiaAibViewModel?.findNextCall()
        navigateUp(R.id.matchSuccessFragment)
        isAllowBack = true
        LiveManager.isCalling = false
        AppLogger.logDebug("10 LiveManager.isNotAllowCalling = false")
    }

    private fun startAnimator() {
        // Both cards start off-screen and slide back to 0 over 1500 ms. On a 1080 px wide screen
        // the male card starts 540 + 490.97 ≈ 1031 px to the right, and the female card starts 540
        // + 565.92 ≈ 1106 px to the left.
        ObjectAnimator.ofFloat(
            dataBinding.clMale,
            "translationX",
            ScreenUtils.getScreenWidth() / 2 + ScreenUtils.getScreenWidth() * 0.4546f,
            0.0f
        ).also {
            ObjectAnimator.ofFloat(
                dataBinding.clFemale,
                "translationX",
                -(ScreenUtils.getScreenWidth() / 2 + ScreenUtils.getScreenWidth() * 0.524f),
                0.0f
            ).also { animator ->
                AnimatorSet().apply {
                    this.playTogether(it, animator)
                    duration = 1500
                }.also { set ->
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {

                        }

                        override fun onAnimationEnd(animator: Animator) {
                            // open lottie heart
                            dataBinding.lottieHeart.playAnimation()
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                    set.start()
                }
            }
        }
    }

    private fun startTimer() {
        // The length comes from preferences; onTick is empty, so only the end of the countdown
        // matters.
        val aliveMS = Prefs.getHangupMs()
        countDownTimer = object : CountDownTimer(aliveMS, 1000) {
            override fun onFinish() {
                hangup(true)
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }.start()
    }

    companion object {

        private const val PARAM_ANCHOR_INFO = "param_anchor_info"

        /**
         * Builds the fragment with its argument stored under the same key that onCreate reads.
         */
        fun newInstance(anchorInfo: AnchorInfo): MatchCallFragment {
            val fragment = MatchCallFragment()
            fragment.arguments = bundleOf(Pair(PARAM_ANCHOR_INFO, anchorInfo))
            return fragment
        }
    }
}
