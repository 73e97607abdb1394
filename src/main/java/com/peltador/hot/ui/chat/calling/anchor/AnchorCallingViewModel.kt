/*
 * Holds the state of an anchor call screen: follow status, end-call code, call duration,
 * balance-refresh and remote-view triggers, and a countdown. Construction registers a room
 * listener with LiveManager, and its callbacks feed the private SingleLiveEvent fields that the
 * screen observes through read-only LiveData. setCallInviteData must run before finishCall or any
 * failure callback, and setAnchorInfo before followAnchor, because both fields are lateinit and
 * throw if read unset.
 */
package com.peltador.hot.ui.chat.calling.anchor

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.message.RoomEventListener
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.chat.model.EndCallCode
import com.peltador.hot.ui.ext.SingleLiveEvent
import kotlinx.coroutines.launch

class AnchorCallingViewModel : ViewModel() {

    /**
     * Null means no countdown was started or it was cancelled. After a timer finishes on its own,
     * the field keeps the old instance.
     */
    private var countDownTimer: CountDownTimer? = null
    private lateinit var inviteData: CallInviteData
    private lateinit var anchorInfo: AnchorInfo

    private val anchorRepository = RepositoryProvider.instance.anchorRepository

    private val _followAnchorLiveData = SingleLiveEvent<Boolean?>()
    private val _endCallCodeLiveData = SingleLiveEvent<EndCallCode>()
    private val _callDurationLiveData = SingleLiveEvent<Long>()
    private val _updateBalanceLiveData = SingleLiveEvent<Long>()
    private val _updateRemoteView = SingleLiveEvent<Boolean>()

    private val _countdownLiveData = SingleLiveEvent<Long>()

    val endCallCodeLiveData = _endCallCodeLiveData as LiveData<EndCallCode>
    val callDurationLiveData = _callDurationLiveData as LiveData<Long>

    val updateBalanceLiveData = _updateBalanceLiveData as LiveData<Long>
  
    val updateRemoteView = _updateRemoteView as LiveData<Boolean>

    val countdownLiveData = _countdownLiveData as LiveData<Long>
    val followAnchorLiveData: LiveData<Boolean?>
        get() = _followAnchorLiveData

    init {
        // CallEventListener is an inner class, so it can post to this ViewModel's private LiveData
        // and read inviteData.
        LiveManager.instance.setRoomListener(CallEventListener())
    }

    fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun finishCall(code: EndCallCode) {
        // postValue lets this be called from any thread, including the listener's onFailure.
        _endCallCodeLiveData.postValue(code)
        LiveManager.instance.logoutRoom(inviteData.channelId)
    }

    fun followAnchor() {
        viewModelScope.launch {
            // The current value picks the direction: null or false sends a follow, true sends an
            // unfollow. The value changes only when the repository reports success, so a failed
            // request leaves the button state as it was.
            if (_followAnchorLiveData.value != true) {
                val result = anchorRepository.followAnchor(true, anchorInfo.userId)
                if (result) {
                    _followAnchorLiveData.value = true
                }
            } else {
                val result = anchorRepository.followAnchor(false, anchorInfo.userId)
                if (result) {
                    _followAnchorLiveData.value = false
                }
            }
        }
    }

    fun setAnchorInfo(anchorInfo: AnchorInfo) {
        this.anchorInfo = anchorInfo
        // Only followed == 1 counts as followed; any other number gives false.
        _followAnchorLiveData.value = (anchorInfo.followed == 1)
    }

    fun setCallInviteData(inviteData: CallInviteData) {
        this.inviteData = inviteData
    }

    fun startOneMinuteCountdown(remainSeconds: Int = 60) {
        // Holds the milliseconds left at the last tick, or 0 if no tick has happened yet.
        val curCountTime = _countdownLiveData.value ?: 0
        // Restarts unless a running timer has more time left than requested. With 45000 ms left, a
        // call for 60 seconds restarts at 60000 ms, but a call for 30 seconds is ignored because
        // 45000 > 30000.
        if (countDownTimer == null || curCountTime <= remainSeconds * 1000L) {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(remainSeconds * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // 更新LiveData以响应视图模型以更新UI
                    _countdownLiveData.value = millisUntilFinished
                }

                // 当计时器完成时
                override fun onFinish() {
                    // 保持当前值
                }
            }.start()
        }
    }

    inner class CallEventListener : RoomEventListener {
        override fun onDurationTick(duration: Long) {
            // 更新LiveData中的通话时长
            _callDurationLiveData.postValue(duration)

            // 每满一分钟后的第2秒更新余额
            val durationSecond = duration / 1000
            // Example: duration 62000 ms gives durationSecond 62; 62 % 60 == 2 and 62 / 60 == 1,
            // so duration / 60 = 1033 is posted. At 2000 ms the quotient is 0, so nothing is
            // posted in the first minute.
            if (durationSecond % 60 == 2L && durationSecond / 60 > 0){
                _updateBalanceLiveData.postValue(duration / 60)
            }
        }

        override fun onMessage(roomID: String) {
            // Room messages can arrive before setCallInviteData, so the isInitialized check avoids
            // a lateinit exception. Messages for other channels are ignored.
            if (this@AnchorCallingViewModel::inviteData.isInitialized && inviteData.channelId == roomID) {
                // This uses setValue rather than postValue, so LiveData requires the callback to
                // arrive on the main thread.
                _updateRemoteView.value = true
            }
        }

        override fun onFailure(reason: String?) {
            // Every failure ends the call with DEFAULT, whatever the reason text says.
            finishCall(EndCallCode.DEFAULT)
        }
    }
}
