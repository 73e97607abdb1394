package com.peltador.hot.ui.home.message.videohistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.call.VideoHistoryInfo
import kotlinx.coroutines.flow.Flow

class VideoHistoryViewModel : ViewModel() {
    /** The user's past video calls, paged from the server through the local table. */
    val callHistoryPaging: Flow<PagingData<VideoHistoryInfo>> =
        RepositoryProvider.accountRepository().fetCallHistoryPaging().cachedIn(viewModelScope)
}
