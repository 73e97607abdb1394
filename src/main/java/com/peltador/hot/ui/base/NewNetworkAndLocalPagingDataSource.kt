/*
 * Loads server pages into the local database for Paging, keeping the next page number in a remote
 * key row named by getKeyName(). load picks a page from the load type, fetches it with
 * getRemoteData, then in one transaction clears old rows on refresh and stores the next key and
 * the items. Subclasses supply the fetch, the insert, the clear and the key name.
 */
package com.peltador.hot.ui.base

import android.accounts.NetworkErrorException
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.peltador.hot.data.entity.RemoteKeysEntity
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.database.AppDatabase
import retrofit2.HttpException
import java.io.IOException

/**
 * 基于物理页结合远程键的 RemoteMediator 基类,使用 [RemoteKeysEntity 远程键] 记录当前页
 */
@ExperimentalPagingApi
abstract class NewNetworkAndLocalPagingDataSource<REMOTE_DATA, UI_DATA : Any> : RemoteMediator<Int, UI_DATA>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, UI_DATA>): MediatorResult {

        val keyName : String = getKeyName()
        // 计算当前页数
        val page = when (loadType) {
            LoadType.REFRESH -> {
                // Refresh has no stored page, so it starts at page 1 below.
                null
            }
            LoadType.PREPEND -> {
                // 不支持向前加载
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                val remoteKey = AppDatabase.getInstance().withTransaction {
                    AppDatabase.getInstance().remoteKeysDao().getRemoteKeysForQuery(query = keyName)
                }
                // 没有下一页的远程键时表示已加载完毕
                remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
            }
        }

        try {
            // 从服务器获取的初始页索引为 1
            val currentPage = page ?: 1
            val apiResponse = getRemoteData(currentPage)

            // Any status other than 200 throws, and the generic catch returns it as an Error.
            if (apiResponse.status != 200) {
                throw NetworkErrorException()
            }

            val repos = apiResponse.data?.items
            // The end is reached on a null or empty list, or on fewer items than pageSize. With
            // pageSize 20, 15 items ends paging, while 20 items allows another append.
            val endOfPaginationReached =
                    !(!repos.isNullOrEmpty() && repos.size >= state.config.pageSize)

            // Refresh clears the old key and data in the same transaction that writes the new
            // page.
            AppDatabase.getInstance().withTransaction {
                if (loadType == LoadType.REFRESH) {
                    AppDatabase.getInstance().remoteKeysDao().deleteRemoteKeysForQuery(query = keyName)
                    clearData()
                }

                // An empty page writes no new key, so a refresh leaves no key behind.
                if (repos.isNullOrEmpty()) {
                    return@withTransaction
                }

                // The next key is currentPage + 1, so loading page 1 stores 2.
                AppDatabase.getInstance().remoteKeysDao().insertRemoteKeys(remoteKeys = RemoteKeysEntity(remoteName = keyName, nextKey = currentPage + 1))
                insertData(repos)
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            return MediatorResult.Error(exception)
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * 获取远程数据
     */
    abstract suspend fun getRemoteData(page : Int?) : ApiResponse<ListItemData<REMOTE_DATA>>

    /**
     * 插入数据 , 把远程数据插入数据库
     */
    abstract suspend fun insertData(remoteData : List<REMOTE_DATA>) : Unit

    /**
     * 清除原有数据
     */
    abstract suspend fun clearData() : Unit

    /**
     * 当前键值,用于标记远程键
     */
    abstract fun getKeyName() : String
}
