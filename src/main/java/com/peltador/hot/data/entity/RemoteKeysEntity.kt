package com.peltador.hot.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The next page to load for the list stored under remoteName.
 */
@Entity(tableName = "remote_keys")
class RemoteKeysEntity(
    @PrimaryKey val remoteName: String,
    val nextKey: Int?,
)
