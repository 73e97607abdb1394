/*
 * Exposes a paged conversation list and an ordered list of online friends to a screen. The
 * conversations pager is built lazily on first access, cached in viewModelScope and turned into
 * LiveData, so it outlives view recreation. fetchActiveFriendList collects online friends, orders
 * them by state and publishes them. refreshFriends then filters that published list against
 * reported user ids from the local database. It therefore only changes anything after a fetch has
 * set a value. Both methods write the same private MutableLiveData.
 */
package com.tencent.im.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.hot.util.AppLogger.logError
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.user.User
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.repository.AccountRepository
import com.peltador.hot.repository.AnchorRepository
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ConversationsViewModel : ViewModel() {

    private val accountRepository = RepositoryProvider.instance.accountRepository()
    private val anchorRepository = RepositoryProvider.instance.anchorRepository()
    /**
     * 会话列表 paging 的数据缓存，viewmodel 作用域，不会随着视图重建而销毁
     */
    val conversations by lazy {
        // The factory lambda is called for each new paging generation. The initial load of 60
        // covers three pages of 20, and maxSize 120 keeps about six pages in memory before older
        // ones are dropped.
        Pager(
            config = PagingConfig(
                        /**
                        设置预取距离，这决定了在可见内容之外提前加载的项目数。
                         */
                        prefetchDistance = 3,

                        /**
                        首次加载的项目数。
                         */
                        initialLoadSize = 60,
                        pageSize = 20,
                        /**
                        内存中保留的最大项目数，超过后会丢弃已加载的页面。
                         */
                        maxSize = 120
                    )
        ) {
            IMKit.getConversations()
        }.flow
            .cachedIn(viewModelScope)
            .asLiveData()
    }

    private val _activeAnchorListLiveData = MutableLiveData<List<User>>()

    val activeAnchorListLiveData: LiveData<List<User>> = _activeAnchorListLiveData


    fun fetchActiveFriendList() {
        viewModelScope.launch {
            accountRepository.fetchOnlineFriends(pageSize = 100)
                .catch {
                    logError(it)
                }.collect {
                    // Users are grouped as state 1, then 2, then 0, and any other state is left
                    // out. For example, states [0, 2, 1, 3] give [1, 2, 0].
                    val activeFriendList = mutableListOf<User>().apply {

                        // 优先展示正在直播和视频通话中的用户
                        val liveList = it.filter { anchor -> anchor.state == 1 }
                        if (liveList.isNotEmpty())
                            addAll(liveList)

                        val phoneList = it.filter { anchor -> anchor.state == 2 }
                        if (phoneList.isNotEmpty())
                            addAll(phoneList)

                        val normalList = it.filter { anchor -> anchor.state == 0 }
                        if (normalList.isNotEmpty())
                            addAll(normalList)

                    }
                    _activeAnchorListLiveData.value = activeFriendList
                }
        }
    }

    /**
     * 刷新好友列表，过滤举报过的用户并更新到属性 [activeAnchorListLiveData]
     */
    fun refreshFriends() {
        viewModelScope.launch {
            val reportedUsers = AppDatabase.instance.reportDao().getReportedUserIds()
            val value = _activeAnchorListLiveData.value
            val friends = _activeAnchorListLiveData.value?.filter { user ->
                !reportedUsers.contains(user.userId)
            }
            val oldIds = value?.map { it.userId } ?: emptyList()
            val newIds = friends?.map { it.userId } ?: emptyList()
            // friends is a filtered copy of value, so the sizes differ only when a reported user
            // was removed. For example, 5 friends with 1 reported gives 5 vs 4, and 4 are
            // published. With no value yet, both lists are empty and nothing is published.
            val isChanged = oldIds.size != newIds.size || !oldIds.containsAll(newIds)
            if (!isChanged) {
                return@launch
            }
            _activeAnchorListLiveData.value = friends ?: emptyList()
        }
    }

}
