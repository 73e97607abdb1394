/*
 * Pages live rooms from the API, ten per page starting at page 1, and caches them in the local
 * database. Stored prices are filled in before each insert.
 */
package com.peltador.hot.repository

import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.live.LiveAnchorInfo
import com.peltador.hot.ui.base.NetworkAndLocalPagingDataSource
import kotlinx.coroutines.delay

class LiveAnchorDataSource(private val repository: AnchorRepository) :
    NetworkAndLocalPagingDataSource<LiveAnchorInfo>("live_list", false) {
    override suspend fun getRemoteData(pageParams: Int?): ApiResponse<ListItemData<LiveAnchorInfo>> {
        return repository.api.getLiveRooms(pageParams ?: 1, 10)
    }

    override suspend fun clearData() {
        //清空数据库中的直播列表
        repository.db.liveAnchorDao().deleteAllLiveInfo()
        // Waits 100 ms after the delete before returning to the caller.
        delay(100)
    }

    override suspend fun insertData(list: List<LiveAnchorInfo>, position: Int) {
        //填充价格
        list.map { it.userInfo }.forEach {
            // A user with no ID is looked up under an empty key. Entries with no stored price keep
            // their current value.
            val price = repository.db.priceDao().getPriceByUid(it?.userId ?: "")
            if (price != null) {
                it?.videoChatPrice = price
            }
        }
        repository.db.liveAnchorDao().insertLiveInfo(list)
    }


}
