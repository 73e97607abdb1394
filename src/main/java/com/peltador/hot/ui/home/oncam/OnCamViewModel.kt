/*
 * Loads the first page of up to five on-cam anchors after a 1.5 second wait. While the result is
 * empty, it retries with growing pauses, then stores the list and emits it through a
 * SingleLiveEvent. Each call to fetchOnCamList cancels the previous job and resets isCancel and
 * retryCount. Setting isCancel stops the work at its next check and leaves the stored list
 * unchanged.
 */
package com.peltador.hot.ui.home.oncam

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.repository.AnchorRepository
import com.peltador.hot.ui.ext.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnCamViewModel : ViewModel() {
    private var fetchOnCamJob: Job? = null

    /**
     * This flag is read after every delay, so a write from outside the coroutine stops the next
     * request or publish.
     */
    @Volatile
    var isCancel = false

    private val anchorRepository: AnchorRepository = RepositoryProvider.anchorRepository()

    private val _onCamListLiveData: SingleLiveEvent<List<MatchAnchorInfo>> = SingleLiveEvent()
    val onCamListLiveData: LiveData<List<MatchAnchorInfo>>
        get() = _onCamListLiveData

    /**
     * This is a snapshot that can be read synchronously through onCamList; it is replaced only by
     * a fetch that finishes without being cancelled.
     */
    private val _onCamList: MutableList<MatchAnchorInfo> = mutableListOf()
    val onCamList: List<MatchAnchorInfo>
        get() = _onCamList

    private var retryCount = 0

    /**
     * 获取上镜主播列表
     */
    fun fetchOnCamList() {
        isCancel = false
        retryCount = 0
        fetchOnCamJob?.cancel()
        fetchOnCamJob = viewModelScope.launch {
            delay(1500)
            if (isCancel) return@launch
            var list = anchorRepository.getOnCamList(page = 1, pageSize = 5)
            // 列表为空时按递增的间隔重试
            while (list.isEmpty() && !isCancel) {
                // The pauses grow linearly: 3000, 6000, then 9000 ms for retries 1, 2 and 3. There
                // is no cap on the number of attempts.
                retryCount++
                delay(DELAY_DURATION_MILLS * retryCount)
                if (isCancel) break
                list = anchorRepository.getOnCamList(page = 1, pageSize = 5)
            }
            if (isCancel) return@launch
            _onCamList.clear()
            _onCamList.addAll(list)
            _onCamListLiveData.value = list
            retryCount = 0
        }
    }

    override fun onCleared() {
        fetchOnCamJob?.cancel()
        fetchOnCamJob = null
        super.onCleared()
    }

    private companion object {
        /**
         * This is the base unit that is multiplied by retryCount for each retry pause.
         */
        private const val DELAY_DURATION_MILLS = 3000L
    }
}
