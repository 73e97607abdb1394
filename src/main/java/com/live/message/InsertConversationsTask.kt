/*
 * Copies a batch of IM SDK conversations into the local Room database inside one transaction. It
 * first reads the locally stored offline read and pinned records. It then keeps only conversations
 * that have a last message, dropping those whose last message is a custom message with businessID
 * "virtual_video". Each remaining conversation with a user ID becomes a database model, with the
 * offline data merged in, and all of them are inserted in one call.
 */
package com.live.message

import android.content.Context
import androidx.room.withTransaction
import com.google.gson.Gson
import com.live.message.db.AppDatabase
import com.live.message.db.entity.toDBModel
import com.live.message.model.MessageCustom
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage

class InsertConversationsTask(private val conversationList: List<V2TIMConversation>, private val context: Context) {

    suspend fun run() {
        AppDatabase.getInstance().withTransaction {
            val offlineList = AppDatabase.getInstance().offlineDao().queryOfflineAsRead()
            val offlinePinnedList = AppDatabase.getInstance().offlineDao().queryOfflineIsPinned()

            val validList = mutableListOf<V2TIMConversation>().apply {
                // Conversations whose lastMessage is null are never added, so they are not stored.
                repeat(conversationList.size) {
                    val lastMessage = conversationList[it].lastMessage
                    if (lastMessage != null) {
                        if (lastMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                            try {
                                // Kotlin's String(ByteArray) decodes the payload as UTF-8. Gson
                                // failures land in the catch below.
                                val customData = String(lastMessage.customElem.data)
                                val customMessage: MessageCustom = Gson().fromJson(customData, MessageCustom::class.java)
                                if (customMessage.businessID == "virtual_video") {
                                    // return@repeat skips only this index, like continue, so the
                                    // conversation is not added.
                                    return@repeat
                                }
                            } catch (e: Exception) {
                                // not a parsable custom message, keep the conversation
                            }
                        }
                        add(conversationList[it])
                    }
                }
            }


            val conversationDao = AppDatabase.getInstance().conversationDao()
            // Conversations with a null or empty userID are left out of the insert.
            conversationDao.insertAll(validList.filter { !it.userID.isNullOrEmpty() }.map {
                conversationItem ->
                val unSentData = offlineList.find { unSentItem ->
                    unSentItem.userId == conversationItem.userID
                }
                val pinnedData = offlinePinnedList.find { pinnedItem ->
                    pinnedItem.conversationID == conversationItem.conversationID
                }
                conversationItem.toDBModel(context, unSentData, pinnedData?.isPinned).apply {
                    // The state comes from IMKit.userStateMap and defaults to 1 when the user has
                    // no entry.
                    state = IMKit.userStateMap[userID] ?: 1
                }
            })
        }
    }
}
