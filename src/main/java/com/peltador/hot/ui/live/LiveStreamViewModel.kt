/*
 * Drives a live-stream viewing screen by resolving an anchor's room, joining the video stream
 * through LiveManager and the chat group through LiveMessageManager, and exposing the resulting
 * state as LiveData. The entry points are fetchLiveData and changeLiveStream, which both reach
 * joinLiveRoom. Events then arrive on RoomEventListener, which init registers, and update the
 * overlay, audience, gift and play flags. Room identity is held in roomId and streamId, which the
 * listener compares against incoming events, and clearRoomInfo resets all per-room state. For
 * unpaid accounts, a countdown meters watch time through liveRepository once joining succeeds.
 */
package com.peltador.hot.ui.live

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.call.LiveRoomData
import com.peltador.hot.data.model.live.EndedLiveInfo
import com.peltador.hot.data.model.live.LiveGiftRankingInfo
import com.peltador.hot.data.model.live.LiveRoomExtraInfo
import com.peltador.hot.data.model.live.RecommendLiveInfo
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.ext.SingleLiveEvent
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import app.live.message.LiveMessageManager
import app.live.message.LiveStateListener
import app.preferences.ext.Prefs
import app.preferences.ext.getLiveToken
import app.preferences.ext.isTokenTimestampExpired
import app.preferences.ext.setLiveToken
import app.preferences.ext.setSaveTokenTimestamp
import com.peltador.hot.util.AppLogger
import app.common.util.json.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class LiveStreamViewModel : ViewModel() {
    private val anchorRepository = RepositoryProvider.instance.anchorRepository
    private val liveRepository = RepositoryProvider.instance.liveRepository

    /**
     * Starts true and is set to false only by onSpeakingChanged when the room reports speaking;
     * clearRoomInfo sets it back to true.
     */
    private val _loadingLiveData = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _isLiveEndLiveData = MutableLiveData<Boolean>()
    val isLiveEndLiveData: LiveData<Boolean> = _isLiveEndLiveData

    /**
     * The three overlay flags start as loading shown, cover shown and leave hidden, and only the
     * room listener and fetchLiveData change them afterwards.
     */
    private val _showLoadLiveData = MutableLiveData(true)
    private val _showLeaveLiveData = MutableLiveData(false)
    private val _showCoverLiveData = MutableLiveData(true)

    val showLoadLiveData: LiveData<Boolean> = _showLoadLiveData
    val showLeaveLiveData: LiveData<Boolean> = _showLeaveLiveData
    val showCoverLiveData: LiveData<Boolean> = _showCoverLiveData

    private val _isNotAllowWatchLiveData = MutableLiveData<Boolean>()
    val isNotAllowWatchLiveData: LiveData<Boolean> = _isNotAllowWatchLiveData

    private val _joinRoomSuccessLiveData = MutableLiveData<Boolean>()
    val joinRoomSuccessLiveData: LiveData<Boolean> = _joinRoomSuccessLiveData

    private val _startPlayLiveData = MutableLiveData<String>()
    val startPlayLiveData: LiveData<String> = _startPlayLiveData

    private val _changeRoomLiveData = SingleLiveEvent<Boolean>()
    val changeRoomLiveData: LiveData<Boolean> = _changeRoomLiveData

    private val _isFollowSuccessLiveData = SingleLiveEvent<Boolean>()
    val isFollowSuccessLiveData: LiveData<Boolean> = _isFollowSuccessLiveData

    private val _hasRemindFollowLiveData = SingleLiveEvent<Boolean>()
    val hasRemindFollowLiveData: LiveData<Boolean> = _hasRemindFollowLiveData

    private val _hasRemindSendGiftLiveData = SingleLiveEvent<Boolean>()
    val hasRemindSendGiftLiveData: LiveData<Boolean> = _hasRemindSendGiftLiveData

    private val _reportLiveData = SingleLiveEvent<Boolean>()
    val reportLiveData: LiveData<Boolean> = _reportLiveData

    private val _anchorInfoLiveData = MutableLiveData<AnchorInfo>()
    val anchorInfoLiveData: LiveData<AnchorInfo> = _anchorInfoLiveData

    private val _audiencesCountLiveData = MutableLiveData<Int>()
    val audiencesCountLiveData: LiveData<Int> = _audiencesCountLiveData

    private val _giftCountLiveData = MutableLiveData(0)
    val giftCountLiveData: LiveData<Int> = _giftCountLiveData

    /**
     * Holds the audience ids reported by onMembersChanged; because it is a set, an id reported
     * twice is counted once.
     */
    private val userIdSet = mutableSetOf<String>()
    private var reminderJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    private var watchJob: Job? = null
    private var followJob: Job? = null
    /**
     * Assigned by joinLiveRoom, or early by fetchLiveData when a joinRoomId is passed, and blanked
     * by clearRoomInfo.
     */
    var roomId: String = ""
        private set

    var streamId: String = ""
        private set

    private var isJoinedGroup: Boolean = false
    /**
     * Counts failed group joins for the current room; joinLiveIMGroup stops retrying once it
     * reaches 10, and clearRoomInfo resets it.
     */
    internal var joinGroupCount: Int = 0

    /**
     * Mirrors the negation of isCalling from the latest room update, so it stays false until the
     * first update arrives.
     */
    private var isAnchorOnLiveRoom = false

    // 指示是否获取了直播流的首帧
    private var hasRenderFirstFrame = false

    init {
        // Registers this instance's listener with the LiveManager singleton, so stream and group
        // events are delivered to the view model that was created last.
        LiveManager.instance.setLiveListener(RoomEventListener())
    }

    private fun clearRoomInfo() {
        // The countdown is stopped first so that a pending onFinish or onTick cannot write to the
        // fields about to be reset.
        countDownTimer?.cancel()
        countDownTimer = null
        _loadingLiveData.value = true
        _isLiveEndLiveData.value = false
        _isNotAllowWatchLiveData.value = false
        _joinRoomSuccessLiveData.value = false
        _startPlayLiveData.value = ""
        _isFollowSuccessLiveData.value = false
        _hasRemindFollowLiveData.value = false
        _hasRemindSendGiftLiveData.value = false
        _audiencesCountLiveData.value = 0
        _giftCountLiveData.value = 0
        userIdSet.clear()
        roomId = ""
        streamId = ""
        isJoinedGroup = false
        joinGroupCount = 0
        isAnchorOnLiveRoom = false
        hasRenderFirstFrame = false
    }

    /**
     * Sets the end flag at once so observers react before any repository work. The cleanup then
     * clears the watch record only when a room id is known, and clears the cached anchor taken
     * from the current anchorInfo value.
     */
    private fun handleLiveEnd(roomId: String?) {
        _isLiveEndLiveData.value = true
        viewModelScope.launch {
            if (roomId != null) {
                liveRepository.clearWatchLive(roomId)
            }
            anchorInfo?.userId?.let { liveRepository.clearAnchorInfo(it) }
        }
    }

    internal fun joinLiveIMGroup(roomId: String) {
        if (isJoinedGroup) {
            return
        }
        // With a limit of 10, failures at counts 0 through 9 each schedule a retry, so at most ten
        // joins are attempted before the method gives up.
        if (joinGroupCount >= 10) {
            return
        }
        // Setting the flag before the asynchronous join makes a second call return early while the
        // first is still pending; the failure callback clears it again before it retries.
        isJoinedGroup = true
        LiveMessageManager.instance.joinGroup(roomId) {
            AppLogger.log("Join Group failed")
            isJoinedGroup = false
            viewModelScope.launch {
                joinGroupCount++
                delay(3000L)
                // The retry uses the roomId captured by this call, not the field, so it keeps
                // targeting the room it started with.
                joinLiveIMGroup(roomId)
            }
        }
    }

    private fun joinLiveRoom(roomData: LiveRoomData, anchorId: String) {
        val userName = AccountManager.instance.getCurrentUser().userName
        val userId = AccountManager.instance.getCurrentUser().userId
        roomId = roomData.roomId
        // For example, room "r1" and anchor "a9" give "r1_a9"; onGroupQuit matches events against
        // this value.
        streamId = "${roomId}_$anchorId"
        LiveManager.instance.run {
            joinLive(
                userId = userId,
                userName = userName,
                channelId = roomId,
                token = roomData.token,
                playVideo = true
            )
            this.anchorId = anchorId
        }
        // The chat group is joined after the stream join has been issued, using the same room id.
        joinLiveIMGroup(roomId)
    }

    private fun startRemindTimer() {
        reminderJob?.cancel()
        // Both delays are children of one job, so cancelling reminderJob stops the follow prompt
        // and the gift prompt together.
        reminderJob = viewModelScope.launch {
            launch {
                // The follow prompt fires 20 seconds after joining succeeds.
                delay(20000L)
                _hasRemindFollowLiveData.value = true
            }
            launch {
                // Picks a delay between 30000 and 59999 ms, so the gift prompt always comes after
                // the follow prompt.
                delay(Random.nextLong(30000, 60000))
                _hasRemindSendGiftLiveData.value = true
            }
        }
    }

    fun cancelTimer() {
        // This only cancels the timer and keeps the reference; the next call to
        // checkIfNeedStartWatchTimer replaces it.
        countDownTimer?.cancel()
    }

    fun changeLiveStream(info: RecommendLiveInfo) {
        // quitLiveRoom must run before clearRoomInfo because it leaves the room and ends watching
        // using the roomId that clearRoomInfo blanks.
        quitLiveRoom()
        clearRoomInfo()
        viewModelScope.launch {
            val anchorInfo = anchorRepository.fetchAnchorDetailSync(info.anchorId)
            // When no anchor detail is returned, the old room has already been left and the view
            // model stays in its cleared state.
            if (anchorInfo == null) {
                AppLogger.log("未获取到直播主播信息, 是否切换其他直播")
                return@launch
            }
            fetchFollowState(info.anchorId)
            fetchLiveData(anchorInfo)
        }
    }

    fun checkIfNeedStartWatchTimer() {
        // Paid accounts are never metered, so no timer and no permission check apply to them.
        if (AccountManager.instance.isPaid()) {
            return
        }
        watchJob?.cancel()
        watchJob = viewModelScope.launch {
            // When watching is refused, the not-allowed flag is set and no time is counted.
            val isAllowed = liveRepository.isAllowWatchLive(roomId)
            if (!isAllowed) {
                _isNotAllowWatchLiveData.value = true
                return@launch
            }
            val maxSeconds = liveRepository.startWatching(roomId)
            // The repository returns seconds; for example, 120 gives a 120000 ms countdown that
            // ticks every 5000 ms, so about 24 ticks occur before onFinish.
            val limitMillis = maxSeconds * 1000L
            countDownTimer?.cancel()
            countDownTimer = null
            countDownTimer = object : CountDownTimer(limitMillis, 5000) {
                override fun onFinish() {
                    // When the limit runs out, the screen is blocked through the not-allowed flag
                    // and the repository is told that watching ended.
                    _isNotAllowWatchLiveData.value = true
                    viewModelScope.launch {
                        liveRepository.endWatching(roomId)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    val elapsedTime = 2 * 60 - millisUntilFinished / 1000
                    AppLogger.log("millisUntilFinished = $millisUntilFinished, seconds = $elapsedTime")
                    viewModelScope.launch {
                        liveRepository.recordWatchTime(roomId, elapsedTime)
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    fun fetchAnchorInfo(anchorId: String) {
        // This runs on the IO dispatcher, so values are posted rather than set. The cached row is
        // posted first for a quick display and is then overwritten by the network result, which is
        // also stored locally.
        viewModelScope.launch(Dispatchers.IO) {
            val anchorInfo =
                AppDatabase.database.anchorInfoDao().getAnchorInfo(anchorId)
            if (anchorInfo != null) {
                _anchorInfoLiveData.postValue(anchorInfo)
            }
            try {
                val info =  anchorRepository.fetchAnchorInfo(anchorId).data
                if (info == null) {
                    return@launch
                }
                AppDatabase.database.anchorInfoDao().insertAnchorInfo(info)
                _anchorInfoLiveData.postValue(info)
            } catch (e: Exception) {

            }
        }
    }

    fun fetchFollowState(anchorId: String) {
        viewModelScope.launch {
            val anchorInfo = anchorRepository.fetchAnchorDetailSync(anchorId)
            // A missing detail counts as not followed; only a followed value of exactly 1 reports
            // true.
            val isFollowed = anchorInfo?.followed ?: 0
            _isFollowSuccessLiveData.value = isFollowed == 1
        }
    }

    internal val anchorInfo: AnchorInfo?
        get() = _anchorInfoLiveData.value

    suspend fun fetchGiftLeaderBoard(
        roomId: String = this.roomId
    ): Result<List<LiveGiftRankingInfo>> {
        return liveRepository.fetchGiftLeaderboard(roomId)
    }

    /**
     * Joins with the cached token only when a room id was passed in; otherwise it fetches fresh
     * room data, joins with it, and caches that token for later joins.
     */
    fun fetchLiveData(anchorInfo: AnchorInfo, joinRoomId: String? = null) {
        _showLoadLiveData.value = true
        _anchorInfoLiveData.value = anchorInfo
        if (joinRoomId != null) {
            roomId = joinRoomId
        }
        val cacheToken =
            Prefs.getLiveToken()
        val timeExpired =
            Prefs.isTokenTimestampExpired()
        // All four conditions must hold: the token time has not expired, the token is not blank,
        // and joinRoomId is present and not blank.
        if (!timeExpired && cacheToken.isNotBlank() &&
            joinRoomId != null &&
            joinRoomId.isNotBlank()) {
            joinLiveRoom(
                roomData = LiveRoomData(roomId = roomId, token = cacheToken),
                anchorId = anchorInfo.userId
            )
        } else {
            viewModelScope.launch {
                val roomData = anchorRepository.fetchRoomData(anchorInfo.userId)
                AppLogger.log("RoomData = $roomData")
                if (roomData == null) {
                    // A missing room is treated as an ended live, and the null id skips the
                    // watch-record cleanup.
                    handleLiveEnd(roomId = null)
                    return@launch
                }
                joinLiveRoom(
                    roomData = roomData,
                    anchorId = anchorInfo.userId
                )
                // The timestamp and token are saved only after a successful fetch, so a failed
                // lookup leaves the previous cache untouched.
                Prefs.setSaveTokenTimestamp(System.currentTimeMillis())
                Prefs.setLiveToken(roomData.token)
            }
        }

    }

    suspend fun fetchLiveEndInfo(roomId: String): Result<EndedLiveInfo> {
        return liveRepository.fetchLiveEndInfo(roomId = roomId)
    }

    fun follow() {
        // Nothing happens while no anchor is loaded.
        val anchorId = anchorInfo?.userId ?: return
        // Cancelling the earlier request means only the latest follow call writes the result flag.
        followJob?.cancel()
        followJob = viewModelScope.launch {
            val isSuccess = anchorRepository.followAnchor(
                true,
                anchorId
            )
            _isFollowSuccessLiveData.value = isSuccess
        }
    }

    fun getHaveFreeCall(): Boolean {
        val canAfford = AccountManager.instance.canAffordGemsIfUnpaid(
            requiredGems = anchorInfo?.videoChatPrice ?: 60
        )
        return canAfford && !isShowCallVip
    }

    val isLiveEnd: Boolean
        get() = _isLiveEndLiveData.value ?: false

    val isNotAllowWatch: Boolean
        get() = _isNotAllowWatchLiveData.value ?: false

    val isShowCallVip: Boolean
        get() = !AccountManager.instance.isVipOrLifetime() &&
                AccountManager.instance.getCurrentUser().unionCode != anchorInfo?.unionCode

    override fun onCleared() {
        followJob?.cancel()
        followJob = null
        super.onCleared()
    }

    fun quitLiveRoom() {

        // Only unpaid users have a watch session open, so only they end it.
        if (!AccountManager.instance.isPaid()) {
            viewModelScope.launch {
                liveRepository.endWatching(roomId)
            }
        }
        LiveMessageManager.instance.quitGroup()
        LiveManager.instance.leaveLive(roomId)
    }

    fun reportSuccess() {
        _reportLiveData.value = true
    }

    /**
     * An inner class, so each callback reads and writes the fields of the enclosing view model
     * directly.
     */
    inner class RoomEventListener : LiveStateListener {

        override fun onGroupJoined(roomId: String) {
            handleLiveEnd(roomId)
        }

        override fun onGroupQuit(streamId: String) {
            // Events for any other stream are ignored. A matching event hides the loading view and
            // clears the cover and leave overlays only while the anchor is in the room, so during
            // a call they stay shown.
            if (streamId == this@LiveStreamViewModel.streamId) {
                hasRenderFirstFrame = true
                _showLoadLiveData.value = false
                if (isAnchorOnLiveRoom) {
                    _showCoverLiveData.value = false
                    _showLeaveLiveData.value = false
                }
            }
        }

        override fun onMuteChanged(roomId: String, success: Boolean) {
            _joinRoomSuccessLiveData.value = success
            // When joining succeeds, the prompt timers and, for unpaid users, the watch countdown
            // start; when it fails, the anchor id in LiveManager is cleared.
            if (success) {
                startRemindTimer()
                checkIfNeedStartWatchTimer()
            } else {
                LiveManager.instance.anchorId = ""
            }
        }

        override fun onUserUpdated(roomId: String, json: String) {
            try {
                // Any parse failure is logged and the update is dropped, leaving all flags as they
                // were.
                val extraInfo = JsonHelper.fromJson(json, LiveRoomExtraInfo::class.java)
                if (!extraInfo.isLiving) {
                    handleLiveEnd(roomId)
                    return
                }
                // 更新收获礼物个数
                _giftCountLiveData.value = extraInfo.giftCount
                isAnchorOnLiveRoom = !extraInfo.isCalling
                if (isAnchorOnLiveRoom) {
                    // While the anchor is back in the room but no frame has been rendered since
                    // the last call, the overlays stay as they are until onGroupQuit reports the
                    // stream.
                    if (!hasRenderFirstFrame) {
                        return
                    }
                    // 表明用戶离开视频聊天，切换回到直播间
                    _showCoverLiveData.value = false
                    _showLeaveLiveData.value = false
                    _showLoadLiveData.value = false
                } else {
                    // 用户进入视频聊天
                    hasRenderFirstFrame = false
                    _showCoverLiveData.value = true
                    _showLeaveLiveData.value = true
                    _showLoadLiveData.value = false
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }

        override fun onMembersChanged(
            roomId: String,
            joined: Boolean,
            userIds: List<String>
        ) {
            if (joined) {
                // For example, joined [a, b] and then joined [b, c] gives a count of 3; a later
                // leave of [a] gives 2.
                userIdSet.addAll(userIds)
            } else {
                userIdSet.removeAll(userIds.toSet())
            }
            _audiencesCountLiveData.value = userIdSet.size
        }

        override fun onSpeakingChanged(
            roomId: String,
            isSpeaking: Boolean
        ) {
            // Events from other rooms are ignored. Every matching event republishes the room id to
            // start playback, but loading is hidden only when isSpeaking is true.
            if (roomId == this@LiveStreamViewModel.roomId) {
                if (isAnchorOnLiveRoom) {
                    _showCoverLiveData.value = false
                    _showLeaveLiveData.value = false
                }
                _startPlayLiveData.value = roomId
                if (isSpeaking) {
                    _loadingLiveData.value = false
                }
            }
        }
    }
}
