/*
 * Room entity for table tb_translate_msg, keyed by msgID, holding a message's source and target
 * text and fields.
 */
package com.live.message.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_translate_msg")
data class TranslateMsgModel(
    @PrimaryKey val msgID: String,
    val userID: String,
    val targetText: String,
    val sourceText: String,
    val source: String,
    val target: String
)
