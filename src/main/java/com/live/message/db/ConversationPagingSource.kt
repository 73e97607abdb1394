package com.live.message.db

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.live.message.db.entity.ConversationModel

/**
 * Pages of the conversation list by offset. A change to the table invalidates the source, and
 * paging then asks IMKit for a new one.
 */
class ConversationPagingSource(private val db: AppDatabase) : PagingSource<Int, ConversationModel>() {
    private val observer = object : InvalidationTracker.Observer("tb_conversation") {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /** Keys are offsets: where a refresh or append page starts, where a prepend page ends. */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ConversationModel> {
        val key = params.key ?: 0
        val start = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val size = if (params is LoadParams.Prepend) key - start else params.loadSize
        val rows = db.conversationDao().getConversations(size, start)
        return LoadResult.Page(
            data = rows,
            prevKey = if (start > 0) start else null,
            nextKey = if (rows.size == size) start + rows.size else null,
            itemsBefore = start
        )
    }

    override fun getRefreshKey(state: PagingState<Int, ConversationModel>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
