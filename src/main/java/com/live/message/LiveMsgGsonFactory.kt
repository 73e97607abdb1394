/*
 * Builds Gson instances that read CustomLiveMessage through AbstractElementAdapter. Each invoke
 * creates a new builder and a new Gson.
 */
package com.live.message

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.live.message.model.CustomLiveMessage
import com.live.message.util.AbstractElementAdapter

object LiveMsgGsonFactory : () -> Gson {
    override fun invoke(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(CustomLiveMessage::class.java, AbstractElementAdapter<CustomLiveMessage>())
        return builder.create()
    }
}
