/*
 * Asks the call repository to end a call after a one-second pause and reports the result to the
 * UI. endCall runs in viewModelScope, so clearing the ViewModel cancels the work. A successful
 * result goes to the persistent callEndResultLiveData, while a failure is logged and its message
 * is posted once through a SingleLiveEvent.
 */
package com.peltador.hot.ui.chat.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.hot.R
import com.peltador.hot.data.model.call.CallEndBean
import com.peltador.hot.repository.CallRepository
import com.peltador.hot.ui.ext.SingleLiveEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.repository.provider.RepositoryProvider
import app.util.ResourceUtils
import com.peltador.hot.util.AppLogger

class CallEndInsufficientCoinViewModel : ViewModel() {

    private val callRepository: CallRepository = RepositoryProvider.instance.callRepository

    private val _callEndResultLiveData = MutableLiveData<CallEndBean>()
    val callEndResultLiveData: LiveData<CallEndBean> = _callEndResultLiveData

    private val _errorLiveData = SingleLiveEvent<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    fun endCall(channelId: String, callCode: Int) {
        viewModelScope.launch {
            // If the ViewModel is cleared during this wait, the coroutine is cancelled and no
            // request is sent.
            delay(1000)
            callRepository.endChat(channelId, callCode)
                .catch {
                    AppLogger.e(it)
                    _errorLiveData.value = ResourceUtils.instance.getStringById(R.string.common_request_failed)
                }
                .collect { result ->
                    _callEndResultLiveData.value = result
                }
        }
    }
}
