/*
 * Backs the blacklist screen. The paged blocked users come from the account repository and are
 * cached in the view model's scope, so a screen that collects again reuses the loaded pages. Each
 * unblock runs in its own coroutine and posts its outcome to unblockLiveData.
 */
package com.peltador.hot.ui.home.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class BlacklistViewModel : ViewModel() {
    private val accountRepository = RepositoryProvider.accountRepository()
    private val anchorRepository = RepositoryProvider.anchorRepository()

    private val _unblockLiveData = MutableLiveData<Boolean>()

    /** Emits whether each unblock succeeded; a failed request counts as false. */
    val unblockLiveData: LiveData<Boolean>
        get() = _unblockLiveData

    fun getBlackList(): Flow<PagingData<User>> = accountRepository.getBlackUserList().cachedIn(viewModelScope)

    fun unblockUser(id: String) {
        viewModelScope.launch {
            // Every value the request flow emits is posted as it arrives. An exception from the
            // request turns into a single false instead of ending the coroutine.
            anchorRepository.unblockUser(id)
                .catch { emit(false) }
                .collect { _unblockLiveData.value = it }
        }
    }
}
