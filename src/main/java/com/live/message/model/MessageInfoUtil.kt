/*
 * Maps SDK messages to MessageInfo rows and gives each row a one-line summary. toMsgInfo first
 * copies the shared fields, then picks msgType from the element kind: 0 for text, 32 for image, 48
 * for sound. For custom data, the type comes from the businessID in the JSON, and the JSON is
 * parsed into that type's payloadClasses entry. Any row still without text gets summary as its
 * textContent. The conversation list uses the same summary for its last-message line.
 */
package com.live.message.model

import android.content.Context
import android.util.Size
import com.google.gson.Gson
import com.live.lib_im_message.R
import com.live.message.util.Config
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage

/** The payload class of each custom message type. */
private val payloadClasses = mapOf(
    129 to GiftMsg::class.java,
    130 to VideoVirtualMsg::class.java,
    131 to VideoCallMsg::class.java,
    132 to RemoteImageMsg::class.java,
    133 to RequestGiftMsg::class.java,
    136 to DynamicEmojiMsg::class.java,
    138 to OfficialMessage::class.java,
    148 to RemoteVoiceMsg::class.java,
    150 to AskRechargeMessage::class.java
)

/**
 * Turns an SDK message into a chat row. Custom messages get their type from the businessID in
 * their JSON data (-1 when unknown) and that JSON parsed into the type's payload class.
 */
fun toMsgInfo(msg: V2TIMMessage, context: Context): MessageInfo {
    val info = MessageInfo()
    info.msgID = msg.msgID
    info.uuid = msg.msgID ?: ""
    info.userID = msg.userID ?: ""
    info.isSelf = msg.isSelf
    info.timestamp = msg.timestamp
    info.status = msg.status
    info.nickName = msg.nickName ?: ""
    info.faceUrl = msg.faceUrl
    info.v2TIMMessage = msg
    when (msg.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
            info.msgType = 0
            info.textContent = msg.textElem?.text
        }
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
            info.msgType = 32
            // Only the original-size image is used. If the list has none, dataPath falls back to
            // the local path and imgSize stays null.
            val image = msg.imageElem?.imageList?.firstOrNull { it.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN }
            info.dataPath = image?.url ?: msg.imageElem?.path
            if (image != null) info.imgSize = Size(image.width, image.height)
        }
        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
            info.msgType = 48
            info.dataPath = msg.soundElem?.path
            info.customMessage = RemoteVoiceMsg(msg.soundElem?.path, msg.soundElem?.duration ?: 0)
        }
        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
            // The bytes are decoded as UTF-8; with no custom data, json is null. Malformed JSON is
            // caught below and yields a null businessID.
            val json = msg.customElem?.data?.let { String(it) }
            val gson = Gson()
            val businessID = try {
                gson.fromJson(json, MessageCustom::class.java)?.businessID
            } catch (e: Exception) {
                null
            }
            // Example: a businessID that Config does not map, or a null one from unreadable JSON,
            // gives type -1. customMessage then stays null, since -1 has no entry in
            // payloadClasses.
            info.msgType = Config.msgTypeOf(businessID) ?: -1
            // The JSON is parsed a second time into the payload class. If that parse fails,
            // customMessage is left null while msgType keeps the mapped type.
            info.customMessage = payloadClasses[info.msgType]?.let {
                try {
                    gson.fromJson(json, it)
                } catch (e: Exception) {
                    null
                }
            }
            (info.customMessage as? RemoteVoiceMsg)?.let { info.dataPath = it.url }
        }
        else -> info.msgType = -1
    }
    // Non-text rows, and text rows whose element gave null, get their summary here. A type-0 row
    // with null text ends up with an empty string, because summary returns textContent or "" for
    // type 0.
    if (info.textContent == null) info.textContent = info.summary(context)
    return info
}

/** One line telling what the message is: its text, or the kind of message. */
fun MessageInfo.summary(context: Context): String = when (msgType) {
    // Type 147 shares the text branch, so it shows its textContent unchanged.
    0, 147 -> textContent ?: ""
    32, 64, 112, 132 -> context.getString(R.string.msg_pic)
    48, 148 -> context.getString(R.string.msg_voice)
    16 -> context.getString(R.string.msg_video)
    129, 133 -> context.getString(R.string.msg_gifts)
    131 -> context.getString(R.string.msg_video_call)
    136 -> context.getString(R.string.dynamic_emoji_message_summary)
    // Official messages show their own text when present, and fall back to the generic custom
    // label otherwise.
    138 -> (customMessage as? OfficialMessage)?.text ?: context.getString(R.string.msg_custom)
    else -> context.getString(R.string.msg_custom)
}
