package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.entity.FakeVideo

/**
 * 机器人视频 DAO
 */
@Dao
interface FakeVideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideo(fakeVideo: FakeVideo)

    /**
     * The least recently shown video that was neither answered, rejected nor missed three times,
     * and whose user was not reported.
     */
    @Query("SELECT * FROM fake_video WHERE videoUrl IS NOT NULL AND missedCount<3 AND isAnswer = 0 AND isReject = 0 AND userId NOT IN (SELECT reportId FROM tb_report) ORDER BY lastShowTime ASC")
    fun getNextVideo(): FakeVideo?

    @Query("UPDATE fake_video SET isAnswer = 1 WHERE userId=:userId")
    suspend fun setAnswered(userId: String): Int

    @Query("UPDATE fake_video SET lastShowTime=:lastShowTime, missedCount = missedCount + 1 WHERE userId=:userId")
    suspend fun updateShowTime(userId: String, lastShowTime: Long)

    @Query("UPDATE fake_video SET isReject=1 WHERE userId=:userId")
    suspend fun setRejected(userId: String)
}
