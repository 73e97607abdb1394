/*
 * Handles a tap on the call control for the given anchor. It reads the anchor's price per minute
 * and the account's call state, then shows a call confirmation dialog. Both dialog callbacks lead
 * from the chat screen to the call screen for this anchor.
 */
package com.tencent.im.chat

import androidx.lifecycle.lifecycleScope
import app.nav.directions.AppNavDirections
import app.util.AccountManager
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.actualPrice
import com.peltador.hot.util.extensions.showCallConfirmDialog
import kotlinx.coroutines.delay

class CallClickAction(
    private val anchorInfo: AnchorInfo,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        // toInt() drops any fraction, so a price of 2.9 is shown as 2.
        val pricePerMinute = anchorInfo.actualPrice.toInt()
        fragment.showCallConfirmDialog(
            0,
            pricePerMinute,
            AccountManager.resolveCallState(anchorInfo.isCalled),
            { isConfirmed ->
                if (isConfirmed) {
                    // launchWhenResumed holds the navigation until the fragment is resumed again.
                    // A false answer launches nothing.
                    fragment.lifecycleScope.launchWhenResumed {
                        // A confirmed call waits one second before navigating.
                        delay(1000)
                        fragment.safeNavigation(
                            R.id.chatFragment,
                            AppNavDirections.gotoCall(anchorInfo, 0)
                        )
                    }
                }
            },
            {
                // This second callback navigates with no delay and no check.
                fragment.lifecycleScope.launchWhenResumed {
                    fragment.safeNavigation(
                        R.id.chatFragment,
                        AppNavDirections.gotoCall(anchorInfo, 0)
                    )
                }
            }
        )
    }
}
