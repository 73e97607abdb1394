/*
 * Shows a chat message that asks the user to recharge, with a price, a gem count and a shortened
 * sender nickname, and passes taps to the adapter's click listener. initVariableViews fills the
 * view fields that layoutVariableViews writes, so it has to run first; otherwise the null-checked
 * writes do nothing. Binding reads the product's price from the local database in a coroutine,
 * then sets every view and listener on the main thread.
 */
package com.tencent.im.chat

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.database.AppDatabase
import com.live.message.holder.MessageContentHolder
import com.live.message.model.AskRechargeMessage
import com.live.message.model.MessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AskRechargeHolder(itemView: View, val clickListener: MessageAdapter.MessageClickListener?) :
    MessageContentHolder(itemView) {
    var root: View? = null
    var btnSend: Button? = null
    var tvPrice: TextView? = null //价格
    var tvGemsCount: TextView? = null //钻石数量
    var tvAnchorName:TextView?=null;//主播昵称
    /**
     * Holds the message most recently bound, so the coroutine can tell when its result is stale.
     */
    private var boundMsg: MessageInfo? = null
    override fun getVariableLayout(): Int {
        return R.layout.item_message_recharge_form
    }

    override fun initVariableViews() {
        root = itemView.findViewById(R.id.root)
        btnSend = itemView.findViewById(R.id.btn_send)
        tvPrice = itemView.findViewById(R.id.tv_price)
        tvGemsCount = itemView.findViewById(R.id.tv_gems)
        tvAnchorName=itemView.findViewById(R.id.tv_anchor_name)
    }

    override fun layoutVariableViews(msg: MessageInfo, position: Int) {
        boundMsg = msg
        val customMessage = msg.customMessage
        if (customMessage != null) {
            // Only AskRechargeMessage content is shown; messages with other or no custom content
            // leave the views as they were.
            if (customMessage !is AskRechargeMessage) return
            GlobalScope.launch {
                var dbSkuEntity =
                    AppDatabase.getInstance().iabSkuDao().getSkuByProductId(customMessage.productId)
                // A missing SKU row gives null, which the next step treats like an empty price.
                var formattedPrice = dbSkuEntity?.price
                withContext(Dispatchers.Main) {
                    // The holder may have been bound to another message meanwhile.
                    if (boundMsg !== msg) return@withContext
                    // Prefers the price from the database; null or "" falls back to the price
                    // carried in the message.
                    tvPrice?.text = if (formattedPrice.isNullOrEmpty()) {
                        customMessage.price
                    } else {
                        formattedPrice
                    }

                    tvGemsCount?.text = customMessage.count

                    val nickName: String
                    nickName = try {
                        msg.nickName.let {
                            // Nicknames longer than five characters are cut, e.g. "Alexandra"
                            // becomes "Alexa..."; any exception gives an empty nickname.
                            if (it.length > 5) {
                                it.take(5) + "..."
                            } else {
                                it
                            }
                        }
                    } catch (e: Exception) {
                        ""
                    }
                    tvAnchorName?.text =
                        ResourceUtils.getFormattedString(R.string.description_ask_recharge, nickName);

                    // The row and the button report the sender's user ID and the message, but only
                    // when onItemClickListener and clickListener are both set.
                    root?.setOnClickListener {
                        if (onItemClickListener != null) {
                            if (clickListener != null) {
                                clickListener.onMessageClick(msg.userID, customMessage)
                            }
                        }
                    }

                    // Uses the same handler as the row, so a tap on the button acts like a tap on
                    // the row.
                    btnSend?.setOnClickListener {
                        if (onItemClickListener != null) {
                            if (clickListener != null) {
                                clickListener.onMessageClick(msg.userID, customMessage)
                            }
                        }
                    }

                }

            }
        }
    }
}
