package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A small floating container the user can drag; when let go it slides to the nearer side of its
 * parent. A tap that is not a drag calls onClick.
 */
class AutoScrollViewLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    var onClick: () -> Unit = { }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(ev)
            MotionEvent.ACTION_MOVE -> if (!dragging && moved(ev)) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> onDown(event)
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && moved(event)) dragging = true
                if (dragging) {
                    translationX = startTranslationX + event.rawX - downRawX
                    translationY = clampY(startTranslationY + event.rawY - downRawY)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) settle() else {
                    onClick()
                    performClick()
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) settle()
                dragging = false
            }
        }
        return true
    }

    private fun onDown(ev: MotionEvent) {
        downRawX = ev.rawX
        downRawY = ev.rawY
        startTranslationX = translationX
        startTranslationY = translationY
        dragging = false
        animate().cancel()
    }

    private fun moved(ev: MotionEvent) =
        abs(ev.rawX - downRawX) > touchSlop || abs(ev.rawY - downRawY) > touchSlop

    private fun clampY(y: Float): Float {
        val parent = parent as? View ?: return y
        return y.coerceIn(-top.toFloat(), (parent.height - bottom).toFloat())
    }

    /** Slides to the left or right edge of the parent, whichever the centre is nearer to. */
    private fun settle() {
        val parent = parent as? View ?: return
        val centre = left + translationX + width / 2f
        val target = if (centre < parent.width / 2f) -left.toFloat() else (parent.width - right).toFloat()
        animate().translationX(target).setDuration(200).start()
    }
}
