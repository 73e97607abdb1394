/*
 * Holds one anchor's detail and an error text as LiveData for a screen to observe.
 * fetchAnchorDetail fills the detail from a repository flow. followAnchor works on that loaded
 * value, so it returns without effect until a fetch has delivered one.
 */
package com.peltador.hot.ui.home.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nav.directions.AppContextHolder
import app.repository.provider.RepositoryProvider
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.repository.AnchorRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    private val anchorRepository: AnchorRepository = RepositoryProvider.instance.anchorRepository
    private val _errorMessageLiveData: MutableLiveData<String> = MutableLiveData()
    private val _anchorAnchorInfo: MutableLiveData<AnchorInfo> = MutableLiveData()

    val anchorDetailLiveData: LiveData<AnchorInfo>
        get() = _anchorAnchorInfo

    val errorMessageLiveData: LiveData<String>
        get() = _errorMessageLiveData

    /**
     * Each call starts its own collection. catch turns any flow failure into the localized network
     * error, and every detail the flow emits is published.
     */
    fun fetchAnchorDetail(anchorId: String) {
        viewModelScope.launch {
            anchorRepository.fetchAnchorDetailFlow(anchorId).catch {
                // 捕获异常
                _errorMessageLiveData.value =
                    AppContextHolder.context.getString(R.string.network_error_check_connection)

            }.collectLatest { anchorDetail ->
                // 处理正常数据
                _anchorAnchorInfo.value = anchorDetail
            }
        }
    }

    fun followAnchor(follow: Boolean) = viewModelScope.launch {
        val anchor = _anchorAnchorInfo.value?: return@launch
        val success = anchorRepository.followAnchor(follow, anchor.userId)
        // The result is nullable, so only true updates the state. The same object is changed in
        // place and set again, so observers see followed as 1 or 0.
        if (success == true){
            anchor.followed = if (follow) 1 else 0
            _anchorAnchorInfo.value = anchor
        }
    }
}
