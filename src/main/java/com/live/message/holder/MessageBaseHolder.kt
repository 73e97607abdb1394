/*
 * Abstract RecyclerView holder whose subclasses bind a MessageInfo in layoutViews. Click,
 * long-click and report listeners are set through setters or the public properties and stay null
 * until assigned.
 */
package com.live.message.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.message.listener.OnClickReportListener
import com.live.message.listener.OnItemClickListener
import com.live.message.listener.OnItemLongClickListener
import com.live.message.model.MessageInfo

abstract class MessageBaseHolder(itemview: View) : RecyclerView.ViewHolder(itemview) {
    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null
    var onReportClickListener: OnClickReportListener? = null
    /**
     * Callers may omit both flags; each defaults to false.
     */
    abstract fun layoutViews(
        msg: MessageInfo, position: Int,
        isShowMsgTime: Boolean = false,
        isMultiSelect: Boolean = false
    )

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Unlike the other two setters, this one takes a non-null listener, so it cannot clear an
     * existing listener.
     */
    fun setItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener
    }

    fun setItemReportClickListener(onReportClickListener: OnClickReportListener?) {
        this.onReportClickListener = onReportClickListener
    }
}
