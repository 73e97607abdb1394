/*
 * Sends custom live-room messages to one IM group through V2TIMManager and echoes each one to a
 * local listener. joinGroup must succeed first: it stores the group id and then announces the
 * join. Every send method goes through sendToGroup, which drops messages while no group id is set.
 * quitGroup clears the id, so later sends are dropped until the next successful join.
 */
package app.live.message

import com.live.message.model.CustomLiveMessage
import com.live.message.model.LiveFollowMsgEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveTextMsgEntity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.common.util.json.JsonHelper

object LiveMessageManager {
    val instance get() = this
    private var groupId: String? = null
    /**
     * Receives each message this object sends, right after it is handed to the SDK, so local UI
     * can show it.
     */
    var messageListener: ((CustomLiveMessage) -> Unit)? = null
    fun joinGroup(roomID: String, onFail: () -> Unit) {
        V2TIMManager.getInstance().joinGroup(roomID, null, object : V2TIMCallback {
            override fun onSuccess() {
                // The id is stored before the join message because sendToGroup drops anything
                // while it is null.
                groupId = roomID
                sendToGroup(
                    CustomLiveMessage(
                        0,
                        LiveJoinMsgEntity()
                    )
                )
            }

            // Only failure is reported back; success has no caller callback.
            override fun onError(code: Int, desc: String?) {
                onFail.invoke()
            }

        })
    }

    fun quitGroup() {
        V2TIMManager.getInstance().quitGroup(groupId, null)
        // Clearing the id makes sendToGroup drop all later messages.
        groupId = null
    }

    fun sendGift(
        anchorName: String,
        giftIcon: String,
        giftName: String,
        giftCount: Int,
        giftId: String?,
        giftFullAnimation: String?,
        trumpetUrl: String?
    ) {
        sendToGroup(
            CustomLiveMessage(
                3,
                LiveGiftMsgEntity(
                    anchorName,
                    giftIcon,
                    giftName,
                    giftCount,
                    giftId,
                    giftFullAnimation = giftFullAnimation,
                    trumpetUrl = trumpetUrl
                )
            )
        )
    }

    fun sendFollow(followName: String) {
        sendToGroup(CustomLiveMessage(1, LiveFollowMsgEntity(followName)))
    }

    fun sendText(content: String, userName: String? = null, userLevel: String? = null) {
        sendToGroup(
            CustomLiveMessage(
                2, LiveTextMsgEntity(content, userLevel, userName)
            )
        )
    }

    private fun sendToGroup(content: CustomLiveMessage) {
        // A null or empty id means no joined group, so the message is neither sent nor echoed.
        if (groupId.isNullOrEmpty()) return
        sendCustomMessage(content, groupId!!)
        // The echo does not wait for the SDK result, since no send callback is passed.
        messageListener?.invoke(content)
    }

    private fun sendCustomMessage(content: CustomLiveMessage, groupId: String) {
        // The message goes out as JSON bytes, with no callback to report failure.
        V2TIMManager.getInstance()
            .sendGroupCustomMessage(JsonHelper.toJson(content).toByteArray(), groupId, 1, null)
    }
}
