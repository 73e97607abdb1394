/*
 * Room access to tb_live_info for paged live listings. getLiveUserIds finds rows whose userInfo
 * still holds the string 'null', and updateUserInfo fills them in, after which they drop out of
 * that query.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.peltador.hot.data.entity.converter.AnchorInfoConverter
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.live.LiveAnchorInfo

/**
 * 直播信息 DAO
 */
@Dao
interface LiveInfoDao {

    /**
     * Room invalidates this PagingSource when the table changes, so a new one is needed after
     * inserts or deletes.
     */
    @Query("SELECT * FROM tb_live_info")
    fun getAllLiveInfoPaged(): PagingSource<Int, LiveAnchorInfo>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLiveInfo(recommendList: List<LiveAnchorInfo>)

    @Query("DELETE FROM tb_live_info")
    suspend fun deleteAllLiveInfo()

    @Query("DELETE FROM tb_live_info WHERE liveUserId = :uid")
    suspend fun deleteLiveInfoByUserId(uid: String)

    // userInfo 以字符串 'null' 存储的直播用户 id
    @Query("SELECT liveUserId FROM tb_live_info WHERE userInfo = 'null'")
    suspend fun getLiveUserIds(): List<String>

    /**
     * AnchorInfoConverter turns info into the stored column value; this method-level annotation
     * applies only to this query.
     */
    @Query("UPDATE tb_live_info SET userInfo = :info WHERE liveUserId = :uid")
    @TypeConverters(AnchorInfoConverter::class)
    suspend fun updateUserInfo(info: AnchorInfo, uid: String)
}
