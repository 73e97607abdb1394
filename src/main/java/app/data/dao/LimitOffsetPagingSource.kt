package app.data.dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

/**
 * Pages of a Room query with its bound args (String, Long, Int, Double or null), read with LIMIT
 * and OFFSET. A write to any of tables invalidates the
 * source, so the pager loads a new one.
 */
abstract class LimitOffsetPagingSource<T : Any>(
    private val sql: String,
    private val args: Array<out Any?>,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, T>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /** Turns the rows of the cursor into items. */
    protected abstract fun convertRows(cursor: Cursor): List<T>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A prepend's key is where the loaded rows begin: it reads the rows just before them.
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        return try {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM ( $sql ) LIMIT ? OFFSET ?", args.size + 2)
            args.forEachIndexed { i, arg ->
                when (arg) {
                    null -> query.bindNull(i + 1)
                    is String -> query.bindString(i + 1, arg)
                    is Double -> query.bindDouble(i + 1, arg)
                    is Number -> query.bindLong(i + 1, arg.toLong())
                    else -> throw IllegalArgumentException("cannot bind $arg")
                }
            }
            query.bindLong(args.size + 1, limit.toLong())
            query.bindLong(args.size + 2, offset.toLong())
            val items = try {
                db.query(query, null).use { convertRows(it) }
            } finally {
                query.release()
            }
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else offset,
                nextKey = if (items.size < limit) null else offset + items.size,
                itemsBefore = offset,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
