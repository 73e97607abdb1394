/*
 * On logout, clears the offline read and pinned markers, the conversations and the translations.
 * These are four separate DAO calls with no shared transaction.
 */
package com.live.message

import com.live.message.db.AppDatabase

class LogoutTask {

    suspend fun run() {
        AppDatabase.getInstance().offlineDao().clearOfflineAsRead()
        AppDatabase.getInstance().offlineDao().clearOfflineIsPinned()
        AppDatabase.getInstance().conversationDao().clearAll()
        AppDatabase.getInstance().translateMsgDao().clearTranslateMsg()
    }
}
