package com.live.message.model

/** A live-room group message: type 0 join, 1 follow, 2 text, 3 gift. */
data class CustomLiveMessage(val type: Int, val content: ILiveMessage)

interface ILiveMessage {
    var senderId: String?
    var senderName: String?
    var senderAvatar: String?
}

open class LiveMessageSender : ILiveMessage {
    override var senderId: String? = null
    override var senderName: String? = null
    override var senderAvatar: String? = null
}

class LiveJoinMsgEntity : LiveMessageSender()

class LiveFollowMsgEntity(val followName: String) : LiveMessageSender()

class LiveTextMsgEntity(val content: String, val userLevel: String?, val userName: String?) : LiveMessageSender()

class LiveGiftMsgEntity(
    val anchorName: String,
    val giftIcon: String,
    val giftName: String,
    val giftCount: Int,
    val giftId: String?,
    val giftFullAnimation: String? = null,
    val trumpetUrl: String? = null
) : LiveMessageSender()

/** Local rows of the live-room list: the follow prompt and the system notice. */
class LiveFollowTipsEntity(val userId: String?, val avatar: String?) : LiveMessageSender()

class LiveSystemMsgEntity : LiveMessageSender()
