/*
 * Declares suspend access to tb_block_word: a batch insert that replaces any row with the same id,
 * and a read of every row.
 */
package com.live.message.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.live.message.db.entity.BlockWord

@Dao
interface BlockWordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(words: List<BlockWord>)

    @Query("SELECT * FROM tb_block_word")
    suspend fun getAll(): List<BlockWord>
}
