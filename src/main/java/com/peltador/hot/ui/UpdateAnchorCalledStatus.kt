/*
 * Marks an anchor as called in two stores: inserts a called-anchor row, then sets the anchor's
 * called flag true.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.anchor.CalledAnchorId
import com.peltador.hot.database.AppDatabase

private suspend fun SharedViewModel.updateAnchorCalledStatus(anchorId: String) {
    val db = AppDatabase.getInstance()
    db.calledAnchorIdDao().insertCalledAnchor(CalledAnchorId(anchorId))
    anchorDao.setCalled(anchorId, true)
}
