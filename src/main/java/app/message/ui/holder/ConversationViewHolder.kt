/*
 * Builds a conversation row in code: an avatar, a column with name and last message that fills the
 * remaining width, and a column with time and unread badge. bindData fills the views from a
 * ConversationModel each time the holder is reused, and routes taps and long presses to the
 * adapter's listener.
 */
package app.message.ui.holder

import android.graphics.Color
import android.text.format.DateUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.preferences.ext.Prefs
import app.preferences.ext.getOfficialId2
import com.live.message.db.entity.ConversationModel
import com.live.message.util.load
import com.lxj.xpopup.XPopup
import com.peltador.hot.R
import com.tencent.im.adapter.BaseConversationViewHolder
import com.tencent.im.adapter.ConversationsAdapter

/**
 * One conversation: avatar, name, last message, time and unread count; a pinned one on a tinted
 * background. A tap opens it, a long press offers pin and delete.
 */
class ConversationViewHolder private constructor(
    private val root: LinearLayout,
    @Suppress("UNUSED_PARAMETER") popupBuilder: XPopup.Builder?
) : BaseConversationViewHolder(root) {
    // A grey block until the avatar loads, so a row without one still shows its place.
    private val ivAvatar = ImageView(root.context).apply { setBackgroundColor(0xFFB0BEC5.toInt()) }
    private val tvName = TextView(root.context)
    private val tvLastMsg = TextView(root.context).apply { maxLines = 1 }
    private val tvTime = TextView(root.context)
    /**
     * The unread badge is white text on red, and bindData hides it when nothing is unread.
     */
    private val tvUnread = TextView(root.context).apply { setTextColor(Color.WHITE); setBackgroundColor(Color.RED) }

    init {
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.gravity = Gravity.CENTER_VERTICAL
        // Padding and sizes here are raw pixels, so the row's size varies with screen density.
        root.setPadding(32, 24, 32, 24)
        root.addView(ivAvatar, LinearLayout.LayoutParams(144, 144))
        root.addView(LinearLayout(root.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(24, 0, 24, 0)
            addView(tvName)
            addView(tvLastMsg)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(LinearLayout(root.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.END
            addView(tvTime)
            addView(tvUnread)
        })
    }

    override fun bindData(conversation: ConversationModel, listener: ConversationsAdapter.OnItemActionListener?) {
        // Every view and listener is reset on each bind, since the holder may still show an
        // earlier conversation.
        ivAvatar.load(conversation.avatar)
        // The official account's row has no nickname: it shows the official inbox's title.
        tvName.text = conversation.nickname
            ?: if (conversation.userID == Prefs.getOfficialId2()) root.context.getString(R.string.gemu_official) else conversation.userID
        tvLastMsg.text = conversation.lastMsgContent
        // timestamp is in seconds and is turned into milliseconds for a time relative to now, so
        // 60 becomes 60000; zero or less shows no time.
        tvTime.text = if (conversation.timestamp > 0) {
            DateUtils.getRelativeTimeSpanString(conversation.timestamp * 1000)
        } else ""
        tvUnread.text = conversation.unreadCount.toString()
        // With zero unread the badge is hidden, although its text is still set to 0.
        tvUnread.visibility = if (conversation.unreadCount > 0) ViewGroup.VISIBLE else ViewGroup.GONE
        // Set on every bind, so a row reused from a pinned conversation loses the tint.
        root.setBackgroundColor(if (conversation.isPinned) 0x1A2196F3 else Color.TRANSPARENT)
        root.setOnClickListener { listener?.onItemClick(conversation) }
        // The long press is reported as handled even with no listener, so no click follows it.
        root.setOnLongClickListener {
            listener?.onItemLongClick(conversation)
            true
        }
    }

    companion object {
        /**
         * The holder builds its own row, so parent only supplies the context.
         */
        fun create(parent: ViewGroup, popupBuilder: XPopup.Builder?) =
            ConversationViewHolder(LinearLayout(parent.context), popupBuilder)
    }
}
