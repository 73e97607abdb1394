/*
 * Fetches the end-of-call summary for a channel and turns it into display strings. endCall waits
 * one second, collects the repository flow and posts each result, or null on failure, into
 * _callEndResultLiveData. Four mapped LiveData read that value and produce the duration, call
 * cost, gift cost and remaining coins. On null, each one shows the immeasurable string instead.
 */
package com.peltador.hot.ui.chat.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import app.repository.provider.RepositoryProvider
import app.util.ResourceUtils
import app.util.format.DurationFormatter
import com.peltador.hot.R
import com.peltador.hot.data.model.call.CallEndBean
import com.peltador.hot.repository.CallRepository
import com.peltador.hot.ui.ext.SingleLiveEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger.logError as logE

class EndCallViewModel : ViewModel() {
    val callEndResultLiveData: LiveData<CallEndBean?>
        get() = _callEndResultLiveData
    private val _callEndResultLiveData = SingleLiveEvent<CallEndBean?>()
    private val callRepository: CallRepository = RepositoryProvider.callRepository

    /**
     * totalVideoChatDuration is scaled by 1000 before formatting, so a value of 90 reaches
     * DurationFormatter as 90000.
     */
    val durationLiveData = _callEndResultLiveData.map {
        if (it == null) ResourceUtils.getString2(R.string.immeasurable)
        else DurationFormatter.format(it.totalVideoChatDuration * 1000)
    }

    val costLiveData = _callEndResultLiveData.map {
        if (it == null) ResourceUtils.getString2(R.string.immeasurable)
        else it.totalVideoChatPrice.toString()
    }

    val giftCostLiveData = _callEndResultLiveData.map {
        if (it == null) ResourceUtils.getString2(R.string.immeasurable)
        else it.totalGiftCoins.toString()
    }

    val remainsLiveData = _callEndResultLiveData.map {
        if (it == null) ResourceUtils.getString2(R.string.immeasurable)
        else it.remainCoins.toString()
    }

    fun endCall(channelId: String, callCode: Int) {
        // The coroutine runs in GlobalScope, so it is not cancelled when this ViewModel is
        // cleared.
        GlobalScope.launch {
            // wait one second before requesting the call result
            delay(1000)
            callRepository.endChat(channelId, callCode)
                .catch {
                    logE(it)
                    // Posting null makes every mapped field show the immeasurable text rather than
                    // stay empty.
                    _callEndResultLiveData.postValue(null)
                }
                .collectLatest {
                    // postValue is used because GlobalScope.launch runs this off the main thread
                    // by default.
                    _callEndResultLiveData.postValue(it)
                }
        }
    }
}
