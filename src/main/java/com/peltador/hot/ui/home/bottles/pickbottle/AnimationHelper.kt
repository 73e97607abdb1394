/*
 * Runs the pick-bottle screen animations on views from a FragmentPickBottleBinding.
 * slideInBottleGroup drops the bottle group and the wave in from above. The first of those to land
 * fades in the tips and the countdown, and the first fade to finish calls the caller's
 * onEndAction. showMatchViews and showBottleViews both go through revealCircular: one expands a
 * view outward from the bottle, and the other shrinks an expanded view back into the bottle and
 * then hides it.
 */
package com.peltador.hot.ui.home.bottles.pickbottle

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import com.peltador.hot.databinding.FragmentPickBottleBinding
import kotlin.math.hypot

class AnimationHelper {
    private var currentAnimator: Animator? = null

    // 显示匹配视图，动画结束后回调
    fun showMatchViews(
        dataBinding: FragmentPickBottleBinding,
        bottleView: View,
        onEndAction: () -> Unit = {}
    ) {
        val root = dataBinding.root
        val matchView = dataBinding.bottleMatchView
        // The match view grows from radius 0 to the root's diagonal, centred on bottleView, and
        // the callback runs once the reveal ends.
        revealCircular(root, bottleView, matchView, show = true) { onEndAction() }
    }

    // 通用揭示动画
    fun revealCircular(
        root: View,
        anchor: View,
        target: View,
        show: Boolean,
        onEndAction: () -> Unit
    ) {
        // 计算中心点
        val location = IntArray(2)
        // The centre is the anchor's midpoint, converted from screen coordinates into target's
        // own coordinates for the reveal.
        anchor.getLocationOnScreen(location)
        val targetLocation = IntArray(2)
        target.getLocationOnScreen(targetLocation)
        // The centre is the anchor's midpoint in target-local coordinates: for an anchor at screen
        // x 100 with width 80 and a target at screen x 20, cx = 100 - 20 + 40 = 120.
        val cx = location[0] - targetLocation[0] + anchor.width / 2
        val cy = location[1] - targetLocation[1] + anchor.height / 2

        // 计算半径
        val radius = hypot(root.width.toDouble(), root.height.toDouble()).toFloat()

        // 创建动画
        val anim = ViewAnimationUtils.createCircularReveal(
            target,
            cx,
            cy,
            if (show) 0f else radius,
            if (show) radius else 0f
        )
        // The radius is the root's diagonal, so a reveal from any centre inside the root covers
        // all of it.
        anim.duration = 500L
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
                // When the reveal ends, the clip is dropped, so a collapsed view would reappear in
                // full unless it is set to GONE here before the callback.
                if (!show) target.visibility = View.GONE
                onEndAction()
            }
            // A cancelled reveal neither hides the target nor calls onEndAction.
            override fun onAnimationCancel(animation: Animator) {
                currentAnimator = null
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 设置可见性并开始动画
        target.visibility = View.VISIBLE
        // The target is made visible even when collapsing, because the reveal can only clip a view
        // that is drawn.
        anim.start()
    }

    // 提示文字与倒计时淡入
    internal fun animateTipsAndCountdown(dataBinding: FragmentPickBottleBinding, onEndAction: () -> Unit) {
        // Both fades share this flag, so onEndAction runs just once, when the first of the two
        // 1-second fades ends; both end actions run on the UI thread.
        var hasEnded = false
        // 提示文字淡入
        dataBinding.tvTips.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .setDuration(1000)
                .alpha(1f)
                .withEndAction { if (!hasEnded) { hasEnded = true; onEndAction() } }
                .start()
        }

        // 倒计时淡入
        dataBinding.countdownView.apply {
            alpha = 0f
            visibility = View.VISIBLE
            animate()
                .setDuration(1000)
                .alpha(1f)
                .withEndAction { if (!hasEnded) { hasEnded = true; onEndAction() } }
                .start()
        }
    }

    // 收起展开的视图，动画结束后回调
    fun showBottleViews(
        dataBinding: FragmentPickBottleBinding,
        bottleView: View,
        expandedView: View,
        onEndAction: () -> Unit
    ) {
        val root = dataBinding.root
        revealCircular(root, bottleView, expandedView, show = false) { onEndAction() }
    }

    // 瓶子飞入动画
    fun slideInBottleGroup(dataBinding: FragmentPickBottleBinding, onEndAction: () -> Unit) {
        dataBinding.bottleReceiveView.hideAnimation()
        // 向上偏移一个根布局的高度，相当于将其移动到上方屏幕外
        val animationHeight = -(dataBinding.clRoot.height.toFloat())

        // 设置初始位置（View高度上方）
        dataBinding.bottleGroupView.translationY = animationHeight
        // Both views start one clRoot height above their place: for a height of 1920 they sit at
        // translationY -1920 and animate to 0.
        dataBinding.lottieWave.translationY = animationHeight

        // 显示视图
        dataBinding.bottleGroupView.visibility = View.VISIBLE
        dataBinding.lottieWave.visibility = View.VISIBLE

        // 保证后续动画只触发一次
        var hasSetAction = false

        // 创建属性动画列表
        val viewsToAnimate = listOf(dataBinding.bottleGroupView, dataBinding.lottieWave)

        // The two 2-second slides run in parallel, and hasSetAction lets only the first one to
        // finish start the fade step.
        viewsToAnimate.forEach { view ->
            view.animate()
                .setDuration(2000)
                .translationY(0f)
                .withEndAction {
                    if (!hasSetAction) {
                        hasSetAction = true
                        // The whole sequence lasts about 3 seconds, a 2-second slide and then a
                        // 1-second fade, before onEndAction runs.
                        animateTipsAndCountdown(dataBinding, onEndAction)
                    }
                }
                .start()
        }
    }
}
