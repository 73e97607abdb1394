/*
 * Declares suspend operations on tb_conversation: replacing inserts, deletes, ordered full and
 * paged reads, a row count, and updates to pinning, unread count and state. Deletes and pinning
 * match on id, while the lookup, unread reset and state update match on userID.
 */
package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.ConversationModel

/** The conversation list, pinned rows first, then the latest message first. */
@Dao
interface ConversationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<ConversationModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConv(conversation: ConversationModel)

    @Query("DELETE FROM tb_conversation")
    suspend fun clearAll()

    /**
     * isPinned is stored as 1 or 0, so DESC puts pinned rows first; rows that tie are ordered
     * newest timestamp first.
     */
    @Query("SELECT * FROM tb_conversation ORDER BY isPinned DESC, timestamp DESC")
    suspend fun getAllConversations(): List<ConversationModel>

    /**
     * The conversation paging source calls this with offset as the number of rows to skip, in the
     * same order as the full list.
     */
    @Query("SELECT * FROM tb_conversation ORDER BY isPinned DESC, timestamp DESC LIMIT :limit OFFSET :offset")
    suspend fun getConversations(limit: Int, offset: Int): List<ConversationModel>

    @Query("SELECT COUNT(*) FROM tb_conversation")
    suspend fun count(): Int

    /**
     * Returns a list because userID is not a key, so several rows or none may match.
     */
    @Query("SELECT * FROM tb_conversation WHERE userID = :userId")
    suspend fun getConversationById(userId: String): List<ConversationModel>

    @Query("DELETE FROM tb_conversation WHERE id = :id")
    suspend fun deleteConv(id: String)

    @Query("UPDATE tb_conversation SET isPinned = :pinned WHERE id = :id")
    suspend fun updatePinned(id: String, pinned: Boolean)

    @Query("UPDATE tb_conversation SET unreadCount = 0 WHERE userID = :userId")
    suspend fun clearUnread(userId: String)

    @Query("UPDATE tb_conversation SET state = :state WHERE userID = :userId")
    suspend fun updateState(userId: String, state: Int)
}
