/*
 * Room access to order_table for storing orders, reading those in state 1, and changing an order's
 * state.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.peltador.hot.data.entity.OrderEntity

/**
 * 订单 DAO
 */
@Dao
interface OrderDao {

    /**
     * IGNORE keeps the existing row on a conflict, so a repeat insert does not overwrite its
     * state. It is not suspend, so call it off the main thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrder(order: OrderEntity)

    @Query("SELECT * FROM order_table WHERE state=1")
    suspend fun getPaidOrders(): List<OrderEntity>

    @Query("SELECT * FROM order_table WHERE orderId=:orderId")
    fun getOrderById(orderId: String): OrderEntity?

    @Query("UPDATE order_table SET state=:state WHERE orderId=:orderId")
    fun updateOrderState(orderId: String, state: Int)
}
