package com.peltador.hot.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.peltador.hot.data.model.anchor.AnchorInfo

/**
 * An anchor kept as JSON; a null anchor is stored as the text 'null', which LiveInfoDao looks for.
 */
class AnchorInfoConverter {
    @TypeConverter
    fun fromAnchorInfo(info: AnchorInfo?): String = Gson().toJson(info)

    @TypeConverter
    fun toAnchorInfo(json: String?): AnchorInfo? = json?.let { Gson().fromJson(it, AnchorInfo::class.java) }
}
