/*
 * Stores anchor prices and reads one back by uid.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.anchor.AnchorPrice

/**
 * 主播价格 DAO
 */
@Dao
interface PriceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAnchorPrices(priceList: List<AnchorPrice>)

    /**
     * Returns null when no price row exists for the uid.
     */
    @Query("SELECT price FROM tb_price WHERE uid = :uid")
    suspend fun getPriceByUid(uid: String): Int?
}
