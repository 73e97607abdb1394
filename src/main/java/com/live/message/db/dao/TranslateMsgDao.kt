/*
 * Room DAO for tb_translate_msg: inserting a translation replaces any conflicting row, and
 * clearing deletes every row of the table.
 */
package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.TranslateMsgModel

@Dao
interface TranslateMsgDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTranslateMsg(translateMsg: TranslateMsgModel)

    @Query("DELETE FROM tb_translate_msg")
    suspend fun clearTranslateMsg()
}
