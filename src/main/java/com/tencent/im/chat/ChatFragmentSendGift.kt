/*
 * Sends a gift to the anchor, then posts a gift message via sharedViewModel; returns early if
 * anchorUser or its userName is null.
 */
package com.tencent.im.chat

import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.util.extensions.sendGiftToAnchor

fun ChatFragment.sendGiftToAnchor(item: VPBProp) {
    val userName = anchorUser?.userName ?: return

    sendGiftToAnchor(anchorId, userName, "", item) {
        sharedViewModel.sendGiftMessage(item, anchorId)
    }
}
