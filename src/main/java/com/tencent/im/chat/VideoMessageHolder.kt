/*
 * Styles the status text of video-call message rows on top of the base holder's layout: after
 * super lays out the row, the text gets the transfer icon on its left and a colour chosen by
 * message direction.
 */
package com.tencent.im.chat

import android.view.View
import com.live.message.holder.MessageVideoCallStatusHolder
import com.live.message.model.MessageInfo
import com.mbridge.msdk.R
import app.util.AccountManager
import app.util.ResourceUtils

class VideoMessageHolder(itemView: View) : MessageVideoCallStatusHolder(itemView) {
    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        super.layoutVariableViews(msg, position)

        val isNotMe = msg.getUserID() != AccountManager.instance.getCurrentUser().userId

        val icon = ResourceUtils.getDrawable(com.peltador.hot.R.mipmap.ic_transfer)

        // Only the start drawable is set, and the null arguments clear any top, end or bottom
        // drawable; nothing happens if the holder has no status view.
        tvCallStatus?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        // Own messages get white text from the mbridge colour resources, and incoming ones use the
        // app's bg_item colour.
        val color = if (msg.isSelf) {
            ResourceUtils.getColor(R.color.white)
        } else {
            ResourceUtils.getColor(com.peltador.hot.R.color.bg_item)
        }

        tvCallStatus?.setTextColor(color)

    }

}
