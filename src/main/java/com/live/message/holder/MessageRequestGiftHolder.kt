/*
 * Shows a gift request as a horizontal row with a fixed title followed by the gift icon. Both
 * views are built in code and added to the content frame.
 */
package com.live.message.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg
import com.live.message.util.load

/** A gift request (shown to anchors): the gift's icon. */
class MessageRequestGiftHolder(itemView: View) : MessageContentHolder(itemView) {
    private val ivGift = ImageView(itemView.context)
    private val tvTitle = TextView(itemView.context)

    init {
        flMsgContent.addView(LinearLayout(itemView.context).apply {
            addView(tvTitle)
            // The icon is fixed at 96 by 96 pixels, whatever the screen density.
            addView(ivGift, LinearLayout.LayoutParams(96, 96))
        })
    }

    override fun getVariableLayout() = 0

    override fun initVariableViews() {}

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        tvTitle.setText(R.string.msg_gifts)
        // A missing payload, or one that is not a RequestGiftMsg, passes null to load.
        ivGift.load((msg.customMessage as? RequestGiftMsg)?.iconUrl)
    }
}
