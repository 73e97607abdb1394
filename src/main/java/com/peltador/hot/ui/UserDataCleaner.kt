/*
 * Wipes cached per-user data from four database tables, then clears the IM conversations.
 */
package com.peltador.hot.ui

import com.peltador.hot.database.AppDatabase
import com.live.message.IMKit

/**
 * The calls run in order, and an exception stops the remaining ones.
 */
suspend fun clearUserData() {
    AppDatabase.instance.calledAnchorIdDao().deleteAllCalledAnchors()
    AppDatabase.instance.anchorInfoDao().deleteAllAnchorInfo()
    AppDatabase.instance.videoHistoryDao().deleteAllVideoHistory()
    AppDatabase.instance.voucherDao().deleteAllVouchers()
    IMKit.clearConversations()
}
