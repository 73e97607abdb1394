/*
 * Loads the chat's anchor into LiveData on viewModelScope. Block requests go straight to the
 * anchor repository.
 */
package com.tencent.im.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.AnchorInfo
import kotlinx.coroutines.launch

class ChatViewModel : ViewModel() {
    private val anchorRepository = RepositoryProvider.anchorRepository

    private val _anchorInfoLiveData = MutableLiveData<AnchorInfo?>()

    /** The chat's anchor as the server has it now; null when it can't be had. */
    val anchorInfoLiveData: LiveData<AnchorInfo?> = _anchorInfoLiveData

    fun fetchAnchorInfo(anchorId: String) = viewModelScope.launch {
        // Any exception from the fetch sets null, so observers hear about failures too. The value
        // is set on the main thread that viewModelScope runs on.
        _anchorInfoLiveData.value = try {
            anchorRepository.fetchAnchorInfo(anchorId).data
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns what blockAnchor returns and leaves anchorInfoLiveData unchanged.
     */
    fun block(uid: String) = anchorRepository.blockAnchor(uid)
}
