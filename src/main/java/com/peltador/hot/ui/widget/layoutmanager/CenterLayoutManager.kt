/*
 * Only smooth scrolling is overridden. A LinearSmoothScroller's distance calculation lines up the
 * item's midpoint with the list's midpoint and ignores the snap preference. Layout and instant
 * scrolls behave as in LinearLayoutManager.
 */
package com.peltador.hot.ui.widget.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scroll brings the target item to the middle of the list.
 */
class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Returns the box midpoint minus the view midpoint. For example, with box 0..1000 and
            // view 100..300 it returns 500 − 200 = 300, moving the view 300 px towards the end.
            // Integer division rounds each half down.
            override fun calculateDtToFit(
                viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
            ): Int = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        // The target position must be set before startSmoothScroll starts the scroller.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
