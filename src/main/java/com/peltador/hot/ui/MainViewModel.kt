/*
 * Turns call invitations pushed by LiveManager into UI events. A non-null invitation starts a
 * lookup of the caller's anchor details, and the invitation is posted only if that lookup succeeds
 * within the timeout. A null invitation cancels any pending lookup and posts null.
 */
package com.peltador.hot.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.ext.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import com.peltador.hot.util.AppLogger

import app.util.AccountManager
import app.repository.provider.RepositoryProvider

class MainViewModel : ViewModel() {
    private val anchorRepository = RepositoryProvider.instance.anchorRepository
    val inviteLiveData = SingleLiveEvent<CallInviteData>()
    private var fetchAnchorJob: Job? = null
    /**
     * Set just before the invitation is posted, so observers can read it when inviteLiveData
     * fires.
     */
    var currentCallAnchorInfo: AnchorInfo? = null
        private set

    companion object {
        /**
         * Milliseconds.
         */
        private const val FIND_TIMEOUT: Long = 10_000
    }

    init {
        LiveManager.instance.setOnReceiveInvitationListener {
            AppLogger.log("OnReceiveInvitationListener $it")
            handleReceiveInviteCall(it)
        }
    }

    private fun handleReceiveInviteCall(callInviteData: CallInviteData?) {
        if (callInviteData == null) {
            // A null invitation clears observers but leaves currentCallAnchorInfo as it was.
            fetchAnchorJob?.cancel()
            inviteLiveData.value = null
        } else {
            // Under do-not-disturb the invite is dropped, and an earlier lookup keeps running.
            if (AccountManager.instance.getAccount().isNotDisturbed) return
            // Cancelling first means only the newest invitation can post, so a slower older fetch
            // cannot overwrite it.
            fetchAnchorJob?.cancel()
            currentCallAnchorInfo = null
            //获取主播信息
            fetchAnchorJob = viewModelScope.launch {
                val anchor = withTimeoutOrNull(FIND_TIMEOUT) {
                    anchorRepository.fetchAnchorDetailSync(callInviteData.fromUid)
                }
                // On timeout or a null result the invite is silently dropped.
                if (anchor == null) return@launch
                currentCallAnchorInfo = anchor
                inviteLiveData.value = callInviteData
            }
        }
    }
}
