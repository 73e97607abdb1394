package com.peltador.hot.data.model.call

import app.util.AccountManager
import com.peltador.hot.live.CallInviteData

/**
 * A video-call room made for this user: its channel and the tokens of both sides.
 */
class CallChannelInfo {
    var channel: String = ""
    var myToken: String = ""
    var calleeToken: String? = null

    /** The invite the callee gets, from this user to anchorId. */
    fun toCallInvite(callType: Int, anchorId: String) = CallInviteData(
        channelId = channel,
        calleeToken = calleeToken,
        fromUid = AccountManager.getCurrentUser().userId,
        toUid = anchorId,
        callType = callType,
    )
}
