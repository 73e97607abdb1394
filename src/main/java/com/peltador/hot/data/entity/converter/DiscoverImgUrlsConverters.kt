package com.peltador.hot.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Image urls (or script lines) kept as one JSON text column; a null column reads as empty.
 */
class DiscoverImgUrlsConverters {
    @TypeConverter
    fun imgUrlsToString(list: List<String>?): String? = list?.let { Gson().toJson(it) }

    @TypeConverter
    fun stringToImgUrls(json: String?): List<String> =
        json?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) } ?: emptyList()
}
