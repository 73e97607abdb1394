/*
 * Shows a gift message as a picture loaded from the gift's imageUrl into the variable content
 * area.
 */
package com.live.message.holder

import android.view.View
import android.widget.ImageView

import com.live.lib_im_message.R
import com.live.message.model.GiftMsg
import com.live.message.model.MessageInfo
import com.live.message.util.load

class MessageGiftHolder(itemview: View) : MessageContentHolder(itemview) {

    private var ivGift: ImageView? = null

    override fun getVariableLayout() = R.layout.item_message_gift

    override fun initVariableViews() {
        ivGift = itemView.findViewById(R.id.ivGift)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        // Skips binding if initVariableViews found no ivGift view in the inflated layout.
        ivGift ?: return
        if (msg.customMessage is GiftMsg) {
            val giftMsg = msg.customMessage as? GiftMsg
            giftMsg?.let {
                ivGift?.load(it.imageUrl)
            }
        }
    }
}
