/*
 * Gson reads and writes CustomLiveMessage values through this adapter. serialize writes the
 * content by its runtime class. deserialize looks up the content's class in contentClasses by the
 * type field, so writers and readers must use the same numbering.
 */
package com.live.message.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.live.message.model.CustomLiveMessage
import com.live.message.model.LiveFollowMsgEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveTextMsgEntity
import java.lang.reflect.Type

/**
 * Reads and writes a live-room message as {"type": n, "content": {...}}, the content's class
 * chosen by the type (0 join, 1 follow, 2 text, 3 gift).
 */
class AbstractElementAdapter<T> : JsonSerializer<T>, JsonDeserializer<T> {
    private val contentClasses = mapOf(
        0 to LiveJoinMsgEntity::class.java,
        1 to LiveFollowMsgEntity::class.java,
        2 to LiveTextMsgEntity::class.java,
        3 to LiveGiftMsgEntity::class.java
    )

    override fun serialize(src: T, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // The cast means every T handled by this adapter must be a CustomLiveMessage; any other
        // value throws ClassCastException.
        val message = src as CustomLiveMessage
        return JsonObject().apply {
            addProperty("type", message.type)
            // Serializing by the content's runtime class writes the concrete entity's own fields,
            // such as those of a LiveGiftMsgEntity.
            add("content", context.serialize(message.content, message.content.javaClass))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): T {
        val obj = json.asJsonObject
        val type = obj.get("type").asInt
        // A type outside 0 to 3, such as 7, fails with IllegalArgumentException instead of
        // producing a message without a content class.
        val contentClass = contentClasses[type] ?: throw IllegalArgumentException("unknown live message type $type")
        // The unchecked cast back to T holds only when T is CustomLiveMessage.
        return CustomLiveMessage(type, context.deserialize(obj.get("content"), contentClass)) as T
    }
}
