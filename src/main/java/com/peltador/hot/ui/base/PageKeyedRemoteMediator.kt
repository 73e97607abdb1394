/*
 * Fetches numbered pages from a remote API into the Room database for Paging, with subclasses
 * supplying the fetch, insert and clear steps. One remote-key row per keyName stores the next page
 * to request. Refresh starts at page 1 and clears that key and the subclass's rows before writing.
 * Append reads the stored key, and prepend never fetches. Each page's key and items are written in
 * one transaction.
 */
package com.peltador.hot.ui.base

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.peltador.hot.data.entity.RemoteKeysEntity
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.database.AppDatabase
import java.io.IOException
import retrofit2.HttpException

/**
 * @Description: 基于pageKey的RemoteMediator
 */
@OptIn(ExperimentalPagingApi::class)
abstract class PageKeyedRemoteMediator<T : Any>(private val keyName: String) : RemoteMediator<Int, T>() {

    private val db = AppDatabase.getInstance()

    abstract suspend fun getRemoteData(page: Int): ApiResponse<ListItemData<T>>
    abstract suspend fun insertData(items: List<T>, page: Int)
    abstract suspend fun clearData()

    /**
     * Cached rows are replaced by page 1 as soon as paging starts.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }
                LoadType.PREPEND -> {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                LoadType.APPEND -> {
                    val lastItem = db.withTransaction {
                        AppDatabase.getInstance().remoteKeysDao().getRemoteKeysForName(keyName)
                    }
                    // With no stored key or a null nextKey, appending stops instead of guessing a
                    // page.
                    lastItem?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val response = getRemoteData(page)
            // An unsuccessful response returns an error carrying its text rather than throwing.
            if (!response.isSuccess) return MediatorResult.Error(IllegalStateException(response.toString()))
            val listData = response.data
            val items = listData?.items
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    AppDatabase.getInstance().let {
                        it.remoteKeysDao().deleteRemoteKeysForName(keyName)
                    }
                    clearData()
                }
                AppDatabase.getInstance().let {
                    // The key is always page + 1, so after page 3 the next append requests page 4.
                    it.remoteKeysDao().insertRemoteKeys(RemoteKeysEntity(keyName, page + 1))
                }
                insertData(items ?: emptyList(), page)
            }
            // Paging ends on an empty or missing list, or when totalPage equals nowPage, as with 5
            // and 5.
            MediatorResult.Success(endOfPaginationReached = items.isNullOrEmpty() || listData?.totalPage == listData?.nowPage)
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
