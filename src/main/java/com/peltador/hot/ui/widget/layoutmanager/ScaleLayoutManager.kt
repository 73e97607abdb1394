package com.peltador.hot.ui.widget.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A horizontal pager of cards: the card in the middle is shown at full size, the others shrink
 * towards minScale with their distance from the middle, and a fling settles on one card.
 * currentPosition is the card in the middle; with isInfinite the pager also wraps around from the
 * last card to the first and back.
 */
class ScaleLayoutManager private constructor(
    context: Context?,
    private val space: Int,
    private val minScale: Float
) : LinearLayoutManager(context, HORIZONTAL, false) {

    var isInfinite: Boolean = false

    val currentPosition: Int
        get() {
            val centre = width / 2f
            var best = RecyclerView.NO_POSITION
            var bestDistance = Float.MAX_VALUE
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val distance = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = getPosition(child)
                }
            }
            return if (best == RecyclerView.NO_POSITION) 0 else best
        }

    private val snapHelper = PagerSnapHelper()
    private val spacing = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space / 2
            outRect.right = space / 2
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        if (view.onFlingListener == null) snapHelper.attachToRecyclerView(view)
        view.removeItemDecoration(spacing)
        view.addItemDecoration(spacing)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (isInfinite && itemCount > 1 && childCount > 0) wrapAround(dx)
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    /** At either end, jumps to the other end so that scrolling on continues round the cards. */
    private fun wrapAround(dx: Int) {
        val first = findFirstCompletelyVisibleItemPosition()
        val last = findLastCompletelyVisibleItemPosition()
        if (dx > 0 && last == itemCount - 1) scrollToPositionWithOffset(0, 0)
        else if (dx < 0 && first == 0) scrollToPositionWithOffset(itemCount - 1, 0)
    }

    private fun scaleChildren() {
        val centre = width / 2f
        if (centre <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - centre)
            val scale = 1f - (1f - minScale) * min(1f, distance / centre)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    class Builder(private val context: Context?, private val space: Int) {
        private var minScale = 0.8f

        fun setMinScale(minScale: Float): Builder {
            this.minScale = minScale
            return this
        }

        fun build(): ScaleLayoutManager = ScaleLayoutManager(context, space, minScale)
    }
}
