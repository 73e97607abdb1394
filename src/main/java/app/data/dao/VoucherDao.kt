/*
 * Room queries over tb_voucher: a bulk insert, a live list filtered by use status, lookup and
 * status update by couponId, and a full wipe. Suspend calls run once, while the Flow query keeps
 * emitting.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.entity.VoucherEntity
import kotlinx.coroutines.flow.Flow

/**
 * 优惠券 DAO
 */
@Dao
interface VoucherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVouchers(vouchers: List<VoucherEntity>)

    /**
     * Emits again after every change to tb_voucher.
     */
    @Query("SELECT * FROM tb_voucher WHERE useStatus = :status ORDER BY endTime ASC")
    fun getVouchersByStatus(status: Int): Flow<List<VoucherEntity>>

    @Query("SELECT * FROM tb_voucher WHERE couponId = :couponId")
    suspend fun getVouchersByCouponId(couponId: String): List<VoucherEntity>

    /**
     * Changes every row with this couponId; an unknown id changes nothing and raises no error.
     */
    @Query("UPDATE tb_voucher SET useStatus = :useStatus WHERE couponId = :couponId")
    suspend fun updateUseStatus(couponId: String, useStatus: Int)

    @Query("DELETE FROM tb_voucher")
    suspend fun deleteAllVouchers()
}
