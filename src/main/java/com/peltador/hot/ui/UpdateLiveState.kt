/*
 * Acts on a live-state message only when its cover is null or empty; a message with a cover leaves
 * both tables untouched.
 */
package com.peltador.hot.ui

import com.peltador.hot.database.AppDatabase
import com.peltador.hot.service.LiveStateMsg

internal suspend fun updateLiveState(liveStateMsg: LiveStateMsg) {
    // 没有封面时删除直播记录并重置主播状态
    if (liveStateMsg.cover.isNullOrEmpty()) {
        val db = AppDatabase.getInstance()
        db.liveAnchorDao().deleteLiveInfoByUserId(liveStateMsg.uid)
        db.anchorInfoDao().updateLiveStatus(liveStateMsg.uid, 0)
    }
}
