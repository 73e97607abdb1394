/*
 * Supplies the discover screen with tab config, home banners and a paged list of anchors for one
 * region. fetchTab sorts the configured tabs into a shared list and posts it.
 * getDiscoverBannerData reports banners through a callback. regionAnchors pages anchors through a
 * Pager: its remote mediator fetches a region from the network and writes the results into the
 * local database, and its paging source reads that database back by regionCode. regionCode should
 * be set before paging starts, because the key name, the request and the query all read it at call
 * time.
 */
package com.peltador.hot.ui.home.home.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.hot.data.model.DiscoverBannerModel
import com.peltador.hot.data.model.anchor.Anchor
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.config.TabInfo
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.repository.AnchorRepository
import com.peltador.hot.repository.ConfigRepository
import com.peltador.hot.ui.base.BestNetworkAndLocalPagingDataSource
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.repository.provider.RepositoryProvider
import java.util.Locale

class DiscoverViewModel : ViewModel() {

    /**
     * Each fetchTab posts the same _tabList instance, so observers hold the mutable backing list
     * rather than a copy.
     */
    private val _tabLiveData = MutableLiveData<List<TabInfo>>()

    val tabLiveData: LiveData<List<TabInfo>>
        get() = _tabLiveData

    private val _tabList = mutableListOf<TabInfo>()

    /**
     * Starts false. It goes true when the first page is requested and back to false when
     * insertData runs.
     */
    private val _loadingLiveData = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean>
        get() = _loadingLiveData

    /**
     * 标签分类
     */
    val tabList: List<TabInfo> get() = _tabList

    private val configRepository: ConfigRepository = RepositoryProvider.configRepository

    private val anchorRepository: AnchorRepository = RepositoryProvider.anchorRepository

    var isPrivilege: Boolean = false

    /**
     * 地区，主播分类
     */
    var regionCode: String = ""
        set(value) {
            // Lowercased with the default locale, so "US" is stored as "us". The request and
            // getKeyName both see the lowercase form.
            field = value.lowercase(Locale.getDefault())
        }

    fun fetchTab() {
        viewModelScope.launch {
            // Tabs are sorted ascending by privilege. sortedBy is stable, so tabs with equal
            // privilege keep the repository's order.
            val list = configRepository.fetchTabConfig().sortedBy { it.privilege }
            _tabList.clear()
            _tabList.addAll(list)
            _tabLiveData.postValue(_tabList)
        }
    }

    /**
     * onResult receives the banner items on success, and an empty list on a non-200 status, an
     * error flag or a thrown exception.
     */
    fun getDiscoverBannerData(onResult: (List<DiscoverBannerModel>) -> Unit) {
        val onError = { _: Int?, _: String? ->
            onResult.invoke(emptyList())
        }
        viewModelScope.launch {
            flow {
                emit(configRepository.api.getHomeBanners("home"))
            }.flowOn(Dispatchers.IO)
                .catch { e ->
                    AppLogger.logError(e)
                    // A thrown exception is logged and replaced by an error response, so the
                    // collector takes the error branch instead of the coroutine failing.
                    emit(
                        ApiResponse.createError()
                    )
                }
                .collectLatest { response ->
                    if (!response.error && response.status == 200) {
                        // Only a ListItemData payload reaches onResult, and any other payload type
                        // leaves it uncalled. The cast is unchecked, so the item type is assumed
                        // to be DiscoverBannerModel.
                        if (response.data is ListItemData<*>) {
                            val data = response.data as ListItemData<DiscoverBannerModel>?
                            onResult.invoke(data?.items ?: emptyList())
                        }
                    } else {
                        onError.invoke(response.status, response.errorMsg)
                    }
                }
        }
    }

    /**
     * 委托属性，延迟初始化。
     *
     * 当ViewModel被创建，且Pager只要有对该属性的引用，数据就开始加载。
     * 一旦有引用，regionAnchors会自动触发 Pager 加载数据，管理数据的加载、缓存
     */
    @ExperimentalPagingApi
    val regionAnchors: LiveData<PagingData<AnchorInfo>> by lazy {
        // pageSize 10 matches the page size sent to the API. The first load asks for 30 items,
        // three pages, and once more than 100 items are held, the excess is dropped from memory.
        Pager(
            config = PagingConfig(
                pageSize = 10,

                prefetchDistance = 10,
                // 加载时初始化的数据量 一般为pageSize的3倍。默认三倍数量加载
                // 如果指定了initialLoadSize则用户指定的，不再受pageSize的影响
                initialLoadSize = 10 * 3,
                // 加载后，列表只会存在100个数据，超出部分会移除
                maxSize = 100,
            ),
            null,
            remoteMediator = object : BestNetworkAndLocalPagingDataSource<Anchor, AnchorInfo>() {

                override suspend fun clearData() {
                    AppDatabase.instance.anchorInfoDao().deleteAllAnchorInfo()
                }

                // The key is built from the current regionCode, so region "us" gives
                // "us_anchor_list".
                override fun getKeyName() = regionCode + "_anchor_list"

                /**
                 * 从网络请求中获取分页数据。
                 * @return ApiResponse 返回的分页数据包装在 ApiResponse 中。
                 */
                override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<Anchor>> {
                    // With no region set, no request is made and the mediator receives an error
                    // response.
                    if (regionCode.isEmpty()) return ApiResponse.createError()

                    //因为page在一开始为1 然后递增 所以这里只要page 为初始值 就标识为刷新 展示刷新
                    val firstLoad = (page ?: 1) == 1
                    // A null page or page 1 counts as a refresh, so the loading flag is raised
                    // only for the first page.
                    if (firstLoad) _loadingLiveData.value = true

                    // A null page is requested as page 1, with 10 items per page.
                    return anchorRepository.api.getAnchors(
                        regionCode,
                        page ?: 1,
                        10
                    )
                }

                /**
                 * 将从网络获取的数据插入到数据库中。
                 * @param list 要插入的数据列表。
                 */
                override suspend fun insertData(list: List<Anchor>?) {
                    // The flag is cleared before the empty check, so an empty page still ends the
                    // loading state.
                    _loadingLiveData.postValue(false)
                    if (list.isNullOrEmpty()) return
                    // Each stored row is stamped with the region it was fetched for, passed in as
                    // searchCode.
                    insertAnchorList(list, regionCode)
                }
            },
        ) {
            // 返回一个配置好的PagingSource，用于查询数据库并提供分页数据。
            AppDatabase.instance.anchorInfoDao().getAnchorsByRegion(regionCode)
        }.flow // 将PagingSource转化为Flow，以支持异步和流式数据处理。
            .distinctUntilChanged()
            .cachedIn(viewModelScope) // 将数据缓存在ViewModel的作用域中，以便在配置更改时保持数据。
            .asLiveData() // 将Flow转化为LiveData，以便LiveData可以在Android UI组件中观察数据更改。
    }

    /**
     * Enriches each anchor from local tables, then inserts all of them in one batch ordered by
     * online state. searchCode defaults to empty.
     */
    suspend fun insertAnchorList(list: List<Anchor>, searchCode: String = "") {
        // 获取DAO对象
        val anchorInfoDao = AppDatabase.instance.anchorInfoDao()
        val calledAnchorIdDao = AppDatabase.instance.calledAnchorIdDao()

        // 准备分类后的List容器
        val groupList = mutableListOf<AnchorInfo>()
        val onlineList = mutableListOf<AnchorInfo>()
        val runningLiveList = mutableListOf<AnchorInfo>()
        val otherList = mutableListOf<AnchorInfo>()

        list.forEach { anchor ->
            // 获取并设置主播价格
            val show = anchorInfoDao.getAnchorPrice(anchor.userId)
            // A stored price for the same userId overrides the network price. When there is no
            // stored row, the network value stays.
            show?.let { anchor.videoChatPrice = it.price }

            // 检查主播是否已被调用，并更新调用状态
            val calledAnchorId = calledAnchorIdDao.getCalledAnchorById(anchor.userId)
            // Anchors found in the called-ID table are flagged as called. Nothing here ever sets
            // the flag back to false.
            if (calledAnchorId != null) {
                anchor.isCalled = true
            }

            for (anchor in onlineList) {
                // 更新 anchorId 对应的在线状态（state） 和 直播状态（liveState）
                anchorInfoDao.updateLiveState(
                    anchor.userId,
                    anchor.state,
                    anchor.liveState ?: 0
                )
            }

            // 将Anchor模型转换为AnchorInfo
            val anchorInfo = anchor.toAnchorInfo()
            // searchCode is set on the converted AnchorInfo, so it lands in the database row.
            anchorInfo.searchCode = searchCode

            // 根据在线状态将anchorList分成不同的类别
            when (anchor.state) {
                // State 1 counts as online, 2 as running live, and any other value as other.
                1 -> onlineList.add(anchorInfo)
                2 -> runningLiveList.add(anchorInfo)
                else -> otherList.add(anchorInfo)
            }
        }

        // 将所有类别的主播合并，在线主播打乱顺序后排在最前
        groupList.addAll(onlineList.shuffled())
        // Order is online (shuffled), then running live, then other. For example, states [2,1,3,1]
        // insert as the two state-1 anchors in random order, then the state-2 anchor, then the
        // state-3 anchor.
        groupList.addAll(runningLiveList)
        groupList.addAll(otherList)

        // 将分类后的数据批量插入数据库
        anchorInfoDao.insertAnchorInfos(groupList)
    }
}
