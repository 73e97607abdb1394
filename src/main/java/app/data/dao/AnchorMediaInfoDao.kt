/*
 * Room access to tb_anchor_media_info: batch inserts overwrite conflicting rows, and the suspend
 * lookup returns every row stored for one uid.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.anchor.AnchorMediaInfo

/**
 * 主播相册 DAO
 */
@Dao
interface AnchorMediaInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMediaInfos(infos: List<AnchorMediaInfo>)

    @Query("SELECT * FROM tb_anchor_media_info WHERE uid = :uid")
    suspend fun getMediaByUid(uid: String): List<AnchorMediaInfo>
}
