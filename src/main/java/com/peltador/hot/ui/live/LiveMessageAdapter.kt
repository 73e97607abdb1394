package com.peltador.hot.ui.live

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ResourceUtils
import com.live.message.model.ILiveMessage
import com.live.message.model.LiveFollowMsgEntity
import com.live.message.model.LiveFollowTipsEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveSystemMsgEntity
import com.live.message.model.LiveTextMsgEntity
import com.peltador.hot.R

/**
 * The live room's chat list: the system notice, joins, chat lines, gifts, follows and the follow
 * prompt, one line each. Tapping the follow prompt follows the anchor.
 */
class LiveMessageAdapter : RecyclerView.Adapter<LiveMessageAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private val data = mutableListOf<ILiveMessage>()
    private var onFollowClick: () -> Unit = {}

    fun setOnFollowClickListener(listener: () -> Unit) {
        onFollowClick = listener
    }

    fun addData(message: ILiveMessage) {
        data.add(message)
        notifyItemInserted(data.size - 1)
    }

    fun addMessage(message: ILiveMessage) = addData(message)

    fun removeJoinMsg() = removeAll { it is LiveJoinMsgEntity }

    fun removeFollowTipsMsg() = removeAll { it is LiveFollowTipsEntity }

    private fun removeAll(predicate: (ILiveMessage) -> Boolean) {
        if (data.removeAll(predicate)) notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setTextColor(ResourceUtils.getColor(R.color.white))
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = data[position]
        val name = message.senderName.orEmpty()
        holder.textView.text = when (message) {
            is LiveSystemMsgEntity -> ResourceUtils.getString(R.string.live_system_msg)
            is LiveJoinMsgEntity -> "$name ${ResourceUtils.getString(R.string.live_join_msg)}"
            is LiveTextMsgEntity -> "$name: ${message.content}"
            is LiveGiftMsgEntity ->
                "$name ${ResourceUtils.getString(R.string.live_gift_msg)} ${message.giftName} x${message.giftCount}"
            is LiveFollowMsgEntity -> "$name ${ResourceUtils.getString(R.string.followed)} ${message.followName}"
            is LiveFollowTipsEntity -> ResourceUtils.getString(R.string.follow)
            else -> ""
        }
        if (message is LiveFollowTipsEntity) {
            holder.textView.setOnClickListener { onFollowClick() }
        } else {
            holder.textView.setOnClickListener(null)
        }
    }
}
