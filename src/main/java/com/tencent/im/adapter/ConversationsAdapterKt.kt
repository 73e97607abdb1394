/*
 * Sets the diff rules for the conversations adapter: rows match by id, and a matched row is
 * redrawn when any of eight shown fields differs, such as the last message, unread count or pin
 * state.
 */
@file:JvmName("ConversationsAdapterKt")

package com.tencent.im.adapter

import androidx.recyclerview.widget.DiffUtil
import com.live.message.db.entity.ConversationModel

val itemCallback =
    object : DiffUtil.ItemCallback<ConversationModel>() {
        override fun areItemsTheSame(
            oldItem: ConversationModel,
            newItem: ConversationModel,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ConversationModel,
            newItem: ConversationModel,
        ): Boolean {
            // A change in a field not listed here never causes a redraw on its own.
            return oldItem.lastMsgContent == newItem.lastMsgContent &&
                oldItem.unreadCount == newItem.unreadCount &&
                oldItem.avatar == newItem.avatar &&
                oldItem.userID == newItem.userID &&
                oldItem.state == newItem.state &&
                oldItem.timestamp == newItem.timestamp &&
                oldItem.nickname == newItem.nickname &&
                oldItem.isPinned == newItem.isPinned
        }
    }
