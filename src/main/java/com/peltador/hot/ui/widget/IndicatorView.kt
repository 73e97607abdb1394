package com.peltador.hot.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one per page of a ViewPager2; the dot of the current page is highlighted.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val dotSize = (6 * resources.displayMetrics.density).toInt()
    private var viewPager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = select(position)
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setupWithViewPager2(viewPager2: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageCallback)
        viewPager?.adapter?.unregisterAdapterDataObserver(dataObserver)
        viewPager = viewPager2
        viewPager2.registerOnPageChangeCallback(pageCallback)
        viewPager2.adapter?.registerAdapterDataObserver(dataObserver)
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        val count = viewPager?.adapter?.itemCount ?: 0
        // A single page needs no indicator.
        if (count <= 1) return
        repeat(count) {
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(DOT_COLOR)
                }
                layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) }
            })
        }
        select(viewPager?.currentItem ?: 0)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).alpha = if (i == position) 1f else 0.35f
        }
    }

    private companion object {
        const val DOT_COLOR = 0xFFFFFFFF.toInt()
    }
}
