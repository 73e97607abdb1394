/*
 * Paints a ticket-style background behind its children: a rounded card, a circle in the page
 * colour on each side edge that reads as a notch, and a dashed vertical divider. onSizeChanged
 * sizes the circles and divider from the height, and dispatchDraw paints them before the children.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.peltador.hot.R

class VoucherLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val radius = resources.getDimension(R.dimen.base_dimen_8)

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()
    private var circleCenterY = 0f
    private var circleRadius = 0f

    init {
        backgroundPaint.color = ResourcesCompat.getColor(
            resources, R.color.colorItemBackground, null
        )
        circlePaint.color = ResourcesCompat.getColor(
            resources, R.color.colorPageBackground, null
        )
        linePaint.color = ResourcesCompat.getColor(
            resources, R.color.colorDivider, null
        )
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 3f
        // Dashes of 15 px with 15 px gaps, drawn 3 px thick.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
    }

    private fun drawVoucherBackground(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, backgroundPaint)
        canvas.drawCircle(0f, circleCenterY, circleRadius, circlePaint)
        canvas.drawCircle(width.toFloat(), circleCenterY, circleRadius, circlePaint)
        canvas.drawPath(path, linePaint)
    }

    /**
     * Drawing before super keeps the children on top of the background.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        drawVoucherBackground(canvas)
        super.dispatchDraw(canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // For a 96 px tall view this gives a radius of about 8 and a centre at 48, and because the
        // circles are centred on the edges, half of each shows.
        circleRadius = h * 0.083f // 8 / 96
        circleCenterY = height / 2f

        // The divider's x scales with height, not width: a 96 px tall view puts it 86 px from the
        // left.
        val lineX = height / 96f * 86f // 86 / 96 of the height
        path.reset()
        path.moveTo(lineX, 0f)
        path.lineTo(lineX, height.toFloat())
    }
}
