/*
 * Draws a drawable in place of the covered characters. getSize scales it to the font's
 * ascent-to-descent height, keeping its aspect ratio. draw lays it from the top of the text at x
 * and recolours it with the paint's colour.
 */
package app.core.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * An icon drawn in place of the spanned text, as tall as the text and tinted with its colour.
 */
class TintedSpan(context: Context, @DrawableRes resourceId: Int) : ReplacementSpan() {

    /**
     * mutate keeps the colour filter set in draw from reaching other users of the same drawable
     * resource.
     */
    private val drawable: Drawable? = ContextCompat.getDrawable(context, resourceId)?.mutate()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val height = paint.fontMetricsInt.let { it.descent - it.ascent }
        val d = drawable ?: return 0
        // Example: a 24x48 icon on a 30 px line gives 24*30/48 = 15 px wide; with no intrinsic
        // height it is drawn square. A missing drawable takes no width.
        return if (d.intrinsicHeight > 0) d.intrinsicWidth * height / d.intrinsicHeight else height
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable ?: return
        val metrics = paint.fontMetricsInt
        d.setBounds(0, 0, getSize(paint, text, start, end, null), metrics.descent - metrics.ascent)
        // SRC_IN keeps the icon's shape and fills it with the text colour.
        d.colorFilter = PorterDuffColorFilter(paint.color, PorterDuff.Mode.SRC_IN)
        canvas.save()
        // y is the baseline; adding the negative ascent moves up to the top of the text.
        canvas.translate(x, (y + metrics.ascent).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
