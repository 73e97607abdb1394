/*
 * Binds the followed anchors that Paging delivers, one row each. Each row gets the data-bound
 * fields, the avatar with a default drawable, and the free and card badges. Both badges show
 * together when AccountManager.canUseCallCard accepts the anchor's isCalled value. Row taps and
 * the video-call icon go to the listener set through setOnClickListener.
 */
package com.peltador.hot.ui.home.friend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import app.util.AccountManager
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.ItemFriendBinding

/**
 * 关注的主播列表
 */
class FriendsAdapter : PagingDataAdapter<AnchorInfo, FriendsAdapter.ViewHolder>(DIFF) {

    interface OnItemActionListener {
        fun onItemClick(anchorInfo: AnchorInfo)
        fun onVideoCallClick(anchorInfo: AnchorInfo)
        fun onChatClick(anchorInfo: AnchorInfo)
    }

    private var listener: OnItemActionListener? = null

    fun setOnClickListener(listener: OnItemActionListener?) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemFriendBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Placeholders arrive as null, and their rows are left unbound.
         */
        val item = getItem(position) ?: return
        val binding = holder.binding
        binding.anchorInfo = item
        binding.executePendingBindings()
        binding.ivAnchorAvatar.loadImage(item.avatar, false, R.drawable.ic_default_avatar)
        // The row tells whether a call card makes the call free, as the anchor detail does.
        val freeCall = AccountManager.canUseCallCard(item.isCalled)
        binding.tvFree.isVisible = freeCall
        binding.tvCard.isVisible = freeCall
        /**
         * Each bind replaces the click listeners, so a recycled holder reports the item it now
         * shows.
         */
        binding.root.setOnClickListener { listener?.onItemClick(item) }
        binding.ivVideoCall.setOnClickListener { listener?.onVideoCallClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AnchorInfo>() {
            // Rows are matched by userId, so a changed anchor is updated in place rather than
            // removed and inserted.
            override fun areItemsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo) = oldItem.userId == newItem.userId
            // Only these six fields count as content; a change in any other AnchorInfo field does
            // not rebind the row.
            override fun areContentsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo) =
                oldItem.liveState == newItem.liveState && oldItem.state == newItem.state &&
                    oldItem.videoChatPrice == newItem.videoChatPrice && oldItem.followed == newItem.followed &&
                    oldItem.isCalled == newItem.isCalled && oldItem.avatar == newItem.avatar
        }
    }
}
