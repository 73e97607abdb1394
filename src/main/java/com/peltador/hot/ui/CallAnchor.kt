package com.peltador.hot.ui

import app.nav.directions.AppNavDirections
import app.util.AccountManager
import com.peltador.hot.data.model.anchor.AnchorInfo

/**
 * Calls [anchorInfo] from outside a call screen: with a usable call card or enough coins the
 * outgoing call screen opens after [beforeCall]; otherwise the coin store is offered.
 */
fun MainActivity.startCallAnchor(anchorInfo: AnchorInfo, callType: Int, beforeCall: () -> Unit) {
    if (!AccountManager.canUseCallCard(anchorInfo.isCalled) &&
        !AccountManager.hasGemsBalanceAtLeast(anchorInfo.videoChatPrice)
    ) {
        showCoinStoreDialog("LiveFragment", user = anchorInfo)
        return
    }
    beforeCall()
    controller.navigate(AppNavDirections.gotoCall(anchorInfo, callType))
}
