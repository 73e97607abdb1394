package com.live.message.model

/** The custom data of a message: its businessID names the kind (see Config.customMsgTypeMap). */
data class MessageCustom(val businessID: String? = null)

data class User(val userId: String?, val userName: String?, val avatar: String?)

/** One bundled Lottie emoji, dynamic_emoji/<fileName> in the assets. */
data class DynamicEmoji(val fileName: String)

data class DynamicEmojiMsg(val fileName: String?)

data class GiftMsg(
    val giftId: String?,
    val receiverId: String?,
    val timestamp: String?,
    val title: String?,
    val imageUrl: String?,
    val sender: User?
)

/** A call row (131): what became of the call and, once accepted, how long it lasted. */
data class VideoCallMsg(val status: String?, val duration: String?, val robot: Boolean = false)

data class AskRechargeMessage(val productId: String, val price: String?, val count: String?)

data class OfficialMessage(val image: String?, val text: String?, val button: String?, val uri: String?)

data class RemoteImageMsg(val width: Int, val height: Int, val imageUrl: String?)

data class RemoteVoiceMsg(val url: String?, val duration: Int)

data class RequestGiftMsg(val iconUrl: String?, val giftID: String?)

data class VideoVirtualMsg(val videoUrl: String, val uid: String, val mute: Boolean, val sendTime: Long)
