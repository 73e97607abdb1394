/*
 * Reserves and paints divider space between cells of a grid-style RecyclerView using one drawable.
 * getItemOffsets leaves dividerHeight to the right of and below each item, except for items that
 * isLastColum and isLastRaw place in the last column or row; both judge from the span count and
 * the adapter item count. onDraw then paints the drawable under and to the right of every attached
 * child, and above the children in the first spanCount child slots.
 */
package com.peltador.hot.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class DividerGridItemDecoration(context: Context, dividerRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Taken from the drawable's intrinsic height and used as both the right and the bottom offset.
     */
    var dividerHeight: Int
    var mDivider: Drawable

    init {
        mDivider = context.resources.getDrawable(dividerRes)
        dividerHeight = mDivider.intrinsicHeight
    }

    /**
     * Returns the span count for grid and staggered grid managers, and -1 for any other layout
     * manager.
     */
    private fun getSpanCount(recyclerView: RecyclerView): Int {
        // 列数
        val spanCount: Int
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else {
            spanCount = -1
        }
        return spanCount
    }

    /**
     * Example with a GridLayoutManager of 3 spans and 7 items: position 5 ends a column, so its
     * right offset is 0 and its bottom offset is dividerHeight; only position 6 falls in the last
     * row, so it alone gets a bottom offset of 0.
     */
    override fun getItemOffsets(rect: Rect, itemPosition: Int, recyclerView: RecyclerView) {
        val spanCount = getSpanCount(recyclerView)
        val childCount: Int = recyclerView.adapter!!.itemCount
        // 最后一列不留右边距，最后一行不留底部间距
        rect[0, 0, if (isLastColum(recyclerView, itemPosition, spanCount, childCount)) 0 else dividerHeight] =
            if (isLastRaw(recyclerView, itemPosition, spanCount, childCount)) 0 else dividerHeight
    }

    override fun onDraw(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val params = child
                .layoutParams as RecyclerView.LayoutParams

            // The bottom strip runs from the left margin edge to one intrinsic width past the
            // right margin, so it also covers the corner where it meets the right-hand strip drawn
            // in the second loop.
            val left: Int = child.left - params.leftMargin
            val right: Int =
                child.right + mDivider.intrinsicWidth + params.rightMargin
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
            // i indexes attached children, not adapter positions, so the top strip goes on the
            // first spanCount attached children, whatever their adapter positions are.
            if (i < getSpanCount(recyclerView)) {
                //第一行绘制顶部
                mDivider.setBounds(left, child.top, right, child.top + dividerHeight)
                mDivider.draw(canvas)
            }
        }

        // 绘制右边的分割线。
        val child2Count = recyclerView.childCount
        for (i in 0 until child2Count) {
            val child = recyclerView.getChildAt(i)
            val params = child
                .layoutParams as RecyclerView.LayoutParams
            // The right strip spans the child's full height, including its top and bottom margins.
            val top: Int = child.top - params.topMargin
            val bottom: Int = child.bottom + params.bottomMargin
            //绘制右边
            val left: Int = child.right + params.rightMargin
            val right: Int = left + mDivider.intrinsicWidth
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }
    }

    /** 判断是否是最后一列  */
    private fun isLastColum(
        parent: RecyclerView, pos: Int, spanCount: Int,
        childCount: Int
    ): Boolean {
        var childCount = childCount
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true
                }
            } else {
                // Drops the last column's count. With 3 spans, 7 items give 6, so only position 6
                // counts as the last column; 6 items give 3.
                childCount -= if (childCount % spanCount == 0) spanCount else childCount % spanCount
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true
            }
        }
        // Also reached for layout managers other than the two grid types, so their items keep a
        // right offset.
        return false
    }

    /** 判断是否是最后一行  */
    private fun isLastRaw(
        parent: RecyclerView, pos: Int, spanCount: Int,
        childCount: Int
    ): Boolean {
        var childCount = childCount
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            // Removes the last row's items from the count: with 3 spans, 8 items give 6, so
            // positions 6 and 7 are in the last row; 9 items also give 6.
            childCount -= if (childCount % spanCount == 0) spanCount else childCount % spanCount
            if (pos >= childCount)
            // 如果是最后一行，则不需要绘制底部
                return true
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val orientation = layoutManager.orientation

            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount -= if (childCount % spanCount == 0) spanCount else childCount % spanCount
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true
            } else  // StaggeredGridLayoutManager 且横向滚动
            {
                // 如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0) {
                    return true
                }
            }
        }
        return false
    }

    override fun getItemOffsets(
        rect: Rect, view: View,
        recyclerView: RecyclerView, state: RecyclerView.State
    ) {
        // Takes the view's layout position from its LayoutParams and delegates to the
        // position-based overload above.
        val pos = (view.layoutParams as RecyclerView.LayoutParams)
            .viewLayoutPosition
        getItemOffsets(rect, pos, recyclerView)
    }
}
