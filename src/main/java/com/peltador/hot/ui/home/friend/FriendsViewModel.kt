package com.peltador.hot.ui.home.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.anchor.AnchorInfo
import kotlinx.coroutines.flow.Flow

class FriendsViewModel : ViewModel() {
    private val accountRepository = RepositoryProvider.accountRepository()

    /** The anchors this user follows, paged from the server through the local table. */
    fun followPaging(): Flow<PagingData<AnchorInfo>> = accountRepository.followsPaging().cachedIn(viewModelScope)
}
