/*
 * Declares suspend access to two keyed tables: tb_offline_read holds user ids, and
 * tb_offline_pinned holds conversation ids with an optional pinned flag. Inserts replace a row
 * with the same key, so recording an id twice keeps one row. Deletes remove one key, and clears
 * empty a whole table.
 */
package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.OfflineAsRead
import com.live.message.db.entity.OfflinePinned

@Dao
interface OfflineDao {
    @Query("SELECT * FROM tb_offline_read")
    suspend fun queryOfflineAsRead(): List<OfflineAsRead>

    @Query("SELECT * FROM tb_offline_pinned")
    suspend fun queryOfflineIsPinned(): List<OfflinePinned>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflineAsRead(item: OfflineAsRead)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOfflinePinned(item: OfflinePinned)

    @Query("DELETE FROM tb_offline_read WHERE userId = :userId")
    suspend fun deleteOfflineAsRead(userId: String)

    @Query("DELETE FROM tb_offline_pinned WHERE conversationID = :conversationID")
    suspend fun deleteOfflinePinned(conversationID: String)

    @Query("DELETE FROM tb_offline_read")
    suspend fun clearOfflineAsRead()

    @Query("DELETE FROM tb_offline_pinned")
    suspend fun clearOfflineIsPinned()
}
