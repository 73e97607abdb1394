/*
 * Room DAO for cached anchor rows in tb_anchor_info, plus a price lookup in tb_price. Inserts
 * replace rows with the same key, and updates change one or two columns by userId. Deletes clear
 * every row or one searchCode group, and two queries feed Paging. An update for an absent userId
 * changes nothing.
 */
package app.data.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.AnchorPrice

/**
 * 主播信息 DAO. searchCode tags the list a row was stored for, such as a region code.
 */
@Dao
interface AnchorInfoDao {

    /**
     * Null when no row has this userId.
     */
    @Query("SELECT * FROM tb_anchor_info WHERE userId = :userId")
    suspend fun getAnchorInfo(userId: String): AnchorInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnchorInfo(info: AnchorInfo)

    /**
     * The whole list is written in one transaction.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnchorInfos(list: List<AnchorInfo>)

    @Query("DELETE FROM tb_anchor_info")
    suspend fun deleteAllAnchorInfo()

    /**
     * type is compared with the searchCode column.
     */
    @Query("DELETE FROM tb_anchor_info WHERE searchCode = :type")
    suspend fun deleteByType(type: String)

    @Query("UPDATE tb_anchor_info SET isCalled = :called WHERE userId = :userId")
    suspend fun setCalled(userId: String, called: Boolean)

    /**
     * Writes state alone; updateLiveState writes state and liveState in one statement.
     */
    @Query("UPDATE tb_anchor_info SET state = :state WHERE userId = :userId")
    suspend fun isState(userId: String, state: Int)

    @Query("UPDATE tb_anchor_info SET liveState = :liveState WHERE userId = :userId")
    suspend fun updateLiveStatus(userId: String, liveState: Int)

    @Query("UPDATE tb_anchor_info SET state = :state, liveState = :liveState WHERE userId = :userId")
    suspend fun updateLiveState(userId: String, state: Int, liveState: Int)

    @Query("UPDATE tb_anchor_info SET videoChatPrice = :price WHERE userId = :userId")
    suspend fun updatePrice(userId: String, price: Int)

    /**
     * followed is an integer flag, and 1 puts the row into getFollowsPagingSource.
     */
    @Query("UPDATE tb_anchor_info SET followed = 1 WHERE userId = :userId")
    suspend fun markFollowed(userId: String)

    @Query("UPDATE tb_anchor_info SET followed = 0 WHERE userId = :userId")
    suspend fun markUnfollowed(userId: String)

    /** The price stored for the user in tb_price, if any. */
    @Query("SELECT * FROM tb_price WHERE uid = :userId")
    suspend fun getAnchorPrice(userId: String): AnchorPrice?

    @Query("SELECT * FROM tb_anchor_info WHERE followed = 1")
    fun getFollowsPagingSource(): PagingSource<Int, AnchorInfo>

    /**
     * Only rows stored with exactly this searchCode are paged.
     */
    @Query("SELECT * FROM tb_anchor_info WHERE searchCode = :searchCode")
    fun getAnchorsByRegion(searchCode: String): PagingSource<Int, AnchorInfo>
}
