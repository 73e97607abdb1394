/*
 * Saves one translation result through the translate-message DAO. run must be called from a
 * coroutine.
 */
package com.live.message

import com.live.message.db.AppDatabase
import com.live.message.db.entity.TranslateMsgModel

class InsertTranslateResTask(private val translateMsg: TranslateMsgModel) {

    suspend fun run() {
        AppDatabase.getInstance().translateMsgDao().insertTranslateMsg(translateMsg)
    }
}
