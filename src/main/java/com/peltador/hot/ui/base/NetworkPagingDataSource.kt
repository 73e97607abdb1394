/*
 * Loads pages straight from the network by page number, with no local cache. A null key means page
 * 1, and neighbour keys are derived from the page number and totalPage.
 */
package com.peltador.hot.ui.base

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.hot.data.model.api.ListItemData

abstract class NetworkPagingDataSource<T : Any> : PagingSource<Int, T>() {

    abstract suspend fun getData(params: LoadParams<Int>): ListItemData<T>

    /**
     * Returning null makes every refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    /**
     * 允许重复使用相同的key加载
     */
    override val keyReuseSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val page = params.key ?: 1
            val listData = getData(params)
            val list = listData.items ?: emptyList()
            val prevKey = if (page > 1) page - 1 else null
            // Example: page 2 of totalPage 3 with items gives prevKey 1 and nextKey 3. Page 3, or
            // an empty list, gives nextKey null.
            val nextKey = if (list.isNotEmpty() && listData.totalPage > page) page + 1 else null
            LoadResult.Page(list, prevKey, nextKey)
        } catch (throwable: Throwable) {
            LoadResult.Error(throwable)
        }
    }
}
