/*
 * Shows one matched anchor in an on-cam matching screen: the anchor's cover and video, the user's
 * own camera preview, a 12-second countdown, and like, skip, report and unlock buttons. The match
 * info comes from the arguments in onCreate, and onViewCreated binds it and registers the view
 * model observers. Each onResume runs initView, which arms the countdown; when free on-cam is
 * available, the countdown instead waits until the host-supplied player reports STATE_READY. Like
 * results arrive through LiveData, and once both sides like each other a 1.5-second animation runs
 * and then navigates to the match-success screen. The host supplies the player, the camera preview
 * and the OnCamListener from outside.
 */
package com.peltador.hot.ui.home.oncam

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.databinding.FragmentOnCamItemBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.dialog.RatingDialog
import com.peltador.hot.ui.widget.CountDownView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.nav.directions.AppNavDirections
import app.ui.anchor.nav.AnchorDirections
import app.util.AccountManager
import app.util.ResourceUtils
import app.ui.ext.addOnEndAction
import app.ui.ext.loadImage
import app.preferences.ext.Prefs
import com.peltador.hot.util.AppLogger

class OnCamItemFragment : BaseFragment<FragmentOnCamItemBinding>(R.layout.fragment_on_cam_item), Player.Listener {

    companion object {

        private const val PARAM_MATCH_INFO = "param_match_info"
        /**
         * Used both as the countdown's maximum and as its starting value, whether it starts in
         * initView or in startTimer.
         */
        private const val DEFAULT_COUNTDOWN_SECOND = 12    // 界面倒计时秒数

        @JvmStatic
        fun newInstance(info: MatchAnchorInfo): OnCamItemFragment {
            return OnCamItemFragment().apply {
                arguments = Bundle().apply {
                    // Read back in onCreate; without this argument matchAnchorInfo stays null and
                    // onViewCreated binds nothing.
                    putSerializable(PARAM_MATCH_INFO, info)
                }
            }
        }
    }

    private val viewModel by viewModels<OnCamItemViewModel>()
    private var listener: OnCamListener? = null

    private var matchAnchorInfo: MatchAnchorInfo? = null
    /**
     * Starts true and is cleared by the first skip, from either the button or the countdown
     * finishing; nothing here sets it back, so those two paths call onSkip at most once per
     * instance.
     */
    private var isSkipEnable = true
    /**
     * Keeps the both-like navigation to a single run, even though both Lottie end actions call
     * checkIsBothLike.
     */
    private var isShowBothLikeAnimation = false

    interface OnCamListener {
        fun onSkip()
        fun onReport(userId: String)
    }

    private fun initView() {
        dataBinding.btnSkip.isCheckable = true

        dataBinding.countDownView.reset()
        dataBinding.countDownView.maxSeconds = DEFAULT_COUNTDOWN_SECOND
        dataBinding.ivVipMy.isVisible = AccountManager.isVipOrLifetime

        // Without free on-cam no video is prepared, so STATE_READY never starts the timer; the
        // countdown starts here, and the view model gets the match info directly.
        if (!AccountManager.hasFreeOnCam) {
            dataBinding.sflAnchorContainer.hideShimmer()
            viewModel.setMatchAnchorInfo(matchAnchorInfo)
            dataBinding.countDownView.start(DEFAULT_COUNTDOWN_SECOND)
        }

        dataBinding.countDownView.setListener(object : CountDownView.Listener {
            override fun onFinish() {
                // The countdown and the skip button share the same one-shot guard.
                if (!isSkipEnable) return
                isSkipEnable = false
                listener?.onSkip()
            }
        })

        // 匹配次数达到 8 次且未评分过时弹出评分
        Prefs.apply {
            // Runs on every resume, so going back and forth to this fragment also raises the
            // count.
            onCamCount += 1
            if (onCamCount >= 8 && !hasRateShowed) {
                val dialog = RatingDialog()
                // Assumes the fragment is hosted in an AppCompatActivity; any other host throws
                // ClassCastException.
                dialog.show((context as AppCompatActivity).supportFragmentManager, "RatingDialog")
                // Dismissing the rating dialog moves to the next match without checking
                // isSkipEnable.
                dialog.setOnDismissListener {
                    listener?.onSkip()
                }
            }
        }
    }

    /**
     * Reached only from onPlaybackStateChanged once the anchor video is ready: the placeholder
     * camera image and small cover give way to the video, and then the countdown begins.
     */
    private fun startTimer() {
        dataBinding.sflAnchorContainer.hideShimmer()
        dataBinding.ivAnchorCamera.isVisible = false
        dataBinding.ivSmallCover.isVisible = false
        dataBinding.countDownView.start(DEFAULT_COUNTDOWN_SECOND)
        viewModel.setMatchAnchorInfo(matchAnchorInfo)
    }

    private fun initViewModelAction() {
        // The tip depends on whether the user had already liked. Hiding skip and making the like
        // view unclickable keeps the user from leaving during the like animation.
        viewModel.isLikeAnchorLiveData.observe(viewLifecycleOwner) {
            if (viewModel.isLikeUser) {
                updateOnCamTips(R.string.on_cam_tips_3)
            } else {
                updateOnCamTips(R.string.on_cam_tips_2)
            }
            dataBinding.lottieAnchorLike.isClickable = false
            dataBinding.btnSkip.isVisible = false
            dataBinding.lottieAnchorLike.repeatCount = 0
            dataBinding.lottieAnchorLike.setAnimation(R.raw.lottie_like_animation)
            dataBinding.lottieAnchorLike.playAnimation()
            // Removing the listeners on end keeps later observations from stacking end actions on
            // the same view.
            dataBinding.lottieAnchorLike.addOnEndAction {
                dataBinding.lottieAnchorLike.removeAllAnimatorListeners()
                checkIsBothLike()
            }
        }
        viewModel.isLikeUserLiveData.observe(viewLifecycleOwner) {
            if (viewModel.isLikeAnchor) {
                updateOnCamTips(R.string.on_cam_tips_3)
            } else {
                updateOnCamTips(R.string.on_cam_tips_4)
            }
            // Pausing stops the countdown from auto-skipping while the user waits for the anchor
            // to answer.
            dataBinding.countDownView.pause()
            dataBinding.lottieUserLike.visibility = View.VISIBLE
            dataBinding.lottieUserLike.setAnimation(R.raw.lottie_like_animation)
            dataBinding.lottieUserLike.playAnimation()
            dataBinding.lottieUserLike.addOnEndAction {
                dataBinding.lottieUserLike.removeAllAnimatorListeners()
                checkIsBothLike()
            }
        }
    }

    private fun updateOnCamTips(@StringRes resId: Int) {
        // Leaves the tip unchanged when the anchor name is missing.
        val userName = matchAnchorInfo?.anchorInfo?.userName ?: return
        dataBinding.tvTapTips.text = context?.getString(resId, userName)
    }

    // 动画效果 1.5s
    private fun bothLikeAnimation(onEnd: () -> Unit) {
        // Returns how far this view's centre is from the root's horizontal centre. With a root
        // 1000 wide and a left view at left=100, width=200, the result is 500-200=300. A right
        // view at right=900, width=200 is mirrored to 100+100=200, which also gives 300; the
        // caller negates it, so the two hearts meet in the middle.
        fun LottieAnimationView.getStartTranslation(isLeft: Boolean): Float {
            val startAnchor = dataBinding.root.width / 2F
            val startView = if (isLeft) {
                left + (width / 2F)
            } else {
                dataBinding.root.width - right + (width / 2F)
            }
            return startAnchor - startView
        }

        val bothLikeAnimator = AnimatorSet()
        val anchorLike = ObjectAnimator.ofFloat(
            dataBinding.lottieAnchorLike,
            LottieAnimationView.TRANSLATION_X,
            0F,
            dataBinding.lottieAnchorLike.getStartTranslation(true)
        )
        val userLike = ObjectAnimator.ofFloat(
            dataBinding.lottieUserLike,
            LottieAnimationView.TRANSLATION_X,
            0F,
            -dataBinding.lottieUserLike.getStartTranslation(false)
        )
        bothLikeAnimator.duration = 1500
        bothLikeAnimator.playTogether(anchorLike, userLike)
        bothLikeAnimator.interpolator = AccelerateDecelerateInterpolator()
        // Only the end callback navigates; the other callbacks do nothing.
        bothLikeAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onEnd.invoke()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        bothLikeAnimator.start()
    }

    // 检查是否双方都喜欢
    internal fun checkIsBothLike() {
        // If the anchor info is null, the method returns before setting the flag, so a later call
        // can still trigger it.
        if (viewModel.isBothLike && !isShowBothLikeAnimation) {
            val anchor = matchAnchorInfo?.anchorInfo ?: return
            isShowBothLikeAnimation = true
            // Stopping the countdown keeps onFinish from firing a skip during the animation or the
            // navigation.
            dataBinding.countDownView.stop()
            viewModel.followAnchor(anchor.userId)
            LiveManager.instance.setCalling(true)
            bothLikeAnimation {
                safeNavigation(R.id.anchor_frag, AnchorDirections.gotoMatchSuccess(anchor))
            }
        }
    }

    /**
     * Receives clicks through the binding, because onViewCreated sets dataBinding.listener to this
     * fragment.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when(v?.id) {
            R.id.btn_skip -> {
                if (!isSkipEnable) return
                isSkipEnable = false
                dataBinding.countDownView.stop()
                listener?.onSkip()
            }
            R.id.tv_unlock -> {
                safeNavigation(R.id.anchor_frag, AppNavDirections.gotoVip(0))
            }
            // The outcome comes back through isLikeAnchorLiveData, which starts the anchor-like
            // animation.
            R.id.lottie_anchor_like -> viewModel.likeAnchor(matchAnchorInfo)
            R.id.lottie_anchor_report -> {
                val anchor = matchAnchorInfo?.anchorInfo ?: return
                // The host is told to report only through the dialog's callback, not when the tap
                // happens.
                showReportDialog(anchor) {
                    listener?.onReport(anchor.userId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning early here also skips initViewModelAction, so like events are never observed.
        val matchAnchorInfo = matchAnchorInfo ?: return
        val isVip = matchAnchorInfo.isVip()
        val vipColor = if (isVip) R.color.vip else R.color.white
        dataBinding.listener = this
        dataBinding.matchAnchor = matchAnchorInfo

        val anchorInfo = matchAnchorInfo.anchorInfo
        AppLogger.log("userId: ${anchorInfo?.userId}")
        AppLogger.log("isLikeUser: ${matchAnchorInfo.isLikeUser()}")

        dataBinding.ivCover.loadImage(anchorInfo?.cover, false, resId = R.drawable.on_cam_place_bg)
        dataBinding.ivAvatar.loadImage(anchorInfo?.avatar, false, resId = R.drawable.avatar_place_icon)

        dataBinding.cvAnchorContainer.isVisible = true
        dataBinding.cvAnchorContainer.strokeColor = ResourceUtils.getColor(vipColor)
        dataBinding.ivVipLabel.isVisible = isVip

        dataBinding.ivAnchorCamera.isVisible = true
        dataBinding.ivSmallCover.isVisible = true
        dataBinding.ivSmallCover.loadImage(anchorInfo?.coverUrl, true, resId = R.drawable.on_cam_place_bg)

        // The tip text is cleared once the tips have already been shown.
        if (Prefs.hasShowOnCamTips) {
            dataBinding.tvTapTips.text = ""
        }

        // Without free on-cam, the unlock prompt shows. Otherwise the like button is enabled, and
        // the shimmer runs until startTimer hides it when the video is ready.
        if (!AccountManager.hasFreeOnCam) {
            dataBinding.sflAnchorContainer.hideShimmer()
            dataBinding.tvUnlock.isVisible = true
        } else {
            dataBinding.tvUnlock.isVisible = false
            dataBinding.lottieAnchorLike.isEnabled = true
            dataBinding.sflAnchorContainer.showShimmer(true)
        }

        initViewModelAction()
    }

    /**
     * The host owns the player and may pass it to several fragments. Calling stop before
     * setMediaItem replaces whatever was loaded, and registering this fragment as a listener lets
     * STATE_READY start the countdown. This needs the view to exist, because it touches
     * dataBinding.
     */
    fun setPlayer(player: Player?) {
        if (!AccountManager.hasFreeOnCam) return
        if (player == null) return
        val anchorVideo = matchAnchorInfo?.anchorInfo?.onCamVideo ?: return
        dataBinding.playerView.player = player
        player.addListener(this)
        player.stop()
        player.setMediaItem(MediaItem.fromUri(anchorVideo))
        player.prepare()
    }

    fun setCameraPreview(preview: PreviewView?) {
        if (null == view || preview == null) return
        (preview.parent as? ViewGroup)?.removeAllViews()
        dataBinding.flCameraPreview.addView(preview)
    }

    override fun onResume() {
        initView()
        // Adds back the player listener that onPause removed, so STATE_READY still starts the
        // timer after a resume.
        dataBinding.playerView.player?.addListener(this)
        super.onResume()
    }
    override fun onPause() {
        // The callback is dropped on every pause, so the host must call setListener again before
        // skip or report reach it.
        listener = null
        dataBinding.playerView.player?.removeListener(this)
        super.onPause()
    }

    override fun onDestroyView() {
        dataBinding.playerView.player?.removeListener(this)
        // Unbinds the shared player so it no longer points at this destroyed view.
        dataBinding.playerView.player = null
        dataBinding.countDownView.reset()
        listener = null
        super.onDestroyView()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_READY) {
            startTimer()
        }
    }

    fun setListener(listener: OnCamListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast turns missing arguments into null instead of throwing.
        matchAnchorInfo = arguments?.getSerializable(PARAM_MATCH_INFO) as MatchAnchorInfo?
    }
}
