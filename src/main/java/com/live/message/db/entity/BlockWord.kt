package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sensitive or drainage word (id "<type>_<word>") and what it is replaced with. */
@Entity(tableName = "tb_block_word")
data class BlockWord(@PrimaryKey val id: String, val word: String, val replace: String) {
    companion object {
        /** One "*" per character of the word. */
        @JvmStatic
        fun getReplaceSensitive(word: String): String = "*".repeat(word.length)
    }
}
