/*
 * Keeps a paged list in the Room database, fetching each page from the network and storing it. The
 * next page number is kept in a remote-keys row under keyName. Subclasses supply the fetch, the
 * insert and the clear. A refresh starts again at page 1 and wipes the stored key and data first.
 * An append requests the stored page. A prepend never loads anything.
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
 * 网络和本地混合数据源
 */
@ExperimentalPagingApi
abstract class NetworkAndLocalPagingDataSource<T : Any>(val keyName: String, private val isWithTransaction: Boolean = true) :
    RemoteMediator<Int, T>() {
    abstract suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<T>>

    abstract suspend fun insertData(items: List<T>, page: Int)

    abstract suspend fun clearData()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, T>): MediatorResult {
        return try {
            val lastKey: Int? = when (loadType) {
                LoadType.REFRESH -> null
                //代表末端无数据了，直接返回成功,并且不请求数据库
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // Without a stored row this is null, so the append falls back to page 1 below.
                    val remoteKey = AppDatabase.getInstance().remoteKeysDao().getRemoteKeysForName(keyName)
                    remoteKey?.nextKey
                }
            }
            // Example: a stored nextKey of 3 requests page 3 and then stores 4.
            val page = lastKey ?: 1
            getRemoteData(page).let { apiResponse ->
                if (apiResponse.status != 200) {
                    // Any status other than 200 is turned into an exception, so the catch below
                    // returns MediatorResult.Error.
                    throw NetworkErrorException()
                } else {
                    val enrollRecords = apiResponse.data?.items
                    //判断是否有下一页了
                    val hasNextPage =
                        !enrollRecords.isNullOrEmpty() && enrollRecords.size >= state.config.pageSize
                    if (isWithTransaction) {
                        // Clearing, key update and insert run in one Room transaction, so a
                        // failure in any of them rolls all of them back.
                        AppDatabase.getInstance().withTransaction {
                            if (loadType == LoadType.REFRESH) {
                                // On refresh the old key and rows go before page 1 is inserted, so
                                // stale pages are not mixed with new ones.
                                AppDatabase.getInstance().remoteKeysDao().deleteRemoteKeysForName(keyName)
                                clearData()
                            }
                            AppDatabase.getInstance().remoteKeysDao()
                                .replaceRemoteKeys(RemoteKeysEntity(keyName, page + 1))
                            insertData(enrollRecords ?: emptyList(), page)
                        }
                        MediatorResult.Success(endOfPaginationReached = !hasNextPage)
                    } else {
                        // Same order of steps as above, but each DAO call commits on its own.
                        if (loadType == LoadType.REFRESH) {
                            AppDatabase.getInstance().remoteKeysDao().deleteRemoteKeysForName(keyName)
                            clearData()
                        }
                        AppDatabase.getInstance().remoteKeysDao().replaceRemoteKeys(RemoteKeysEntity(keyName, page + 1))
                        insertData(enrollRecords ?: emptyList(), page)
                        MediatorResult.Success(endOfPaginationReached = !hasNextPage)
                    }


                }
            }
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        } catch (e: Exception) {
            // This also catches the NetworkErrorException thrown for a non-200 status.
            MediatorResult.Error(e)
        }
    }
}
