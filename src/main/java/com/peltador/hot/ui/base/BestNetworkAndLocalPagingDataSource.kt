/*
 * Loads numbered pages from the network into a local Room cache for a Paging 3 list, storing the
 * next page number in a remote-keys table under a name each subclass supplies. A refresh starts at
 * page 1 and, in one transaction, deletes the stored key and the cached rows before writing the
 * new page. Prepend always stops at once, and append resumes from the stored next key. Subclasses
 * supply the fetch, clear and insert steps.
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
import com.peltador.hot.database.AppDatabase.Companion.appDatabase
import java.io.IOException
import retrofit2.HttpException

@ExperimentalPagingApi
abstract class BestNetworkAndLocalPagingDataSource<REMOTE_DATA, UI_DATA : Any> :
    RemoteMediator<Int, UI_DATA>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UI_DATA>
    ): MediatorResult {
        val key = getKeyName()

        // REFRESH gives page 1; APPEND with a stored nextKey of 3 gives page 3.
        val pageNumber = when (loadType) {
            LoadType.REFRESH -> {
                1
            }
            //列表不需要加载前面页数
            LoadType.PREPEND -> {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            LoadType.APPEND -> {
                val remoteKey = appDatabase.withTransaction {
                    appDatabase.remoteKeysDao().getRemoteKeysForName(key)
                }
                // With no stored row or a null nextKey, nothing more can be appended.
                if (remoteKey?.nextKey == null) {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                remoteKey.nextKey
            }
        }

        try {

            val apiResponse=getRemoteData(pageNumber)
            // A non-200 status is thrown here and returned as MediatorResult.Error by the generic
            // catch.
            if (apiResponse.status!=200){
                throw NetworkErrorException()
            }

            val repos = apiResponse.data?.items

            // With pageSize 20, a page of 15 items ends paging, while 20 items lets append
            // continue.
            val endOfPaginationReached = !(repos != null && repos.isNotEmpty() && (repos.size >= state.config.pageSize))

            appDatabase.withTransaction {
                // on refresh, drop the stored key and the cached data first
                if (loadType == LoadType.REFRESH) {
                    appDatabase.remoteKeysDao().deleteRemoteKeysForName(key)
                    clearData()
                }
                // After a refresh with an empty page, no key is left, so the next append ends
                // paging.
                if (repos.isNullOrEmpty()) return@withTransaction
                // Loading page 2 stores 3 as the next key.
                val remoteKeys = RemoteKeysEntity(
                    remoteName = key, nextKey = pageNumber + 1
                )

                appDatabase.remoteKeysDao().replaceRemoteKeys(remoteKeys)
                insertData(repos)
            }
            return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (exception: IOException) {
            // Each failure branch calls insertData with an empty list before returning the error.
            insertData(mutableListOf())
            return MediatorResult.Error(exception)
        } catch (exception: HttpException) {
            insertData(mutableListOf())
            return MediatorResult.Error(exception)
        } catch (exception: Exception) {
            insertData(mutableListOf())
            return MediatorResult.Error(exception)
        }
    }

    /**
     * Used as remoteName in the keys table, so each list needs its own name.
     */
    abstract fun getKeyName(): String

    abstract suspend fun clearData()

    abstract suspend fun getRemoteData(pageNumber: Int?): ApiResponse<ListItemData<REMOTE_DATA>>

    abstract suspend fun insertData(repos: List<REMOTE_DATA>?)

}
