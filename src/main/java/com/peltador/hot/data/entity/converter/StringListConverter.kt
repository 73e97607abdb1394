package com.peltador.hot.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * A list of strings kept as one JSON text column.
 */
class StringListConverter {
    @TypeConverter
    fun fromList(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun toList(json: String?): List<String>? =
        json?.let { Gson().fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
