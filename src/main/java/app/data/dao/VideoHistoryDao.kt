/*
 * Room access to video_history for paging call history, adding rows and clearing it.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.call.VideoHistoryInfo

/**
 * 视频通话历史 DAO
 */
@Dao
interface VideoHistoryDao {

    /**
     * Newest chatEndTime comes first; the PagingSource is invalidated after inserts or deletes.
     */
    @Query("SELECT * FROM video_history ORDER BY chatEndTime DESC")
    fun getVideoHistoryPaged(): PagingSource<Int, VideoHistoryInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideoHistory(videoHistoryList: List<VideoHistoryInfo>)

    @Query("DELETE FROM video_history")
    suspend fun deleteAllVideoHistory()
}
