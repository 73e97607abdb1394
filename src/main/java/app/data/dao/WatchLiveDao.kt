/*
 * Room queries over tb_watch_live keyed by liveId: read, insert or replace, delete, and set
 * watchSeconds.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.live.WatchLiveInfo

/**
 * 免费观看直播时长 DAO
 */
@Dao
interface WatchLiveDao {

    @Query("SELECT * FROM tb_watch_live WHERE liveId = :liveId")
    suspend fun getWatchInfo(liveId: String): WatchLiveInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(info: WatchLiveInfo)

    @Query("DELETE FROM tb_watch_live WHERE liveId = :liveId")
    suspend fun delete(liveId: String)

    /**
     * Only watchSeconds changes and watchTimestamp keeps its stored value; a missing liveId
     * updates nothing.
     */
    @Query("UPDATE tb_watch_live SET watchSeconds = :watchSeconds WHERE liveId = :liveId")
    suspend fun updateWatchTime(liveId: String, watchSeconds: Long)
}
