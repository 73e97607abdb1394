/*
 * Room table of string keys to optional string values, one row per key.
 */
package com.peltador.hot.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "KeyValueEntity")
class KeyValueEntity(
    @PrimaryKey val key: String,
    val value: String?,
)
