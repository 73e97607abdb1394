/*
 * A vertical LinearLayoutManager is set at construction, so callers only need to attach an
 * adapter.
 */
package com.tencent.im.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The chat's message list, oldest at the top. */
class MessageLayoutUI @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context)
    }
}
