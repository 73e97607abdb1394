/*
 * Loads one anchor from the remote repository and publishes it to the fragment through a LiveData.
 */
package com.peltador.hot.ui.home.matchsuccess.normal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.AnchorInfo
import kotlinx.coroutines.launch

class MatchNormalViewModel: ViewModel() {
    private val mAnchorRepository = RepositoryProvider.instance.anchorRepository
    private val _anchorInfoLiveData = MutableLiveData<AnchorInfo>()
    val anchorLiveData: LiveData<AnchorInfo> = _anchorInfoLiveData

    fun fetchAnchorInfo(anchorId: String) {
        viewModelScope.launch {
            val res = mAnchorRepository.fetchAnchorFromRemote(anchorId)
            // viewModelScope runs on the main thread, so the value is set directly, and the
            // fragment's observer skips a null result.
            _anchorInfoLiveData.value = res
        }
    }
}
