/*
 * Room row for each live anchor, keyed by the anchor's user id. The anchor's details are stored as
 * JSON through AnchorInfoConverter.
 */
package com.peltador.hot.data.model.live

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.peltador.hot.data.entity.converter.AnchorInfoConverter
import com.peltador.hot.data.model.anchor.AnchorInfo

/**
 * An anchor who is live now.
 */
@Entity(tableName = "tb_live_info")
@TypeConverters(AnchorInfoConverter::class)
class LiveAnchorInfo {
    @PrimaryKey
    var liveUserId: String = ""

    /**
     * A null value here is written as the text 'null', not as SQL NULL.
     */
    var userInfo: AnchorInfo? = null
}
