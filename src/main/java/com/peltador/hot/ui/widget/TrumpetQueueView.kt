/*
 * Shows queued trumpet gift banners one at a time. handlerInfo adds an item to the
 * TrumpetQueueHandler queue and messages it, and setGift binds an item and starts a run after 100
 * ms. Each run slides llScroll across the root and pauses it near the middle. It then either
 * scrolls llText inside hsv, when the content spans the full width, or waits four seconds before
 * sliding it out. When llScroll reaches its far end, the head of the queue is polled and the
 * handler is messaged again. hasPaused is shared by both animator listeners: it makes each run
 * pause once and, in left-to-right layouts, switches the fade from in to out.
 */
package com.peltador.hot.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.lib.common.ui.anim.SmoothScrollInterpolator
import app.ui.ext.loadImage
import app.ui.trumpet.TrumpetQueueHandler
import app.util.ResourceUtils
import com.peltador.hot.data.model.gift.TrumpetInfo
import com.peltador.hot.databinding.ViewTrumpetQueueBinding
import com.live.message.util.isRTL

class TrumpetQueueView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), LifecycleObserver {

    var viewTrumpetQueueBinding: ViewTrumpetQueueBinding
    var queueHandler: TrumpetQueueHandler

    var innerAnimator: ValueAnimator? = null
    var outerAnimator: ValueAnimator? = null
    var hasPaused = false
    private val rtl = isRTL()

    private val hsvWidth get() = viewTrumpetQueueBinding.hsv.width
    private val textWidth get() = viewTrumpetQueueBinding.llText.width
    private val rootWidth get() = viewTrumpetQueueBinding.root.width
    private val scrollWidth get() = viewTrumpetQueueBinding.llScroll.width

    /**
     * In left-to-right layouts llScroll enters from just past the right edge and leaves fully past
     * the left edge; right-to-left mirrors this.
     */
    private val outerStart get() = if (rtl) -scrollWidth else rootWidth
    private val outerEnd get() = if (rtl) rootWidth else -scrollWidth

    /**
     * llText travels from its start to where its end lines up with hsv's end; with hsv 500 and
     * text 800 in LTR that is 0 to -300.
     */
    private val innerStart get() = if (rtl) hsvWidth - textWidth else 0
    private val innerEnd get() = if (rtl) 0 else hsvWidth - textWidth

    /** Posted through the view, so onDetachedFromWindow can remove just these. */
    private val resumeOuter = Runnable { outerAnimator?.resume() }
    /**
     * Resets llText before each run, since the previous inner scroll leaves it at innerEnd.
     */
    private val startOuter = Runnable {
        viewTrumpetQueueBinding.llText.x = innerStart.toFloat()
        startOuterAnim()
    }

    init {
        visibility = View.INVISIBLE
        viewTrumpetQueueBinding = ViewTrumpetQueueBinding.inflate(
            LayoutInflater.from(context), this, true
        )

        queueHandler = TrumpetQueueHandler(this)
    }

    /**
     * True once llScroll has passed the point where it sits centred in the root, e.g. root 1080
     * and scroll 600 give 240; full-width content instead pauses once it crosses 0.
     */
    private fun reachPausePoint(outerX: Int): Boolean {
        return if (rtl) {
            if (scrollWidth == rootWidth) {
                outerX > 0
            } else {
                outerX > (rootWidth - scrollWidth) / 2
            }
        } else {
            if (scrollWidth == rootWidth) {
                outerX < 0
            } else {
                outerX < (rootWidth - scrollWidth) / 2
            }
        }
    }

    private fun startInnerAnim() {
        innerAnimator = ValueAnimator.ofInt(innerStart, innerEnd)
        innerAnimator?.interpolator = LinearInterpolator()
        innerAnimator?.addUpdateListener { animation ->
            val x = animation.animatedValue as Int
            viewTrumpetQueueBinding.llText.x = x.toFloat()
            // The animator's last frame lands exactly on innerEnd, so the outer slide resumes one
            // second after the text has fully scrolled.
            if (x == innerEnd) {
                postDelayed(resumeOuter, 1_000)
            }
        }
        // Duration in ms is dpToPx of the overflow times 50, so longer text scrolls for
        // proportionally longer.
        innerAnimator?.duration = (ResourceUtils.dpToPx(
            (textWidth - hsvWidth).toFloat()
        ) * 1000 / 20).toInt().toLong()
        innerAnimator?.start()
    }

    private fun startOuterAnim() {
        outerAnimator = ValueAnimator.ofInt(outerStart, outerEnd)
        outerAnimator?.interpolator = SmoothScrollInterpolator()
        outerAnimator?.addUpdateListener { animation ->
            visibility = View.VISIBLE
            val x = animation.animatedValue as Int
            viewTrumpetQueueBinding.llScroll.x = x.toFloat()

            // Before the pause in LTR, alpha grows as llScroll enters from the right (x =
            // rootWidth gives 0); afterwards, and always in RTL, it is measured from the left
            // edge, so scroll 600 at x = -300 gives 0.5.
            val alpha = if (!hasPaused && !rtl) {
                (rootWidth - x) * 1.0f
            } else {
                (scrollWidth + x) * 1.0f
            }
            this@TrumpetQueueView.alpha = alpha / scrollWidth

            // hasPaused stops the pause from firing again on later frames that are still past the
            // pause point after resume.
            if (reachPausePoint(x) && !hasPaused) {
                hasPaused = true
                outerAnimator?.pause()
                // content fills the whole width, so the text scrolls inside it
                if (scrollWidth == rootWidth) {
                    startInnerAnim()
                } else {
                    postDelayed(resumeOuter, 4_000)
                }
            }
            // Only the final frame equals outerEnd; polling here drops the finished item before
            // the handler is asked for the next.
            if (x == outerEnd) {
                queueHandler.queue.poll()
                queueHandler.sendEmptyMessage(0)
            }
        }
        // Duration in ms equals dpToPx of the whole travel distance, root width plus scroll width.
        outerAnimator?.duration = (ResourceUtils.dpToPx(
            (rootWidth + scrollWidth).toFloat()
        ) * 1000 / 1000).toInt().toLong()
        outerAnimator?.start()

        outerAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Cancelling a running ValueAnimator also ends it, so a detach hides the view as
                // well.
                visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers as a lifecycle observer only when the hosting context is a LifecycleOwner;
        // detach undoes it.
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    public override fun onDetachedFromWindow() {
        // This view's pending callbacks are dropped (the window's handler also runs other views'
        // work) and the animators are cancelled, so nothing resumes after detach.
        removeCallbacks(resumeOuter)
        removeCallbacks(startOuter)
        outerAnimator?.cancel()
        innerAnimator?.cancel()
        if (context is LifecycleOwner) {
            ((context as LifecycleOwner).lifecycle as LifecycleRegistry).removeObserver(this)
        }
        super.onDetachedFromWindow()
    }

    fun handlerInfo(trumpetInfo: TrumpetInfo) {
        // Sends the same what-0 message that a finished run sends.
        queueHandler.queue.add(trumpetInfo)
        if (queueHandler.queue.size >= 1) {
            queueHandler.sendEmptyMessage(0)
        }
    }

    fun setGift(trumpetInfo: TrumpetInfo) {
        viewTrumpetQueueBinding.ivGift.loadImage(trumpetInfo.giftThumb)
        visibility = View.VISIBLE
        // Clearing hasPaused lets the new run pause once again.
        hasPaused = false
        viewTrumpetQueueBinding.tvFrom.text = trumpetInfo.fromName
        viewTrumpetQueueBinding.tvTo.text = trumpetInfo.toName
        postDelayed(startOuter, 100)
    }

    /**
     * Returning true for every event means the child views never receive touches.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        return true
    }
}
