/*
 * Room entity for the fake_script table, also filled from JSON through the Gson names; the text
 * list is stored through DiscoverImgUrlsConverters.
 */
package com.peltador.hot.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.peltador.hot.data.entity.converter.DiscoverImgUrlsConverters
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "fake_script")
@TypeConverters(DiscoverImgUrlsConverters::class)
class FakeScript : Serializable {
    @SerializedName("ID")
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: String = ""

    @SerializedName("text")
    @ColumnInfo(name = "text")
    var text: List<String> = emptyList()

    @SerializedName("used")
    @ColumnInfo(name = "used")
    var used: Boolean = false

    /**
     * Not persisted by Room; -1 is its starting value.
     */
    @Ignore
    var index = -1
}
