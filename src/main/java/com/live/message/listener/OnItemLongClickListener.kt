/*
 * Callback for a long press on a chat row, given the message and its adapter position.
 */
package com.live.message.listener

import com.live.message.model.MessageInfo

interface OnItemLongClickListener {
    fun onLongClick(msgInfo: MessageInfo, position: Int)
}
