package com.peltador.hot.ui

import androidx.core.os.bundleOf
import app.nav.directions.AppNavDirections
import app.ui.ext.ToastHelper
import com.peltador.hot.R
import com.peltador.hot.live.LiveManager

/**
 * A call started outside a call screen (isGlobalCall): its listener is told when the call
 * connects, and its errors are shown here since no call screen observes them.
 */
fun setupCallDelegate(activity: MainActivity) {
    val callViewModel = activity.callViewModel
    callViewModel.startCallLiveData.observe(activity) { invite ->
        if (invite == null || !callViewModel.isGlobalCall) return@observe
        callViewModel.onCallSuccessListener?.onCallSuccess(invite)
    }
    callViewModel.errorMessageLiveData.observe(activity) { message ->
        if (message.isNullOrEmpty() || !callViewModel.isGlobalCall) return@observe
        ToastHelper.showMessage(activity, message)
    }
}

/**
 * Incoming calls: an anchor's invitation, a robot call (AIA) and an auto call (AIB) open their
 * call screens, unless a call is going on or the current screen takes no jumps.
 */
fun setupCallObservers(activity: MainActivity) {
    fun canJump(): Boolean = !LiveManager.isCalling() &&
        activity.controller.currentDestination?.id !in MainActivity.unAvailableJumpList
    val mainViewModel = activity.mainViewModel
    mainViewModel.inviteLiveData.observe(activity) { invite ->
        val anchor = mainViewModel.currentCallAnchorInfo
        if (invite == null || anchor == null || !canJump()) return@observe
        activity.controller.navigate(R.id.receiveCallFragment, bundleOf("anchorInfo" to anchor, "callInviteData" to invite))
    }
    activity.aiaAibViewModel.getAiaLiveData().observe(activity) { video ->
        if (video == null || !canJump()) return@observe
        activity.controller.navigate(AppNavDirections.globalActionGotoAIACall(video))
    }
    activity.aiaAibViewModel.getAibAnchorLiveData().observe(activity) { anchor ->
        if (anchor == null || !canJump()) return@observe
        activity.controller.navigate(AppNavDirections.globalActionGotoAIBCall(anchor))
    }
}
