/*
 * Room table listing anchor ids already called; the id is the primary key, so each id is stored at
 * most once.
 */
package com.peltador.hot.data.model.anchor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_called_anchor_id")
data class CalledAnchorId(
    @PrimaryKey val anchorId: String = "",
)
