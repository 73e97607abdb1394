/*
 * Turns incoming IM messages that carry a VideoVirtualMsg into stored FakeVideo rows and runs two
 * repeating coroutine loops that offer calls to the UI through two SingleLiveEvents. findNextCall
 * starts both loops: the AIA loop takes stored videos from the database while isNeedFindRobot
 * holds, and the AIB loop asks CallRepository for an anchor while isNeedFindAIB holds. Every
 * posting path checks the shared LiveManager.isCalling flag, and the hangup methods set it back to
 * false. fetchChatConfig writes switches, minimum coins and interval to Prefs, which the loops
 * read on each pass, and then restarts both loops.
 */
package com.peltador.hot.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.live.LiveManager
import com.peltador.hot.repository.AnchorRepository
import com.peltador.hot.repository.CallRepository
import com.peltador.hot.repository.ConfigRepository
import com.peltador.hot.ui.ext.SingleLiveEvent
import com.peltador.hot.util.FakeScriptHelper
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import com.live.message.listener.IMEventListener
import com.live.message.model.MessageInfo
import com.live.message.model.VideoVirtualMsg
import app.analytics.trackFetchCallSuccess
import app.analytics.trackHangupAibClick
import app.analytics.trackMockHangup
import app.preferences.ext.Prefs
import app.preferences.ext.getAibInterval2
import app.preferences.ext.getAibMinCoins2
import app.preferences.ext.getAibSwitch2
import app.preferences.ext.getAiaSwitch2
import app.preferences.ext.setAibInterval
import app.preferences.ext.setAibMinCoins
import app.preferences.ext.setAibSwitch
import app.preferences.ext.setAiaSwitch
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import app.common.util.json.JsonHelper
import com.peltador.hot.util.AppLogger as LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.random.Random

class AiaAibViewModel : ViewModel() {

    private var findAIAJob: Job? = null
    private var findAIBJob: Job? = null
    /**
     * Raised only by aibReject and never reset here. Each reject adds 30 seconds to the wait
     * before the next AIB search, up to AIB_MAX_INTERVAL.
     */
    private var aibRejectCount = 0
    private val AIB_MAX_INTERVAL = 5 * 60 * 1000L//最长5分钟找一次AIB
    private val FIND_TIMEOUT = 10 * 1000L//找aib 10秒超时控制
    val anchorRepository: AnchorRepository
    val configRepository: ConfigRepository
    val callRepository: CallRepository

    /**
     * aiaLiveData only receives videos whose anchorInfo has already been filled in by
     * allowCalling.
     */
    private val aiaLiveData = SingleLiveEvent<FakeVideo>()
    private val aibAnchorLiveData = SingleLiveEvent<AnchorInfo>()

    init {
        anchorRepository = RepositoryProvider.anchorRepository
        configRepository = RepositoryProvider.configRepository
        callRepository = RepositoryProvider.callRepository
        // Only type-130 messages whose customMessage is a VideoVirtualMsg become a FakeVideo.
        // Every type-130 message is deleted afterwards, whether or not it was used.
        IMKit.addIMEventListener(object : IMEventListener {
            override fun onRecvNewMessage(messageInfo: MessageInfo) {
                /**
                 * 模拟本地视频消息
                 */
                if (messageInfo.msgType == 130) {
                    messageInfo.customMessage?.let {
                        if (it is VideoVirtualMsg) {
                            LogUtil.i("onRecvNewMessage fakeVideo = ${JsonHelper.toJson(it)}")
                            dealWithAIAMessage(it)
                        }
                    }
                    messageInfo.deleteMsg()
                }
            }
        })
    }

    /**
     * Returns null both when the repository finds nothing and when the call runs past
     * FIND_TIMEOUT, so callers cannot tell the two apart.
     */
    private suspend fun actualFindAIB(): AnchorInfo? {
        return withTimeoutOrNull(FIND_TIMEOUT) {
            callRepository.aibCallAnchor()
        }
    }

    /**
     * The anchor is looked up and set on the video before the calling check. If no anchor is
     * found, or a call is in progress, nothing is posted.
     */
    suspend fun allowCalling(video: FakeVideo) {
        val anchorInfo = anchorRepository.fetchAnchorInfoByDBOrNetwork(video.userId) ?: return
        video.anchorInfo = anchorInfo
        if (LiveManager.isCalling) {
            //正在通话
            return
        }
        aiaLiveData.postValue(video)
    }

    private fun dealWithAIAMessage(videoVirtual: VideoVirtualMsg) {
        val fakeVideo = FakeVideo(
            videoVirtual.videoUrl,
            videoVirtual.uid,
            videoVirtual.mute,
            videoVirtual.sendTime
        )
        // The video is saved before the calling check. A message that arrives during a call is
        // therefore still stored, and findLocalAIA can offer it later.
        viewModelScope.launch {
            FakeScriptHelper.execute {
                fakeVideo.aiamId = it
            }
            AppDatabase.getInstance().fakeVideoDao().insertVideo(fakeVideo)
            LogUtil.i("fakeVideo = $fakeVideo")
            if (LiveManager.isCalling) {
                //正在通话
                return@launch
            }
            if (isNeedFindRobot()) {
                allowCalling(fakeVideo)
            }
        }
    }

    /**
     * isNeedFindAIB is re-read on each pass, so a change in balance or switch ends the loop at the
     * next check. The calling checks before and after the search only skip this pass; the loop
     * itself keeps running.
     */
    private suspend fun findAIB() {
        while (isNeedFindAIB()) {
            val delay = Random.nextLong(1 * 1000L, 15 * 1000L)
            //机器人召回动态延时 加上真人拒绝代接
            var aibDelay = Prefs.getAibInterval2() + delay + aibRejectCount * 30 * 1000L//每次拒绝递增30秒

            // Example: interval 60000, random 8000 and two rejects give 128000 ms. With ten
            // rejects the sum is 368000 ms, which is capped to 300000 ms.
            if (aibDelay > AIB_MAX_INTERVAL) {
                aibDelay = AIB_MAX_INTERVAL
            }
            LogUtil.i("findAIB delay:$aibDelay=(${Prefs.getAibInterval2()},$delay,${aibRejectCount * 30 * 1000L})")
            delay(aibDelay)
            if (LiveManager.isCalling) {
                continue
            }
            val aib = retryFindAib()
            if (LiveManager.isCalling) {
                continue
            }
            aibAnchorLiveData.postValue(aib)
        }
    }

    /**
     * Waits 25 to 50 seconds per pass. Unlike findAIB, this loop ends for good when the DAO has no
     * next video or a call is active, and only findNextCall starts it again.
     */
    private suspend fun findLocalAIA() {
        while (isNeedFindRobot()) {
            val delay = Random.nextLong(25 * 1000L, 50 * 1000L)
            LogUtil.i("findLocalAIA delay:$delay")
            delay(delay)
            val fakeVideo =
                AppDatabase.getInstance().fakeVideoDao().getNextVideo() ?: break
            if (LiveManager.isCalling) {
                //正在通话
                break
            }
            allowCalling(fakeVideo)
        }
    }

    /**
     * Without isCancel, the method does nothing while either loop is still active. With isCancel,
     * both jobs are cancelled and relaunched, so new Prefs values take effect. Each job checks its
     * condition once before entering its loop.
     */
    fun findNextCall(isCancel: Boolean = false) {
        if (!isCancel) {
            if (findAIAJob?.isActive == true) {
                return
            }
            if (findAIBJob?.isActive == true) {
                return
            }
        }
        findAIAJob?.let {
            it.cancel()
        }
        findAIAJob = viewModelScope.launch {
            LogUtil.i("isNeedFindRobot = ${isNeedFindRobot()} , gemsBalance = ${AccountManager.account.gemsBalance} , aiaSwitch = ${Prefs.getAiaSwitch2()}")
            if (isNeedFindRobot()) {
                findLocalAIA()
            }
        }
        findAIBJob?.let {
            it.cancel()
        }
        findAIBJob = viewModelScope.launch {
            LogUtil.i("isNeedFindAIB = ${isNeedFindAIB()} , gemsBalance = ${AccountManager.account.gemsBalance} , aibSwitch = ${Prefs.getAibSwitch2()}")
            if (isNeedFindAIB()) {
                findAIB()
            }
        }
    }


    private fun isNeedFindAIB(): Boolean {
        return (AccountManager.hasGemsAtLeast(Prefs
            .getAibMinCoins2()) || AccountManager
            .hasCallCard()) && Prefs.getAibSwitch2()
    }

    /**
     * Requires the AIA switch and neither minimum gems nor a call card. Callers evaluate it on
     * every pass, so the result can change between iterations.
     */
    fun isNeedFindRobot(): Boolean {
        return !AccountManager.hasMinimumGems() && !AccountManager
            .hasCallCard() && Prefs.getAiaSwitch2()
    }

    /**
     * After a failed first try, it retries every delayTime milliseconds (5 s by default) with no
     * attempt limit. It stops only when an anchor is found or isCurrentUserAllowed turns false.
     * During a call the search is skipped but the wait continues, and each miss is tracked with
     * trackFetchCallSuccess(2).
     */
    private suspend fun retryFindAib(delayTime: Long = 5000L): AnchorInfo? {
        var targetAnchorInfo: AnchorInfo?
        targetAnchorInfo = actualFindAIB()
        if (targetAnchorInfo == null && AccountManager.isCurrentUserAllowed) {
            //没找到
            EventLogger.trackFetchCallSuccess(2)
            LogUtil.i("findAib: retry")
            delay(delayTime)
            while (true) {
                if (!LiveManager.isCalling) {
                    targetAnchorInfo = actualFindAIB()
                }
                if (targetAnchorInfo != null || !AccountManager.isCurrentUserAllowed) {
                    break
                }
                EventLogger.trackFetchCallSuccess(2)
                LogUtil.i("findAib: retry")
                delay(delayTime)
            }
        }
        return targetAnchorInfo
    }

    fun aibReject(){
        aibRejectCount++
    }

    fun clearJobs(){
        findAIAJob?.cancel()
        findAIAJob = null
        findAIBJob?.cancel()
        findAIBJob = null
    }

    /**
     * If reading minCoins throws, the catch keeps 60 as the stored minimum. findNextCall(true)
     * runs even when the fetched config is null, so both loops are always restarted.
     */
    fun fetchChatConfig() {
        viewModelScope.launch {
            val chatConfig = configRepository.fetchChatConfig()
            chatConfig?.aiaConfig?.let {
                LogUtil.i("fetchChatConfig aiaSwitch = ${it.isAllowRobot}")
                Prefs.setAiaSwitch(it.isAllowRobot)
            }
            chatConfig?.aibConfig?.let {
                LogUtil.i("fetchChatConfig aibInterval = ${it.callIntervalMills}")
                Prefs.setAibSwitch(it.isAllowAib)
                var minCoins = 60
                try {
                    minCoins = it.minCoins
                } catch (e: Exception) {
                }
                Prefs.setAibMinCoins(minCoins)
                Prefs.setAibInterval(it.callIntervalMills)
            }
            findNextCall(true)
        }
    }

    fun getAibAnchorLiveData() = aibAnchorLiveData

    fun getAiaLiveData() = aiaLiveData

    /**
     * Without anchorInfo the method returns before anything else, leaving the calling flag
     * untouched.
     */
    fun hangupAIA(
        fakeVideo: FakeVideo,
        isAuto: Boolean,
    ) {
        val anchorInfo = fakeVideo.anchorInfo ?: return
        IMKit.sendVideoCallMessage(
            anchorInfo.userId,
            MessageStatus.CallWithRejected,
            "",
            true
        )
        EventLogger.trackMockHangup(anchorInfo.userId,
            anchorInfo.role,
            anchorInfo.state,
            false
        )
        // An automatic hangup stores the current time in seconds as the show time; a manual one
        // marks the video rejected. Both database writes run after the calling flag below has
        // already been cleared.
        viewModelScope.launch {
            if (isAuto) {
                AppDatabase.getInstance().fakeVideoDao()
                    .updateShowTime(fakeVideo.userId, System.currentTimeMillis() / 1000)
            } else {
                AppDatabase.getInstance().fakeVideoDao().setRejected(fakeVideo.userId)
            }
            callRepository.hangupRobot(fakeVideo)
        }
        LiveManager.setCalling(false)
        LogUtil.logEvent("14 LiveManager.isNotAllowCalling = false")
    }

    /**
     * Clears the calling flag before logging the click, so the loops may offer a new call right
     * away.
     */
    fun hangupAIB(anchorInfo: AnchorInfo) {
        LiveManager.setCalling(false)
        LogUtil.logEvent("15 LiveManager.isNotAllowCalling = false")
        EventLogger.trackHangupAibClick(anchorInfo.userId)
    }

    /**
     * Cancels pending invitations first, then clears the calling flag.
     */
    fun hangupNormal() {
        LiveManager.cancelInvitations()
        LiveManager.setCalling(false)
        LogUtil.logEvent("16 LiveManager.isNotAllowCalling = false")
    }

    /**
     * Cancels both loop jobs and drops their references before the framework clears the scope.
     */
    override fun onCleared() {
        clearJobs()
        super.onCleared()
    }
}
