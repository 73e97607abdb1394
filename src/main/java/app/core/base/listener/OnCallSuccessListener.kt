package app.core.base.listener

import com.peltador.hot.live.CallInviteData

/** Told when a call started with GlobalCallViewModel.createCall(isGlobalCall = true) connects. */
fun interface OnCallSuccessListener {
    fun onCallSuccess(callInviteData: CallInviteData)
}
