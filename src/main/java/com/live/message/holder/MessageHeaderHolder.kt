/*
 * Binds nothing, so rows of this holder show only what their inflated layout contains.
 */
package com.live.message.holder

import android.view.View

import com.live.message.model.MessageInfo

class MessageHeaderHolder(itemview: View) : MessageBaseHolder(itemview) {
    override fun layoutViews(
        msg: MessageInfo,
        position: Int,
        isShowMsgTime: Boolean,
        isMultiSelect: Boolean
    ) {
    }
}
