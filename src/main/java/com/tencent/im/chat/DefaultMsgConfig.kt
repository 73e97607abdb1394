/*
 * Builds the default message bubble style: audience user type, sent and received backgrounds, a
 * 5dp corner converted to pixels, and the transfer icon. Each call makes a new MsgUIConfig.
 */
package com.tencent.im.chat

import app.util.ResourceUtils
import com.peltador.hot.R
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig

val DefaultMsgConfig = {
    MsgUIConfig(
        USERTYPE.AUDIENCE,
        R.drawable.bg_chat_msg_sent,
        R.drawable.bg_chat_msg_received,
        ResourceUtils.dpToPx(5f),
        R.mipmap.ic_transfer
    )
}
