package com.live.message.holder

import androidx.annotation.DrawableRes
import com.live.message.adapter.USERTYPE

/**
 * How a message list draws: own messages on rightChatBubble, the other side's on leftChatBubble,
 * bubbleMargin px beside the bubble, callIcon on call rows.
 */
data class MsgUIConfig(
    val userType: USERTYPE,
    @DrawableRes val rightChatBubble: Int,
    @DrawableRes val leftChatBubble: Int,
    val bubbleMargin: Int,
    @DrawableRes val callIcon: Int
)
