/*
 * Shows a match-success screen for one anchor, sliding two avatar panels in from opposite sides,
 * then playing a heart animation, with call, chat and continue-matching buttons. The anchor from
 * the arguments fills the tips text and images right away. A fresh copy fetched through
 * MatchNormalViewModel replaces it and restyles the call button when it arrives. The shared
 * LiveManager calling flag is raised while the view exists.
 */
package com.peltador.hot.ui.home.matchsuccess.normal

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.nav.directions.AppNavDirections
import nav.anchorcall.CallAnchorDirections
import app.util.AccountManager
import app.util.ResourceUtils
import app.ui.ext.loadImage
import app.ui.ext.getDefaultAvatarRes
import app.ui.ext.showFragmentToast as showToast
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentMatchNormalBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.util.extensions.checkCallAffordable as showCallConfirm
import com.peltador.hot.util.AppLogger

/**
 * 匹配成功普通类型 页面
 */
class MatchNormalFragment : BaseFragment<FragmentMatchNormalBinding>(R.layout.fragment_match_normal) {
    companion object {
        private const val PARAM_ANCHOR_INFO = "param_anchor_info"
        /**
         * Stores the anchor in the arguments bundle so onCreate can read it back, including after
         * the fragment is recreated.
         */
        fun newInstance(anchorInfo: AnchorInfo): MatchNormalFragment {
            return MatchNormalFragment().apply {
                arguments = bundleOf(PARAM_ANCHOR_INFO to anchorInfo)
            }
        }
    }

    private val viewModel: MatchNormalViewModel by viewModels()
    /**
     * Starts as the argument copy and is replaced by each non-null fetched result, and the click
     * handlers read whichever copy is current.
     */
    private var mAnchorInfo: AnchorInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-AnchorInfo value leaves this null, so no fetch starts and the call and
        // chat buttons do nothing.
        mAnchorInfo = arguments?.getSerializable(PARAM_ANCHOR_INFO) as? AnchorInfo
        mAnchorInfo?.userId?.let {
            viewModel.fetchAnchorInfo(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LiveManager.instance.isCalling = false
        AppLogger.log("1 LiveManager.isNotAllowCalling = false")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        // Set here and cleared in onDestroyView, so the flag follows the view's lifetime rather
        // than the fragment's.
        LiveManager.instance.isCalling = true

        initView()
        initAction()
        startAnimator()
    }

    private fun initAction() {
        viewModel.anchorLiveData.observe(viewLifecycleOwner) { anchorInfo ->
            showLoading(false)
            if (anchorInfo == null) return@observe
            mAnchorInfo = anchorInfo
            // The fetched isCalled value picks between the call-card style, with the phone icon
            // and card label, and the no-card style with the no-cost text.
            if (AccountManager.instance.canUseCallCard(anchorInfo.isCalled)) {
                dataBinding.btnCall.setBackgroundResource(R.drawable.bg_call_btn)
                dataBinding.tvVideoCall.text = ResourceUtils.getString2(R.string.video_call)
                dataBinding.ivPhone.visibility = View.VISIBLE
                dataBinding.tvCard.visibility = View.VISIBLE
            } else {
                dataBinding.ivPhone.visibility = View.GONE
                dataBinding.btnCall.setBackgroundResource(R.drawable.bg_call_btn_no_card)
                dataBinding.tvVideoCall.text = ResourceUtils.getString2(R.string.call_no_cost)
                dataBinding.tvCard.visibility = View.GONE
            }
        }
    }

    /**
     * Not re-run by the observer, so the name and images come from whatever mAnchorInfo holds when
     * the view is created, normally the argument copy.
     */
    private fun initView() {
        dataBinding.tvMatchTips.text = ResourceUtils.getFormattedString(
            R.string.match_normal_tips,
            mAnchorInfo?.userName ?: ""
        )

        dataBinding.ivCover.loadImage(mAnchorInfo?.coverUrl, resId = R.drawable.shape_777prison_cover)
        dataBinding.ivAnchorAvatar.loadImage(mAnchorInfo?.avatar, resId = mAnchorInfo?.getDefaultAvatarRes())
        val currentUser = AccountManager.instance.currentUser
        dataBinding.ivMyAvatar.loadImage(currentUser.avatar, resId = currentUser.getDefaultAvatarRes())
    }

    private fun startAnimator() {
        // Each panel starts off-screen by its fraction of the width plus half the width and slides
        // to 0, so on a 1080-pixel screen the male panel starts near 1031 px and the female panel
        // near -1106 px.
        val maleAnimator = ObjectAnimator.ofFloat(dataBinding.clMale, "translationX", ScreenUtils.screenWidth() * 0.4546f + ScreenUtils.screenWidth() / 2, 0f)
        val femaleAnimator = ObjectAnimator.ofFloat(dataBinding.clFemale, "translationX", -(ScreenUtils.screenWidth() * 0.5240f + ScreenUtils.screenWidth() / 2), 0f)

        AnimatorSet().apply {
            playTogether(maleAnimator, femaleAnimator)
            setDuration(1500L)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }
                override fun onAnimationRepeat(animation: Animator) {

                }
                // Android also calls this after a cancel, so the heart plays whether the slide
                // finishes or is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    dataBinding.lottieHeart.playAnimation()
                }
                override fun onAnimationCancel(animation: Animator) {

                }
            })
        }.start()
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            dataBinding.btnCall.id -> callAnchor()
            // Does nothing when no anchor is known, and otherwise opens the chat with that anchor
            // from matchSuccessFragment.
            dataBinding.btnSendMessage.id -> mAnchorInfo?.apply {
                val anchorCallDirection = CallAnchorDirections.gotoChat(this)
                safeNavigation(R.id.matchSuccessFragment, anchorCallDirection)
            }
            dataBinding.btnContinueMatching.id-> navigateUp(R.id.matchSuccessFragment)
        }
    }

    /**
     * 呼叫主播
     */
    private fun callAnchor() {
        mAnchorInfo?.apply {
            // The online check runs inside the callback given to the confirm step, so a blank id
            // or any state other than 1 shows the not-online toast instead of opening the call.
            showCallConfirm(0, videoChatPrice, AccountManager.instance.canUseCallCard(isCalled)) {
                if (userId.isNullOrBlank() || state != 1) {
                    showToast(R.string.anchor_not_online)
                    return@showCallConfirm
                }
                val direction = AppNavDirections.gotoCall(this, 0)
                safeNavigation(R.id.matchSuccessFragment, direction)
            }
        }
    }
}
