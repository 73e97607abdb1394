/*
 * Applies an anchor state message: logs it as JSON, stores the state through anchorDao, then
 * passes the same state to IMKit.
 */
package com.peltador.hot.ui

import android.util.Log
import com.peltador.hot.service.AnchorStateMsg
import com.live.message.IMKit
import app.common.util.json.JsonHelper

private suspend fun SharedViewModel.updateAnchorState(anchorStateMsg: AnchorStateMsg) {
    Log.d("qpf", "mqtt ==> " + JsonHelper.toJson(anchorStateMsg))
    val anchorId = anchorStateMsg.anchorId
    val state = anchorStateMsg.state
    anchorDao.isState(anchorId, state)
    IMKit.updateUserState(anchorId, state)
}
