/*
 * Keeps the robot call screen's state: the anchor's details, whether the user follows that anchor,
 * and a running call time in milliseconds. fetchAnchorInfo loads the details from the anchor
 * repository and sets the follow flag from them. followAnchor depends on the loaded anchor's
 * userId and on that flag, so it does nothing until a fetch has delivered an item. All work runs
 * in viewModelScope and stops when the ViewModel is cleared.
 */
package com.peltador.hot.ui.chat.calling.robot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.repository.AnchorRepository
import com.peltador.hot.ui.ext.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger

class RobotCallingViewModel : ViewModel() {
    private val _anchorLiveData = MutableLiveData<AnchorInfo>()
    val anchorLiveData: LiveData<AnchorInfo> get() = _anchorLiveData

    private val _callDuration = SingleLiveEvent<Long>()
    /**
     * Accumulated call time in milliseconds; only startTimer changes it.
     */
    private var callDuration: Long = 0


    val callDurationLiveData: LiveData<Long> get() = _callDuration

    val _followAnchorLiveData = SingleLiveEvent<Boolean>()
    val followAnchorLiveData: LiveData<Boolean> get() = _followAnchorLiveData

    private val anchorRepository: AnchorRepository =  RepositoryProvider.instance.anchorRepository()

    val anchorInfo: AnchorInfo? get() = _anchorLiveData.value

    fun fetchAnchorInfo(anchorId: String?) {
        if (anchorId.isNullOrBlank()) return

        viewModelScope.launch {
            anchorRepository.fetchAnchorDetailFlow(anchorId)
                .catch {
                    AppLogger.logError(it)
                }
                .collect { item ->
                    _followAnchorLiveData.value = item.followed == 1
                    _anchorLiveData.value = item
                }
        }
    }

    fun followAnchor() {
        val anchorId = anchorLiveData.value?.userId ?: return

        viewModelScope.launch {
            // This acts as a toggle, and a missing flag counts as not following. The flag changes
            // only when the repository reports success, so a failed request leaves it as it was.
            val isRobotFollow = _followAnchorLiveData.value ?: false
            if (!isRobotFollow) {
                val result = anchorRepository.followAnchor(true, anchorId)
                if (result) {
                    _followAnchorLiveData.value = true
                }
            } else {
                val result = anchorRepository.followAnchor(false, anchorId)
                if (result) {
                    _followAnchorLiveData.value = false
                }
            }

        }
    }

    /**
     * 每秒将通话时长增加 1000 毫秒并发布
     */
    fun startTimer() {
        viewModelScope.launch {
          // Each step adds 1000 before posting, so the first value, posted right away, is 1000.
          // The counter is never reset, so a later start continues from the previous total.
          repeat(Int.MAX_VALUE)  {
              callDuration += 1000
              _callDuration.postValue(callDuration)
              delay(1000)
          }
        }
    }

    fun fetchAIAM() {

    }
}
