/*
 * Runs one ZegoExpressEngine for two kinds of rooms: one-to-one call rooms, where the user logs in
 * and publishes a stream named roomId_userId, and live rooms, which are only logged into and whose
 * id is kept in liveRoomData. initEngine must run first, because until then engine is null and
 * every engine call is skipped through the safe call. Call signalling from IMCallInviteManager
 * arrives through the listener that initEngine registers, and it sets callingInProgress. The
 * nested LiveEventHandler turns engine callbacks into roomReady, isInRoom, the call timer and
 * calls on the four registered listeners. Callbacks tell the two room kinds apart only by
 * comparing the room id with liveRoomData's roomId.
 */
package com.peltador.hot.live

import android.app.Application
import android.content.Context
import android.view.TextureView

import app.analytics.trackPlayerStateUpdate
import app.analytics.trackPublisherStateUpdate
import app.analytics.trackRoomStateChanged
import app.live.message.CallStateListener
import app.live.message.LiveStateListener
import app.live.message.ReceiveInvitationListener
import app.live.message.RoomEventListener
import app.preferences.ext.Prefs
import app.preferences.ext.setLiveToken

import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.data.model.call.LiveRoomData

import com.peltador.hot.util.AppLogger

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomMode
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoRoomExtraInfo
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

object LiveManager {

    /**
     * Stays null until initEngine runs, so every call before that does nothing.
     */
    private var engine: ZegoExpressEngine? = null
    private var isFrontCamera: Boolean = true
    /**
     * Set only by setupRemoteView when isLiveStreaming is true; it is used to build the expected
     * anchor stream id in onRoomStreamUpdate and to detect the anchor leaving in
     * dispatchUserUpdate.
     */
    var anchorId = ""
    /**
     * Holds the last room passed to logoutRoom, and joinLive clears it when that same room is
     * joined again.
     */
    private var currentRoomId = ""
    /**
     * Written by loginLiveRoom; while it is null, no room id can match it, so every room is
     * handled as a one-to-one room.
     */
    private var liveRoomData: LiveRoomData? = null
    private var liveListener: LiveStateListener? = null
    private var roomListener: RoomEventListener? = null
    private var invitationListener: ReceiveInvitationListener? = null
    private var callListener: CallStateListener? = null
    val instance: LiveManager get() = this

    @Volatile
    var isCalling: Boolean = false
        set(value) {
            field = value
            AppLogger.log("isCalling = $value")
        }

    /**
     * The JvmName is needed because on the JVM this function would otherwise clash with the
     * property getter isCalling().
     */
    @JvmName("checkCalling")
    fun isCalling() = isCalling

    /**
     * Renamed for the same reason: the property setter already compiles to setCalling(boolean).
     */
    @JvmName("changeCalling")
    fun setCalling(value: Boolean) {
        isCalling = value
    }

    fun cancelInvitations() = IMCallInviteManager.refuseCall()

    fun setOnReceiveInvitationListener(listener: ReceiveInvitationListener) {
        this.invitationListener = listener
    }

    fun setLiveListener(listener: LiveStateListener) {
        this.liveListener = listener
    }

    fun setRoomListener(listener: RoomEventListener) {
        this.roomListener = listener
    }

    fun setCallListener(listener: CallStateListener) {
        this.callListener = listener
    }

    /**
     * The room mode is set before the engine is created so that one engine can be logged into a
     * call room and a live room at once; the engine config is also applied before createEngine so
     * that it takes effect.
     */
    fun initEngine(application: Application) {
        // 初始化 SDK
        ZegoExpressEngine.setRoomMode(ZegoRoomMode.MULTI_ROOM)
        val engineProfile = ZegoEngineProfile()
        engineProfile.appID = 0L
        engineProfile.scenario = ZegoScenario.GENERAL
        engineProfile.application = application

        val engineConfig = ZegoEngineConfig()
        engineConfig.advancedConfig["room_retry_time"] = "15"
        ZegoExpressEngine.setEngineConfig(engineConfig)

        engine = ZegoExpressEngine.createEngine(engineProfile, LiveEventHandler())
        // The invite listener is registered here, so call events are handled only after the engine
        // exists.
        registerInviteListener()
    }

    /**
     * A new TextureView is made on each call and must be added to a layout by the caller; the
     * preview stops in stopPreview, logoutRoom and leaveCurrentRoom.
     */
    fun setupLocalView(context: Context): TextureView {
        AppLogger.log("setupLocalView")
        val view = TextureView(context)
        val canvas1 = ZegoCanvas(view)
        canvas1.viewMode = ZegoViewMode.ASPECT_FILL
        engine?.startPreview(canvas1)
        return view
    }

    /**
     * Synchronized on LiveManager, so this login and loginLiveRoom never run at the same time.
     */
    @Synchronized
    private fun loginOneToOneRoom(
        userId: String,
        userName: String,
        roomId: String,
        token: String,
    ) {
        AppLogger.log("login1v1Room: myId = $userId, roomId: $roomId")

        // 登录房间
        val user = ZegoUser(userId)
        val roomConfig = ZegoRoomConfig()
        // User status notify makes the engine deliver onRoomUserUpdate, which drives
        // handleRoomUsers and starts the call timer.
        roomConfig.isUserStatusNotify = true
        roomConfig.token = token
        engine?.loginRoom(roomId, user, roomConfig)

        // 视频参数配置
        val config = ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_270P)
        engine?.setVideoConfig(config)

        // 开始推流
        val pConfig = ZegoPublisherConfig()
        pConfig.roomID = roomId
        // This id matches the format setupRemoteView plays: for roomId "r1" and userId "42" the
        // stream is "r1_42", which the peer plays with channelId "r1" and anchorId "42".
        val streamId = roomId + "_" + userId
        engine?.startPublishingStream(streamId, pConfig, ZegoPublishChannel.MAIN)
        // The flag is reset so that the next toggleCamera switches to the back camera.
        isFrontCamera = true
    }

    /**
     * Recording roomId in currentRoomId makes onRoomStateChanged log out again on any later
     * non-LOGOUT change for that room; roomReady is not touched here and is cleared by the LOGOUT
     * callback.
     */
    fun logoutRoom(roomId: String) {
        isInRoom = false
        currentRoomId = roomId
        engine?.logoutRoom(roomId)
        callTimer?.cancel()
        callDuration = 0L
        stopPreview()
    }

    /**
     * Unlike loginOneToOneRoom, it only logs in: it sets no video config and publishes nothing.
     */
    @Synchronized
    private fun loginLiveRoom(
        userId: String,
        userName: String,
        roomId: String,
        token: String,
    ) {
        AppLogger.log("loginLiveRoom: myId = $userId, roomId: $roomId")

        // 登录房间
        val user = ZegoUser(userId)
        val roomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true
        roomConfig.token = token
        engine?.loginRoom(roomId, user, roomConfig)

        // Storing the data makes later callbacks for roomId take the live-room branches.
        liveRoomData = LiveRoomData(roomId, token)
    }

    fun stopPreview() {
        AppLogger.log("stopPreview")
        engine?.stopPreview()
    }

    fun disableInvite() {
        IMCallInviteManager.disableInvite()
    }

    private var callTimer: Job? = null
    /**
     * Holds the elapsed milliseconds that startCallTimer passes to onDurationTick.
     */
    private var callDuration = 0L // 通话时长，单位：毫秒

    @Volatile
    private var callingInProgress: Boolean = false

    /**
     * The timer ticks before it adds, so listeners see 0, then 1000 about a second later, then
     * 2000, and so on; the job runs until logoutRoom, leaveCurrentRoom, a kick-out or a user
     * leaving cancels it.
     */
    private fun startCallTimer() {
        callDuration = 0
        // Any running timer is cancelled first, so a repeated join never leaves two jobs ticking.
        callTimer?.cancel()
        callTimer = GlobalScope.launch {
            repeat(Int.MAX_VALUE) {
                roomListener?.onDurationTick(callDuration)
                callDuration += 1000
                delay(1000)
            }
        }
    }

    fun acceptCallInvite(data: String) {
        IMCallInviteManager.acceptCall(data)
    }

    /**
     * The stream is started without a canvas or config, unlike setupRemoteView.
     */
    fun startPlayingStream(streamId: String) {
        AppLogger.log("startPlayingStream")
        engine?.startPlayingStream(streamId)
    }

    /**
     * For channelId "r1" and anchorId "7" this plays stream "r1_7" in room "r1"; only when
     * isLiveStreaming is true is the object's anchorId replaced, through this.anchorId because the
     * parameter shadows it.
     */
    fun setupRemoteView(
        context: Context,
        channelId: String,
        anchorId: String,
        isLiveStreaming: Boolean = false
    ): TextureView {
        val streamId = "${channelId}_${anchorId}"

        AppLogger.log("setupRemoteView: streamId = $streamId")

        val view = TextureView(context)
        val canvas = ZegoCanvas(view)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        val config = ZegoPlayerConfig()
        config.roomID = channelId
        if (isLiveStreaming) {
            config.resourceMode = ZegoStreamResourceMode.DEFAULT
            this.anchorId = anchorId
        }
        engine?.startPlayingStream(streamId, canvas, config)
        return view
    }

    fun stopPlayingStream(streamId: String) {
        AppLogger.log("stopPlayingStream")
        engine?.stopPlayingStream(streamId)
    }

    fun toggleCamera() {
        // 切换摄像头 true：前置 false：后置
        isFrontCamera = !isFrontCamera
        engine?.useFrontCamera(isFrontCamera, ZegoPublishChannel.MAIN)
    }

    /**
     * It only logs out; unlike logoutRoom, it leaves currentRoomId, the call timer and the preview
     * unchanged.
     */
    fun leaveLive(roomId: String) {
        AppLogger.log("leaveLive")
        engine?.logoutRoom(roomId)
    }

    /**
     * 允许的userId范围
     */
    private val allowedUserRange = 0L..500000L

    /**
     * Event 0 is refused with false while isCallActive is true, and otherwise marks a call in
     * progress; events 1, 2, 3 and -1 clear that flag, and 3 also logs out of the given room.
     * Every event that is not refused, including codes not listed here, is passed to onRoomStatus
     * and returns true.
     */
    private fun registerInviteListener() {
        IMCallInviteManager.setListener(object : IMCallInviteManager.CallInviteListener {

            override fun onInvitationReceived(callInviteData: CallInviteData) {
                invitationListener?.onCallInvite(callInviteData)
            }

            override fun onCallEvent(event: Int, roomId: String?): Boolean {
                when (event) {
                    0 -> {
                        if (isCallActive()) {
                            return false
                        }
                        callingInProgress = true
                    }

                    1 -> callingInProgress = false
                    2 -> callingInProgress = false
                    3 -> {
                        if (!roomId.isNullOrEmpty()) {
                            logoutRoom(roomId)
                        }
                        callingInProgress = false
                    }

                    -1 -> callingInProgress = false
                }
                callListener?.onRoomStatus(event)
                return true
            }
        })
    }

    /**
     * The engine's logoutRoom is called without a room id; currentRoomId and isInRoom are left
     * unchanged.
     */
    fun leaveCurrentRoom() {
        engine?.logoutRoom()
        callTimer?.cancel()
        callDuration = 0L
        stopPreview()
    }

    /**
     * The call is cancelled through IMCallInviteManager even when roomId is null; only the logout
     * needs the id.
     */
    fun endCall(roomId: String?) {
        IMCallInviteManager.cancelCall(roomId)
        if (roomId != null) {
            logoutRoom(roomId)
        }
    }

    /**
     * The result of IMCallInviteManager.createCall is passed straight back.
     */
    fun isInvitationValid(invitationData: CallInviteData?): Boolean {
        return IMCallInviteManager.createCall(invitationData)
    }


    /**
     * Although it is nested and not inner, it reads and writes LiveManager's private state
     * directly, because LiveManager is an object.
     */
    class LiveEventHandler : IZegoEventHandler() {

        override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
            super.onPlayerRecvVideoFirstFrame(streamID)
            AppLogger.log("onPlayerRecvVideoFirstFrame: $streamID")
            if (streamID.isNullOrEmpty()) {
            } else {
            }
        }

        /**
         * 播放流回调
         */
        override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
            super.onPlayerRenderVideoFirstFrame(streamID)
            AppLogger.log("onPlayerRenderVideoFirstFrame: $streamID")
            if (streamID.isNullOrEmpty()) {
                return
            }
            // On the first rendered frame of a stream with a non-empty id, that stream id is sent
            // to onGroupQuit.
            liveListener?.onGroupQuit(streamID)
        }

        override fun onPlayerStateUpdate(
            streamID: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
            AppLogger.log("onPlayerStateUpdate: $state， $errorCode")

            // Only non-zero error codes are tracked; successful updates are only logged.
            if (errorCode != 0) {
                EventLogger.trackPlayerStateUpdate(streamID, errorCode)
            }
        }

        /**
         * 推流相关回调
         */
        override fun onPublisherStateUpdate(
            streamID: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            if (errorCode != 0) {
                EventLogger.trackPublisherStateUpdate(streamID, errorCode)
            }
            AppLogger.log("code = $errorCode, $streamID@" + if (state == ZegoPublisherState.PUBLISHING) "推流中" else "未推流")
        }

        /**
         * 直播房间中推流用户的信息回调
         */
        override fun onRoomExtraInfoUpdate(roomID: String?, roomExtraInfoList: ArrayList<ZegoRoomExtraInfo>?) {
            super.onRoomExtraInfoUpdate(roomID, roomExtraInfoList)
            AppLogger.log("onRoomExtraInfoUpdate, $roomID")
            // For roomID "r1" and the entry liveState -> "r1_7", onUserUpdated receives ("r1",
            // "r1_7"); entries with any other key are only logged.
            if (roomID.isNullOrEmpty() || roomExtraInfoList.isNullOrEmpty()) return

            for (index in roomExtraInfoList.indices) {
                val roomExtraInfo = roomExtraInfoList[index]
                AppLogger.log("onRoomExtraInfoUpdate: ${roomExtraInfo.key} -> ${roomExtraInfo.value}")

                val streamId = roomExtraInfo.value
                if (roomExtraInfo.key == "liveState" && streamId != null) {
                    liveListener?.onUserUpdated(roomID, streamId)
                }
            }
        }


        /**
         * 房间状态回调
         */
        override fun onRoomStateChanged(
            roomID: String?,
            reason: ZegoRoomStateChangedReason?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            // The error is tracked before the null check on roomID, so failures without a room id
            // are still recorded.
            if (errorCode != 0) {
                EventLogger.trackRoomStateChanged(roomID, errorCode)
            }
            if (roomID.isNullOrEmpty()) return

            // currentRoomId is set in logoutRoom and cleared when that room is joined again, so it
            // names the last room left on purpose.
            // Any further non-LOGOUT state change for that room, such as a reconnect, triggers
            // another logout, which also resets the call timer and stops the preview.
            if (reason != ZegoRoomStateChangedReason.LOGOUT && roomID == currentRoomId) {
                logoutRoom(currentRoomId)
            }

            when (reason) {
                ZegoRoomStateChangedReason.LOGINING -> {
                    AppLogger.log("登陆房间中...")
                }

                // A one-to-one room becomes ready and reports the mic as on; a live room reports
                // mute state true instead.
                ZegoRoomStateChangedReason.LOGINED -> {
                    AppLogger.log("登陆房间成功@$roomID")
                    // 1v1 房间成功
                    if (roomID != liveRoomData?.roomId) {
                        callListener?.onMicChanged(true)
                        roomReady = true
                    } else { // 直播
                        liveListener?.onMuteChanged(roomID, true)
                    }
                }

                ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                    AppLogger.log("重连失败@$roomID => $errorCode")
                    // A failed reconnect is reported to roomListener only for non-live rooms.
                    if (roomID != liveRoomData?.roomId) {
                        roomListener?.onFailure(roomID)
                    }
                }

                // A kick-out stops the timer but, unlike logoutRoom, leaves the preview and
                // isInRoom as they are.
                ZegoRoomStateChangedReason.KICK_OUT -> {
                    AppLogger.log("服务器踢出房间@$roomID")
                    roomReady = false
                    roomListener?.onFailure(null)
                    callTimer?.cancel()
                    callDuration = 0L
                }

                ZegoRoomStateChangedReason.LOGOUT -> {
                    AppLogger.log("退出房间成功@$roomID")
                    // Clearing roomReady leaves isCallActive depending only on callingInProgress.
                    roomReady = false
                }

                ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    AppLogger.log("退出房间失败@$roomID => $errorCode")
                }

                ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                    AppLogger.log("加入房间失败@$roomID => $errorCode")
                    AppLogger.log("加入房间失败@$reason")
                    if (roomID != liveRoomData?.roomId) {
                        callListener?.onMicChanged(false)
                    } else { // 直播
                        liveListener?.onMuteChanged(roomID, false)
                    }
                    // Only this error code clears the saved live token; other login failures keep
                    // it.
                    if (errorCode == 1002033) {
                        // token 无效
                        Prefs.setLiveToken("")
                    }
                }

                else -> {
                    AppLogger.log("$reason@$roomID => $errorCode")
                }
            }
        }

        /**
         * 房间token即将过期回调 鉴权相关
         */
        override fun onRoomTokenWillExpire(roomID: String?, remainingTimeInSecond: Int) {
            AppLogger.log("onRoomTokenWillExpire")
        }

        /**
         * 房间用户更新回调
         */
        override fun onRoomUserUpdate(roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?) {
            AppLogger.log("onRoomUserUpdate: $roomID, updateType=$updateType, size: ${userList?.size}")
            if (roomID.isNullOrEmpty() || userList.isNullOrEmpty()) {
                return
            }

            val isJoin = updateType == ZegoUpdateType.ADD
            if (isJoin) {
                userList.forEach { user1 ->
                    AppLogger.log(user1.userID + " 进入房间")
                }
            } else {
                userList.forEach { user1 ->
                    AppLogger.log(user1.userID + " 离开房间")
                }
            }
            // The user list is routed by room kind: live rooms report members, and any other room
            // drives call state.
            if (roomID == liveRoomData?.roomId) {
                dispatchUserUpdate(roomID, isJoin, userList)
            } else {
                handleRoomUsers(isJoin, userList)
            }
        }

        /**
         * Every update reports all user ids; on a leave it also checks the leavers, and if the
         * anchor is among them it calls onGroupJoined.
         */
        private fun dispatchUserUpdate(roomId: String, join: Boolean, users: List<ZegoUser>) {
            // 直播使用
            liveListener?.onMembersChanged(roomId, join, users.map { it.userID })
            if (join) return

            val hasAnchor = users.any { it.userID == anchorId }
            if (hasAnchor) {
                liveListener?.onGroupJoined(roomId)
            }
        }

        /**
         * An id such as "cloud_record_x" or "123" counts as a system user, while "600000" does
         * not, because it lies above allowedUserRange.
         */
        fun ZegoUser.isSystemUser(): Boolean {
            val id = userID
            if (id.startsWith("cloud_record") || id.toLong() in allowedUserRange) {
                return true
            }
            return false
        }

        /**
         * A batch is ignored only when every user in it is a system user, so ["cloud_record_1",
         * "900001"] joining still starts the timer.
         */
        private fun handleRoomUsers(join: Boolean, users: List<ZegoUser>) {
            if (users.all { it.isSystemUser() }) {
                return
            }

            // A real user joining marks the room ready, calls onRoomClosed and restarts the timer;
            // a leave clears both flags, reports a failure with no room id and stops the timer.
            if (join) {
                roomReady = true
                callListener?.onRoomClosed()
                startCallTimer()
            } else {
                roomReady = false
                isInRoom = false
                roomListener?.onFailure(null)
                callTimer?.cancel()
                callDuration = 0
            }
        }

        /**
         * 播放流更新回调
         */
        override fun onRoomStreamUpdate(
            roomID: String?,
            updateType: ZegoUpdateType?,
            streamList: ArrayList<ZegoStream>?,
            extendedData: JSONObject?
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
            AppLogger.log("onRoomStreamUpdate: roomID=$roomID, updateType= $updateType")
            if (roomID == null || streamList.isNullOrEmpty()) return

            // For roomID "r1" and anchorId "7", only a batch that contains "r1_7" reports
            // speaking: true on ADD and false for any other update type.
            if (streamList.any { it.streamID == "${roomID}_${anchorId}" }) {
                liveListener?.onSpeakingChanged(roomID, updateType == ZegoUpdateType.ADD)
            }

            // An added stream in any room, live or one-to-one, sets isInRoom and calls onMessage.
            if (updateType == ZegoUpdateType.ADD) { // 房间内后进来的用户
                isInRoom = true
                roomListener?.onMessage(roomID)
            }
        }
    }

    /**
     * 说明是否在房间里
     *
     * 主要用来判断是否有人加入房间
     */
    var isInRoom = false

    /**
     * 判断房间是否就绪
     */
    @Volatile
    private var roomReady = false

    /**
     * Rejoining the room last left, for example "r1" after logoutRoom("r1"), first clears
     * currentRoomId so that state changes stop forcing a logout; playVideo then picks a live login
     * or a one-to-one login.
     */
    fun joinLive(userId: String, userName: String, channelId: String, token: String, playVideo: Boolean = false) {
        if (channelId == currentRoomId) {
            currentRoomId = ""
        }
        if (playVideo) {
            loginLiveRoom(userId, userName, channelId, token)
        } else {
            loginOneToOneRoom(userId, userName, channelId, token)
        }
    }

    /**
     * A call counts as active from the moment an invite is taken (event 0) until signalling ends
     * it, and also while a one-to-one room is ready.
     */
    fun isCallActive(): Boolean {
        return callingInProgress || roomReady
    }

}
