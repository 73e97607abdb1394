/*
 * Sets up a vertical message list that stacks from the end, so a short list sits against the
 * bottom edge, and never draws a bottom fading edge.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LiveMessageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    override fun getBottomFadingEdgeStrength(): Float = 0f

    init {
        layoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }
    }
}
