/*
 * Binds the shared parts of a chat row that has an avatar and a bubble. MessageEmptyHolder first
 * sets the bubble and time. This class then puts the avatar on the sender's side and aligns the
 * content. It hands the message-specific views to layoutVariableViews, then sets send status,
 * bubble margins, the multi-select checkbox and avatar clicks. Subclasses supply only that
 * variable part, which is bound after the bubble background is set and before status and margins.
 */
package com.live.message.holder

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.live.message.model.MessageInfo
import com.live.message.util.Config
import com.live.message.util.getDp
import com.live.message.util.isRTL
import com.live.message.util.load

abstract class MessageContentHolder(itemView: View) : MessageEmptyHolder(itemView) {
    override fun layoutViews(msg: MessageInfo, position: Int, isShowMsgTime: Boolean, isMultiSelect: Boolean) {
        // Must run first, because the base sets the bubble background and time label, and subclass
        // hooks called below may override them.
        super.layoutViews(msg, position, isShowMsgTime, isMultiSelect)
        // 设置头像布局
        ivLeftUserAvatar.visibility = if (msg.isSelf) View.GONE else View.VISIBLE
        ivRightUserAvatar.visibility = if (msg.isSelf) View.VISIBLE else View.GONE
        ivLeftUserAvatar
            .load(msg
            .faceUrl)
        ivRightUserAvatar.load(msg.faceUrl)

        // 设置消息布局
        llContent.gravity =
            if (msg.isSelf) Gravity.END else Gravity.START
        layoutVariableViews(msg, position)

        unreadAudioText.visibility = View.GONE

        // status 1: sending, status 3: send failed
        pbSendingMsg.visibility = if (msg.status == 1) View.VISIBLE else View.GONE
        ivMsgStatus.visibility = if (msg.status == 3) View.VISIBLE else View.GONE

        // The cast assumes llMsgContent sits inside a LinearLayout; the params object is edited in
        // place and assigned back below so the new margins take effect.
        val contentLayoutParam = llMsgContent.layoutParams as LinearLayout.LayoutParams

        // Own messages in left-to-right and others' messages in right-to-left get the 45 dp gap on
        // the left and Config.bubblMargin on the right; the other two cases mirror this, since
        // setMargins takes left, top, right, bottom.
        if ((!msg.isSelf && isRTL()) || (msg.isSelf && !isRTL())) {
            contentLayoutParam.setMargins(
                45.getDp(),
                0,
                Config.bubblMargin,
                0
            )
        }
        else {
            contentLayoutParam.setMargins(
                Config.bubblMargin,
                0,
                45.getDp(),
                0
            )
        }
        llMsgContent.layoutParams = contentLayoutParam

        // The checkbox stays hidden for types 129, 131 and 133, which the factory binds to the
        // gift, video call status and request-gift or text holders.
        cbSelect.visibility = if (
                msg.msgType != 129
                        && msg.msgType != 131
                        && msg.msgType != 133
                        && isMultiSelect
                ) View.VISIBLE else View.GONE
        cbSelect.isChecked = msg.isMultiSelect
        cbSelect.setOnCheckedChangeListener { buttonView, isChecked -> }
        // Each tap clears isClickable and a posted runnable restores it 500 ms later, so taps
        // within that window are not handled as clicks.
        ivLeftUserAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val view = ivLeftUserAvatar
                view.isClickable = false
                onItemClickListener?.let {
                    it.onUserAvatarClick()
                }
                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 500)
            }
        })
        ivRightUserAvatar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val view = ivRightUserAvatar
                view.isClickable = false
                onItemClickListener?.let {
                    it.onMyAvatarClick()
                }
                view.postDelayed(object : Runnable {
                    override fun run() {
                        view.isClickable = true
                    }
                }, 500)
            }
        })
    }

    abstract fun layoutVariableViews(msg: MessageInfo, position: Int)
}
