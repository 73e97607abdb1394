package app.ui.ext

import android.animation.Animator

/**
 * Animator lifecycle callback wrapper.
 *
 * 动画生命周期回调封装。
 */
class AnimatorCallbacks(
    /** Callback on animation start. / 开始回调。 */
    val startCallback: (() -> Unit)? = null,
    /** Callback on animation end. / 结束回调。 */
    val endCallback: (() -> Unit)? = null,
    /** Callback on animation cancel. / 取消回调。 */
    val cancelCallback: (() -> Unit)? = null,
    /** Callback on animation repeat. / 重复回调。 */
    val repeatCallback: (() -> Unit)? = null
) : Animator.AnimatorListener {

    /**
     * Handle animation cancel and invoke callback.
     *
     * 处理动画取消并触发回调。
     */
    override fun onAnimationCancel(animation: Animator?) {
        // Animator.cancel() calls onAnimationCancel and then onAnimationEnd, so endCallback also
        // runs after a cancel.
        cancelCallback?.invoke()
    }

    /**
     * Handle animation end and invoke callback.
     *
     * 处理动画结束并触发回调。
     */
    override fun onAnimationEnd(animation: Animator?) {
        endCallback?.invoke()
    }

    /**
     * Handle animation repeat and invoke callback.
     *
     * 处理动画重复并触发回调。
     */
    override fun onAnimationRepeat(animation: Animator?) {
        // This fires only when the repeat count is above zero or infinite.
        repeatCallback?.invoke()
    }

    /**
     * Handle animation start and invoke callback.
     *
     * 处理动画开始并触发回调。
     */
    override fun onAnimationStart(animation: Animator?) {
        // Unset callbacks are skipped, and the animation argument is not used.
        startCallback?.invoke()
    }
}
