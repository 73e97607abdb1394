package app.live.message

import com.peltador.hot.live.CallInviteData

/**
 * Receives incoming call invitations from the remote side.
 */
fun interface ReceiveInvitationListener {
    /**
     * Remote sends call request.
     */
    fun onCallInvite(
        data: CallInviteData
    )
}
