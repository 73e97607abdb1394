/*
 * Room queries over the iab_sku table. They store SKU rows, fill in price fields per product, and
 * read rows back as lists, as LiveData, by type or by placement.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.model.pay.IabSkuEntity

/**
 * IAP SKU DAO
 */
@Dao
interface IabSkuDao {

    @Query("SELECT productId FROM iab_sku WHERE type=:type")
    fun getProductIdsByType(type: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSkus(skuEntities: List<IabSkuEntity>)

    /**
     * Updates only price, currency and priceMicros of the matching product; an unknown productId
     * changes nothing.
     */
    @Query("UPDATE iab_sku SET price = :price,currency = :currency,priceMicros = :priceMicros WHERE productId = :productId")
    fun updateSkuPrice(price: String, currency: String, priceMicros: Long, productId: String)

    @Query("SELECT * FROM iab_sku")
    fun observeAllSkus(): LiveData<List<IabSkuEntity>>

    @Query("SELECT * FROM iab_sku")
    suspend fun getAllSkus(): List<IabSkuEntity>

    /**
     * Returns one row whose placement is 3, or null. With no ORDER BY, which row comes back when
     * several match is not fixed.
     */
    @Query("SELECT * FROM iab_sku WHERE placement=3 LIMIT 1")
    suspend fun getPlacementSku(): IabSkuEntity?

    @Query("SELECT * FROM iab_sku WHERE productId = :productId")
    suspend fun getSkuByProductId(productId: String): IabSkuEntity?

    @Query("DELETE FROM iab_sku ")
    fun clear()
}
