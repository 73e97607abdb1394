/*
 * Supplies only the item_message_receiver_reqmsg layout to the content holder. It looks up no
 * views and binds nothing for each message.
 */
package com.live.message.holder

import android.view.View
import com.live.lib_im_message.R
import com.live.message.model.MessageInfo

class MessageReceiverReqGiftMsg(itemview: View) : MessageContentHolder(itemview) {
    override fun getVariableLayout(): Int {
        return R.layout.item_message_receiver_reqmsg
    }

    override fun initVariableViews() {

    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {

    }
}
