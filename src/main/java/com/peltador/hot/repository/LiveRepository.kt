/*
 * Wraps API calls for gift rankings and live-end details into Result values, and enforces a
 * per-anchor viewing allowance of two minutes per day using records from the watch-live DAO. A
 * caller checks isAllowWatchLive, calls startWatching to create the record and get the remaining
 * seconds, then updates progress through recordWatchTime or endWatching. The record's timestamp
 * starts a one-day window, and clearWatchLive removes the record to reset the allowance.
 */
package com.peltador.hot.repository

import app.api.ApiService
import com.peltador.hot.data.model.live.EndedLiveInfo
import com.peltador.hot.data.model.live.LiveGiftRankingInfo
import com.peltador.hot.data.model.live.WatchLiveInfo
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.withTimeout
import com.peltador.hot.util.AppLogger as LogUtil
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes

class LiveRepository(
    private val api: ApiService,
    private val db: AppDatabase
) {
    /**
     * Returns a failure carrying the server's errorMsg when the flag is false or items are absent;
     * thrown exceptions are logged and returned as failures.
     */
    suspend fun fetchGiftLeaderboard(liveId: String): Result<List<LiveGiftRankingInfo>> {
        try {
            val response = api.getGiftLeaderboard(liveId)
            val rankingList = response.data?.items
            if (response.isSuccess && rankingList != null) {
                return Result.success(rankingList)
            } else {
                return Result.failure(RuntimeException(response.errorMsg))
            }
        } catch (e: Exception) {
            LogUtil.AppLogger.logError(e)
            return Result.failure(e)
        }
    }
    suspend fun fetchLiveEndInfo(roomId: String): Result<EndedLiveInfo> {
        return try {
            // The call is limited to 15000 ms; on expiry the timeout exception is caught below and
            // returned as a failure.
            val response = withTimeout(15000) {
                api.getLiveEndInfo(roomId)
            }
            val data = response.data

            if (response.isSuccess && data != null) {
                            Result.success(data)
            } else {
                Result.failure(RuntimeException(response.errorMsg))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }



    suspend fun isAllowWatchLive(anchorId: String): Boolean {
        val dao = db.watchLiveDao()
        val watchLiveInfo = dao.getWatchInfo(anchorId)
        return if (watchLiveInfo == null) {
            true
        } else {
            val nowMillis = System.currentTimeMillis()
            // Inside the day window, 90 stored seconds still allows watching (90 < 120), while 120
            // or more blocks it.
            if ((nowMillis - watchLiveInfo.watchTimestamp) < 1.days.inWholeMilliseconds) {
                watchLiveInfo.watchSeconds < 2.minutes.inWholeSeconds
            } else {
                // Records older than a day are dropped, so watching is allowed again
                dao.delete(anchorId)
                true
            }
        }
    }
    /**
     * Returns the remaining allowance in seconds: with 45 seconds stored, it returns 120 - 45 =
     * 75.
     */
    suspend fun startWatching(anchorId: String): Long {
        val dao = db.watchLiveDao()
        val watchLiveInfo = dao.getWatchInfo(anchorId)
        return if (watchLiveInfo == null) {
            // Creating a zero-second record timestamped now starts the one-day window.
            dao.insert(
                WatchLiveInfo(
                    liveId = anchorId,
                    watchSeconds = 0L,
                    watchTimestamp = System.currentTimeMillis(),
                )
            )
            2.minutes.inWholeSeconds
        } else if (watchLiveInfo.watchSeconds <= 0) {
            // A stored value of zero or less gets the full 120 seconds.
            2.minutes.inWholeSeconds
        } else {
            2.minutes.inWholeSeconds - watchLiveInfo.watchSeconds
        }
    }
    suspend fun recordWatchTime(liveId: String, duration: Long) {
        db.watchLiveDao().updateWatchTime(liveId, duration)
    }
    suspend fun endWatching(anchorId: String) {
        val dao = db.watchLiveDao()
        val watchLiveInfo = dao.getWatchInfo(anchorId)
        if (watchLiveInfo == null) {
            // Without a record, one is written with the full 120 seconds used, so isAllowWatchLive
            // returns false until the day passes.
            dao.insert(
                WatchLiveInfo(
                    liveId = anchorId,
                    watchSeconds = 2.minutes.inWholeSeconds,
                    watchTimestamp = System.currentTimeMillis(),
                )
            )
        } else {
            // Elapsed time since the record's timestamp, so 90,000 ms becomes 90 seconds, replaces
            // the stored value.
            val newWatchSeconds = (System.currentTimeMillis() - watchLiveInfo.watchTimestamp) / 1000
            dao.updateWatchTime(anchorId, newWatchSeconds)
        }

    }
    suspend fun clearAnchorInfo(liveId: String) {
        // Passes status 0 to the anchor-info DAO for this live.
        db.anchorInfoDao().updateLiveStatus(liveId, 0)
    }
    suspend fun clearWatchLive(liveId: String) {
        db.watchLiveDao().delete(liveId)
    }
}
