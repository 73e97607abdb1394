package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * Lays its children out left to right and wraps them onto new lines. Only the first maxLines
 * lines are shown; lines holds how many lines all children need.
 */
class FlowLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attributeSet, defStyle) {

    private val spacing = (8 * resources.displayMetrics.density).toInt()

    var maxLines: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
        }

    var lines: Int = 0
        private set

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingLeft - paddingRight
        val lineHeights = mutableListOf<Int>()
        var lineWidth = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            if (lineHeights.isEmpty() || lineWidth + spacing + w > maxWidth) {
                lineHeights.add(child.measuredHeight)
                lineWidth = w
            } else {
                lineWidth += spacing + w
                lineHeights[lineHeights.lastIndex] = max(lineHeights.last(), child.measuredHeight)
            }
            if (lineHeights.size <= maxLines) usedWidth = max(usedWidth, lineWidth)
        }
        lines = lineHeights.size
        val shown = lineHeights.take(maxLines)
        val height = shown.sum() + spacing * max(0, shown.size - 1) + paddingTop + paddingBottom
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else usedWidth + paddingLeft + paddingRight
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var line = 1
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            if (x > paddingLeft && x + w > maxRight) {
                line++
                x = paddingLeft
                y += lineHeight + spacing
                lineHeight = 0
            }
            if (line > maxLines) {
                child.layout(0, 0, 0, 0)
                continue
            }
            child.layout(x, y, x + w, y + child.measuredHeight)
            x += w + spacing
            lineHeight = max(lineHeight, child.measuredHeight)
        }
    }
}
