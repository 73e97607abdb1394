/*
 * Binds one user per row of the nested online-friends list: an avatar with a placeholder, the
 * name, a colored status dot, and an avatar click that passes the user id to the shared listener.
 * The two diff callbacks treat users with the same userId as the same row, and treat that row as
 * unchanged unless state differs. So a new name or avatar under the same id and state counts as
 * the same content.
 */
package com.tencent.im.adapter

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.ui.ext.loadImage
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.ItemActiveFriendBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Description:在线好友列表中的item
 */
class ActiveFriendItemAdapter(
    private val listener: ActiveFriendAdapter.OnItemClickListener?,
) : BaseListAdapter<User, ItemActiveFriendBinding>() {
    override fun bindData(
        holder: BaseRecycleViewHolder<ItemActiveFriendBinding>,
        position: Int,
        data: User,
        payLoad: List<Any>?,
    ) {

        holder.viewDataBinding.apply {
            ivAnchorAvatar.loadImage(data.avatar, resId = R.drawable.ic_placeholder_female)
            tvName.text = data.userName

            // The status view is passed in so its visibility is set on every bind, which keeps a
            // recycled row from showing the previous user's dot.
            setOnlineState(onlineStatus, data.state)

            // Only the avatar is clickable, and the handler is set again on each bind so a
            // recycled row reports the user it now shows.
            ivAnchorAvatar.setOnClickListener {
                listener?.onUserClick(data.userId)
            }
        }
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_active_friend

    /**
     * 设置在线状态
     * 状态为 1、2 时显示对应颜色，其余状态隐藏
     */
    private fun setOnlineState(
        onlineStatus: RoundedImageView,
        status: Int?,
    ) {
        val colorId =
            when(status) {
                1 -> R.color.status_online
                2 -> R.color.status_busy
                0 -> R.color.status_offline
                else -> null
            }

        // Only states 1 and 2 show the dot. State 0 maps to a color but is hidden anyway, and null
        // or any other value also hides it; for example, state 2 shows the busy color and state 0
        // is GONE.
        if (colorId != null && colorId != R.color.status_offline) {
            onlineStatus.visibility = View.VISIBLE
            onlineStatus.setImageDrawable(ColorDrawable(ResourceUtils.getColor(colorId)))
        } else {
            onlineStatus.visibility = View.GONE
        }
    }

    override fun areContentsTheSame(
        oldItem: User,
        newItem: User,
    ): Boolean = oldItem.userId == newItem.userId && oldItem.state == newItem.state

    override fun areItemsTheSame(
        oldItem: User,
        newItem: User,
    ): Boolean = oldItem.userId == newItem.userId
}
