/*
 * Room converters that store a User as one Gson JSON text column; a null stays null in both
 * directions.
 */
package com.peltador.hot.data.entity.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.peltador.hot.data.model.user.User

/**
 * A user kept as JSON.
 */
class UserConverter {
    @TypeConverter
    fun fromUser(user: User?): String? = user?.let { Gson().toJson(it) }

    @TypeConverter
    fun toUser(json: String?): User? = json?.let { Gson().fromJson(it, User::class.java) }
}
