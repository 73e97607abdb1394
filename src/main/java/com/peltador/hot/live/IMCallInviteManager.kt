/*
 * Connects the IM signaling service to a single call-invite listener for video and voice calls.
 * Outgoing calls start in createCall and incoming ones arrive in onReceiveNewInvitation. Both
 * store the invite ID in a shared field that acceptCall, refuseCall and cancelCall then act on.
 * Signaling callbacks drop any invite whose ID differs from the stored one, and forward the rest
 * to the listener as numeric events.
 */
package com.peltador.hot.live

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger
import app.common.util.json.JsonHelper

object IMCallInviteManager : V2TIMSignalingListener() {


    interface CallInviteListener {
        /**
         * 通知远端用户发起视频或语音通话
         */
        fun onInvitationReceived(inviteInfo: CallInviteData)

        /**
         * 通话事件：0 收到新邀请，1 对方接受，2 对方拒绝，3 取消，-1 出错或超时。
         * 收到新邀请时返回 false 则拒绝该邀请。
         */
        fun onCallEvent(eventType: Int, roomId: String?): Boolean
    }

    /**
     * Only one listener is kept, and setListener replaces any earlier one. While it is null,
     * listener calls are skipped.
     */
    private var listener: CallInviteListener? = null

    /**
     * Holds the invite currently tracked. It is volatile so that a value written on one thread is
     * seen by signaling callbacks on another.
     */
    @Volatile
    private var inviteID: String? = null

    fun setListener(listener: CallInviteListener) {
        this.listener = listener
    }

    /**
     * 不再接收通话邀请
     */
    fun disableInvite() {
        V2TIMManager.getSignalingManager().removeSignalingListener(this)
        // Clearing the ID turns acceptCall and refuseCall into no-ops until a new invite is
        // stored.
        inviteID = null
    }

    override fun onReceiveNewInvitation(
        inviteID: String?,
        inviter: String?,
        groupID: String?,
        inviteeList: MutableList<String>?,
        data: String?
    ) {
        AppLogger.d("IM_onReceiveNewInvitation")
        // A null listener yields null, not false, so the invitation goes on. Only an explicit
        // false rejects it.
        if (listener?.onCallEvent(0, null) == false) {
            V2TIMManager.getSignalingManager().reject(inviteID, null, null)
            return
        }
        // If the payload cannot be parsed, event -1 is sent and the ID is not stored, so later
        // callbacks for this invite are ignored.
        val inviteInfo = JsonHelper.fromJson(data, CallInviteData::class.java) ?: run {
            listener?.onCallEvent(-1, null)
            return
        }
        this.inviteID = inviteID
        listener?.onInvitationReceived(inviteInfo)
    }

    /**
     * 取消发起视频或语音通话
     */
    fun cancelCall(roomId: String?, inviteId: String? = this.inviteID, isRetry: Boolean = false) {
        AppLogger.d("cancelCall: data = $roomId, inviteID = $inviteID, isRetry = $isRetry")
        if (!isRetry) {
            listener?.onCallEvent(3, roomId)
        }
        // isRetry only suppresses event 3, and the cancel is always sent. On failure, the callback
        // object resends it directly.
        V2TIMManager.getSignalingManager().cancel(inviteId, roomId, CancelCallBack(inviteId, roomId))
    }

    class CancelCallBack(
        private val inviteId: String?, private val roomId: String?
    ) : V2TIMCallback {

        private var retryCount = 0
        private var succeeded: Boolean = false

        override fun onError(code: Int, desc: String?) {
            //IM取消接口失败则间隔3秒重试取消，最多重试4次
            inviteId ?: return
            // The count goes from 0 to 4. Each failure below the cap schedules one retry, so the
            // error after the fourth retry ends the loop.
            if (retryCount > 3) return
            retryCount++
            GlobalScope.launch {
                delay(3 * 1000)
                // A success reported during the 3-second wait skips the pending retry.
                if (succeeded) return@launch
                V2TIMManager.getSignalingManager().cancel(inviteId, roomId, this@CancelCallBack)
            }
        }

        override fun onSuccess() {
            succeeded = true
        }
    }

    /**
     * 接受视频或语音通话
     */
    fun acceptCall(data: String?) {
        AppLogger.d("acceptCall: data = $data")
        if (inviteID.isNullOrEmpty()) return
        V2TIMManager.getSignalingManager().accept(inviteID, data, null)
    }

    /**
     * 拒绝视频或语音通话
     */
    fun refuseCall(data: String? = null) {
        AppLogger.d("refuseCall: data = $data")
        if (inviteID.isNullOrEmpty()) return
        V2TIMManager.getSignalingManager().reject(inviteID, data, null)
    }

    fun createCall(inviteData: CallInviteData?): Boolean {
        AppLogger.d("createCall: data = $inviteData")
        val inviteData = inviteData ?: return false
        // Invites only users who are online, with a 30-second timeout. A null or empty ID is
        // reported as event -1 with the channel ID.
        val inviteId = V2TIMManager.getSignalingManager().invite(
            inviteData.toUid,
            JsonHelper.toJson(inviteData),
            true,
            null,
            30,
            null
        )
        AppLogger.d("createCall: inviteId = ${inviteId}")
        if (inviteId.isNullOrEmpty()) {
            listener?.onCallEvent(-1, inviteData.channelId)
            return false
        }
        this.inviteID = inviteId
        return true
    }

    override fun onInvitationCancelled(inviteID: String?, inviter: String?, data: String?) {
        // Each signaling callback acts only on the tracked invite. A cancel clears it, while
        // timeout, rejection and acceptance leave it set.
        if (inviteID != this.inviteID) return
        AppLogger.d("IM_onInvitationCancelled")
        listener?.onCallEvent(3, data)
        this.inviteID = null
    }

    override fun onInvitationTimeout(inviteID: String?, inviteeList: MutableList<String>?) {
        if (inviteID != this.inviteID) return
        AppLogger.d("IM_onInvitationTimeout")
        listener?.onCallEvent(-1, null)
    }

    override fun onInviteeRejected(inviteID: String?, invitee: String?, data: String?) {
        if (inviteID != this.inviteID) return
        AppLogger.d("IM_onInviteeRejected")
        listener?.onCallEvent(2, null)
    }

    override fun onInviteeAccepted(inviteID: String?, invitee: String?, data: String?) {
        if (inviteID != this.inviteID) return
        AppLogger.d("IM_onInviteeAccepted")
        listener?.onCallEvent(1, null)
    }

}
