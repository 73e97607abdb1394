/*
 * Pages through the server's conversation list. Each page is handed to IMKit.insertConversations.
 * On the last page, the full list is read from the database on IO and passed to
 * IMKit.updateConversationList on the main thread. Otherwise the same callback asks for the next
 * 100 conversations from nextSeq, so paging repeats until the end is reached.
 */
package com.live.message

import android.content.Context
import android.util.Log
import com.live.message.db.AppDatabase
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncServerFinishCallback(private val context: Context) : V2TIMValueCallback<V2TIMConversationResult> {
    override fun onSuccess(conversationResult: V2TIMConversationResult?) {
        // A null result stops paging without refreshing the list.
        if (conversationResult == null) {
            return
        }

        if (!conversationResult.conversationList.isNullOrEmpty()) {
            IMKit.insertConversations(
                context,
                conversationResult.conversationList
            )
        }

        // A nextSeq of 0 also counts as the end, even when isFinished is false.
        if (conversationResult.isFinished || conversationResult.nextSeq == 0L) {
            GlobalScope.launch(Dispatchers.IO) {
                val list = AppDatabase.getInstance().conversationDao().getAllConversations()
                withContext(Dispatchers.Main) {
                    IMKit.updateConversationList(list)
                }
            }
        } else {
            V2TIMManager.getConversationManager().getConversationList(conversationResult.nextSeq, 100, this)
        }
    }

    override fun onError(code: Int, desc: String?) {
        // Errors are only logged, which also ends the paging loop.
        Log.e("IMKit", "getConversationList onError, code: $code, desc: $desc")
    }
}
