/*
 * Runs the current video call, outgoing or incoming, and reports its progress to the UI.
 * createCall asks the repository for a call, joins the returned live channel and starts a
 * 60-second ring timer; answerCall joins an invited channel and starts a 15-second connecting
 * timer. LiveManager room callbacks, received by the CallStateHandler registered in init, then
 * move the call to connecting, refusal, failure or close. All outcomes reach the UI through three
 * LiveData streams: call start, connecting flag and error text, where an empty string ends the
 * call with no visible message. createCall and answerCall reset the shared fields that the handler
 * and timers read, and clearData empties the streams between calls.
 */
package com.peltador.hot.ui

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.util.json.JsonHelper
import app.live.message.CallStateListener
import app.core.base.listener.OnCallSuccessListener
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import app.util.ResourceUtils
import app.util.SecondsCountDownTimer
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallErrorCode
import com.peltador.hot.live.CallInviteData
import com.peltador.hot.live.ClientInfo
import com.peltador.hot.live.LiveManager
import com.peltador.hot.repository.CallRepository
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger

class GlobalCallViewModel : ViewModel() {

    /**
     * Taken once from the provider when the ViewModel is built, and shared by leaveRoom and
     * createCall.
     */
    private val callRepository: CallRepository = RepositoryProvider.instance.callRepository

    /** 创建通话任务 */
    private var createCallJob: Job? = null

    /** 当前的用户信息 (可能是 null) */
    private var anchorInfo: AnchorInfo? = null

    /** 通话类型 */
    private var callType = 0

    /** 用户取消了通话吗？ */
    @Volatile
    private var isCanceled = false

    /** true: 自动呼叫 (类型 2 或 3) */
    private val isAutoCall get() = 2 == callType || 3 == callType

    /** 需要连接通话吗 */
    @Volatile
    private var isNeedConnecting = true

    /** 是否是全局通话 */
    var isGlobalCall = false

    /** 全局通话成功的回调 */
    var onCallSuccessListener: OnCallSuccessListener? = null

    /**
     * These three texts are resolved once, at construction, and reused for every later call.
     */
    private val callFailedString = ResourceUtils.instance.getString2(R.string.Refused)
    private val callDeclinedString = ResourceUtils.instance.getString2(R.string.The_otherParty_is_on_Call)
    private val callConnectFailedString = ResourceUtils.instance.getString2(R.string.Connect_failed)

    /** 计数计时器, 连接计时器 */
    private var callTimer: CountDownTimer? = null
    /**
     * Started by room status 1 or by answerCall; if it expires while isNeedConnecting is still
     * true, the call counts as a failed connection.
     */
    private var connectingTimer: CountDownTimer? = null

    /** 当前通话的邀请信息 */
    private var currentCallInviteData: CallInviteData? = null

    /** 是否是收到的通话呼叫 */
    var isIncomingCall = false

    // 主动事件: 开始通话
    private val _startCallLiveData = MutableLiveData<CallInviteData?>()
    /**
     * Emits the current invite data from onRoomClosed, and null from clearData.
     */
    val startCallLiveData: LiveData<CallInviteData?> = _startCallLiveData

    // 主动事件: 正在连接
    private val _isConnectingLiveData = MutableLiveData<Boolean?>()
    val isConnectingLiveData: LiveData<Boolean?> = _isConnectingLiveData

    // 主动事件: 提示错误信息
    private val _errorMessageLiveData = MutableLiveData<String?>()
    val errorMessageLiveData: LiveData<String?> = _errorMessageLiveData

    init {
        // The handler is an inner class, so every LiveManager callback reads and writes this
        // instance's fields.
        LiveManager.instance.setCallListener(CallStateHandler())
    }

    /** 在这里处理全局可用的通话状态 */
    inner class CallStateHandler : CallStateListener {

        override fun onRoomStatus(status: Int) {
            // Status 3 on an incoming call only reports that the anchor has left the room; the
            // return below stops every later status branch for incoming calls.
            if (isIncomingCall && status == 3) {
                _errorMessageLiveData.postValue(ResourceUtils.instance.getString2(R.string.The_anchor_is_currently_not_in_the_live_room))
            }

            if (isIncomingCall) {
                // 收到的呼叫不处理后续的房间状态
                return
            }

            when (status) {
                0 -> AppLogger.log("REQUEST_CALL")
                -1 -> {
                    leaveRoom()

                    // For example, callType 3 is an auto call and shows the connect-failed text,
                    // while callType 1 shows the refused text.
                    val resultMsg = if (isAutoCall) callConnectFailedString else callFailedString
                    _errorMessageLiveData.postValue(resultMsg)
                }
                // 尝试连接
                1 -> {
                    // setValue is used here, so this callback has to arrive on the main thread, as
                    // LiveData requires.
                    _isConnectingLiveData.value = (true)
                    // startConnectingTimer also cancels the ring timer, so the 60-second no-answer
                    // path stops once connecting begins.
                    startConnectingTimer()
                }
                2 -> {
                    if (isIncomingCall) {
                        onUserRefuseCall()
                    } else {
                        onAnchorRefuseCall()
                    }
                }
                3 -> {
                    AppLogger.log("CANCEL_CALL")
                }
            }
        }

        override fun onRoomClosed() {
            AppLogger.log("onStartCall = $connectingTimer")

            // Both timers are stopped before the start event is emitted, so neither timeout can
            // end a call that has just started.
            connectingTimer?.cancel()
            connectingTimer = null
            callTimer?.cancel()

            currentCallInviteData?.also {
                // Clearing the flag first means a connecting-timer callback already under way
                // takes no action. Nothing is emitted when there is no current invite.
                isNeedConnecting = false
                _startCallLiveData.value = (it)
            }
        }

        override fun onMicChanged(result: Boolean) {
            if (isIncomingCall) {
                // The join result is routed by call direction, because incoming and outgoing calls
                // fail in different ways.
                onJoinInviteRoomSuccess(result)
            } else {
                onJoinCallRoomSuccess(result)
            }
        }
    }

    /** 离开通话的房间 */
    private fun leaveRoom() {
        // Does nothing when there is no invite or no channel. The backend cancel runs in
        // viewModelScope, so it is dropped if the ViewModel is cleared first.
        currentCallInviteData?.also { inviteData ->
            inviteData.channelId?.also { channel ->
                LiveManager.instance.endCall(channel)

                // 通知后端取消呼叫
                viewModelScope.launch {
                    callRepository.cancelCall(channel)
                }
            }
        }
    }

    /** 主播拒绝了通话 */
    private fun onAnchorRefuseCall() {
        // message 自动呼叫时就不需要提示了
        if (isAutoCall) {
            // An empty string tells the observer to end the call quietly. For manual calls the
            // anchor is sent a rejected message as well.
            _errorMessageLiveData.value = ("")
        } else {
            _errorMessageLiveData.postValue(callDeclinedString)
            sendCallMessage(MessageStatus.CallWithRejected)
        }
        // The ring timer is cancelled and nulled before leaving, so its no-answer handler cannot
        // run afterwards.
        callTimer?.cancel()
        callTimer = null
        leaveRoom()
    }

    /**
     * 创建通话失败, 这里使用了状态码 code
     * @see CallErrorCode for more details
     */
    private fun onCreateCallFailed(errorCode: Int, errorMsg: String?) {
        AppLogger.log("onCreateCallFailed: $errorMsg. isAutoCall = $isAutoCall")

        /** 自动呼叫时统一提示为链接失败 */
        if (isAutoCall) {
            // Auto calls always show connect-failed, whatever the error code.
            _errorMessageLiveData.value = (callConnectFailedString)
            return
        }

        // For example, a code equal to CALL_USER_OFFLINE.code shows userIsOffline, and any code
        // not listed falls back to the refused text.
        val resultString = when (errorCode) {
            // 金币不足
            CallErrorCode.INSUFFICIENT_COINS.code -> ResourceUtils.instance.getString2(R.string.Insufficient_balance)
            // 忙线中
            CallErrorCode.CALL_USER_BUSY_NOW.code -> ResourceUtils.instance.getString2(R.string.the_other_party_is_on_a_video_call)
            // 不在线
            CallErrorCode.CALL_USER_OFFLINE.code -> ResourceUtils.instance.getString2(R.string.userIsOffline)
            // 屏蔽
            CallErrorCode.CALL_USER_BLOCKED.code -> ResourceUtils.instance.getString2(R.string.blocked_by_user)
            else -> {
                callFailedString
            }
        }
        _errorMessageLiveData.value = (resultString)
    }

    /**
     * 加入通话房间的结果处理
     */
    private fun onJoinCallRoomSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            // A successful join keeps the call only while LiveManager still considers the
            // invitation valid; otherwise the room is left.
            if (LiveManager.instance.isInvitationValid(currentCallInviteData)) {
                return
            }
            leaveRoom()
            _errorMessageLiveData.postValue(callFailedString)
        } else {
            leaveRoom()
            _errorMessageLiveData.postValue(callFailedString)
        }
    }

    /**
     * 加入通话回调结果
     */
    private fun onJoinInviteRoomSuccess(result: Boolean) {
        AppLogger.log("onJoinInviteRoomSuccess: $result")
        if (result) {
            // Success needs no action here; the connecting timer and onRoomClosed decide what
            // happens next.
            return
        }
        AppLogger.log("onJoinInviteRoomSuccess")
        _errorMessageLiveData.postValue(callConnectFailedString)
    }

    /** 用户自己拒绝通话 */
    private fun onUserRefuseCall() {
        _errorMessageLiveData.value = ("")
    }

    /**
     * 发送通话消息
     */
    private fun sendCallMessage(msgStatus: MessageStatus) {
        val anchor = anchorInfo
        // No message is sent when no anchor, or no anchor id, has been stored by createCall.
        val anchorId = anchor?.userId ?: return
        IMKit.sendVideoCallMessage(anchorId, msgStatus, "")
    }

    /**
     * 开始呼叫的计时器
     */
    private fun startCallTimer() {
        callTimer?.cancel()
        callTimer = null
        // The ring lasts 60 * 1000L = 60,000 units. When it ends, the room is left, and the anchor
        // gets an error message only while callTimer is still set.
        callTimer = SecondsCountDownTimer(60 * 1000L) {
            leaveRoom()
            /* 无人接听, 通知对方 */
            if (callTimer != null) sendCallMessage(MessageStatus.CallWithError)
        }.start()
    }

    /**
     * 开始连接的计时器
     */
    private fun startConnectingTimer() {
        // Only one timer runs at a time: the ring timer and any earlier connecting timer are
        // stopped first.
        callTimer?.cancel()
        callTimer = null
        connectingTimer?.cancel()
        connectingTimer = null

        connectingTimer = SecondsCountDownTimer(15 * 1000L) {
            // The flag is false once onRoomClosed has run, so a call that has already started is
            // not torn down.
            if (isNeedConnecting) {
                leaveRoom()
                _errorMessageLiveData.postValue(callConnectFailedString)
                sendCallMessage(MessageStatus.CallWithError)
            }
        }.start()
    }

    /** 接听收到的呼叫 */
    fun answerCall(inviteData: CallInviteData) {
        // The direction is set before validation, so any callback that arrives is handled as an
        // incoming call.
        isIncomingCall = true
        isNeedConnecting = true

        val channel = inviteData.channelId
        val token = inviteData.calleeToken
        // A blank channel, or a token that is null or blank, ends the answer with the refused text
        // before anything is sent.
        if (channel.isBlank() || token.isNullOrBlank()) {
            _errorMessageLiveData.value = callFailedString
            return
        }

        LiveManager.instance.acceptCallInvite(JsonHelper.toJson(ClientInfo()))

        currentCallInviteData = inviteData
        val account = AccountManager.instance.currentUser
        // The timer starts before joinLive, so a join that never reports back times out after 15
        // seconds.
        startConnectingTimer()
        LiveManager.instance.joinLive(account.userId, account.userName, channel, token)
    }

    /** 拒绝别人的呼叫 */
    fun refuseCall() {
        // 取消呼叫邀请
        LiveManager.instance.cancelInvitations()
    }

    /** 取消通话 */
    fun cancelCall() {
        // Setting the flag covers a createCall request that has already returned its response,
        // which job cancellation alone might not stop.
        isCanceled = true
        // 中断发送创建呼叫, 直接取消
        createCallJob?.cancel()
        callTimer?.cancel()
        callTimer = null
        connectingTimer?.cancel()
        connectingTimer = null
        leaveRoom()
        // Tells the anchor stored by the last createCall that the call was cancelled.
        sendCallMessage(MessageStatus.CallWithCancel)
    }

    /** 清除 liveData 数据 */
    fun clearData() {
        // The streams are reset to null so observers do not receive the previous call's events
        // again; the ring timer is left as it is.
        _startCallLiveData.value = (null)
        _errorMessageLiveData.value = (null)
        _isConnectingLiveData.value = (null)
        connectingTimer?.cancel()
        connectingTimer = null
    }

    fun createCall(
        anchorInfo: AnchorInfo,
        callType: Int,
        isGlobalCall: Boolean = false,
        onCallSuccessListener: OnCallSuccessListener? = null
    ) {
        // The id must be numeric as well as non-blank, because toInt() below throws for other
        // text.
        val anchorId = anchorInfo.userId ?: return
        if (anchorId.isBlank()) return
        this.isGlobalCall = isGlobalCall
        this.onCallSuccessListener = onCallSuccessListener

        // 准备创建呼叫
        isNeedConnecting = true
        isIncomingCall = false
        isCanceled = false
        this.anchorInfo = anchorInfo
        this.callType = callType
        currentCallInviteData = null

        // 取消上一个任务
        createCallJob?.cancel()
        createCallJob = null

        /** 注意: createCall 是长任务, 需要 #isCanceled 来判断请求状态 */
        createCallJob = viewModelScope.launch {
            val response = callRepository.createCall(anchorId.toInt(), callType)
            val resultCode = response.status

            // 这里检查一次状态, 如果取消的话就直接 return
            if (isCanceled) return@launch

            val inviteData = response.data
            if (response.isSuccess && inviteData != null) {
                val callInviteData = inviteData.toCallInvite(callType, anchorId)

                inviteData.channel.also { channel ->
                    val token = inviteData.myToken
                    // An empty channel or token is treated like a refusal, and neither the join
                    // nor the ring timer starts.
                    if (channel.isEmpty() || token.isEmpty()) {
                        _errorMessageLiveData.value = callFailedString
                        return@launch
                    } else {
                        // The invite is stored before joining, so the room callbacks and leaveRoom
                        // can find its channel.
                        currentCallInviteData = callInviteData
                        val account = AccountManager.instance.currentUser
                        LiveManager.instance.joinLive(account.userId, account.userName, channel, token)
                        startCallTimer()
                    }
                }
            } else {
                // 失败回调
                onCreateCallFailed(resultCode, response.errorMsg)
            }
        }
    }

    /**
     * Returns the anchor from the last createCall; answerCall does not change it.
     */
    fun getCurrentCallAnchorInfo(): AnchorInfo? {
        return anchorInfo
    }

    /**
     * Like the anchor, the type comes only from the last createCall.
     */
    fun getCurrentCallType(): Int {
        return callType
    }

}
