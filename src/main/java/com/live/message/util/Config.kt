package com.live.message.util

import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig

/**
 * The message module's settings: the message types IMKit.init was given and the look of the list
 * shown last (setConfig).
 */
object Config {
    /** businessID of a custom message -> its msgType, for the kinds this module sends itself. */
    val builtinMsgTypeMap = mapOf("gift" to 129, "video_call" to 131, "request_gift" to 133, "dynamic_emoji" to 136)

    /** Text, image, sound, video and the module's own custom kinds. */
    val supportMsgTypes: Collection<Int> = listOf(0, 16, 32, 48, 64, 112, 129, 131, 133, 136, 147)

    var customMsgTypeMap: Map<String, Int> = emptyMap()
    var ignoreMsgTypeList: Collection<Int> = emptyList()

    var userType = USERTYPE.AUDIENCE
    var rightChatBubble = 0
    var leftChatBubble = 0
    var bubblMargin = 0
    var callIcon = 0

    fun setConfig(config: MsgUIConfig) {
        userType = config.userType
        rightChatBubble = config.rightChatBubble
        leftChatBubble = config.leftChatBubble
        bubblMargin = config.bubbleMargin
        callIcon = config.callIcon
    }

    /** The msgType of a custom message with this businessID, or null for an unknown kind. */
    fun msgTypeOf(businessID: String?): Int? =
        businessID?.let { customMsgTypeMap[it] ?: builtinMsgTypeMap[it] }
}
