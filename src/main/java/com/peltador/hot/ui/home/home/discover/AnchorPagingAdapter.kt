package com.peltador.hot.ui.home.home.discover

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
import com.peltador.hot.databinding.ItemAnchorInfoBinding
import kotlinx.coroutines.Dispatchers

/**
 * The anchor grid of the discover list. On a privileged tab a user without VIP sees the call
 * locked: tapping it asks for the privilege instead of calling.
 *
 * Its diffs run on the main thread: each Room write submits a new list, and Paging's differ, when the
 * next list cancels a diff still running on a worker, switches its count without telling the
 * RecyclerView, which then throws "Inconsistency detected" on its next layout.
 */
class AnchorPagingAdapter : PagingDataAdapter<AnchorInfo, AnchorPagingAdapter.AnchorViewHolder>(DIFF, workerDispatcher = Dispatchers.Main) {

    interface OnAnchorClickListener {
        fun onPrivilegeClick()
        fun onItemClick(anchorInfo: AnchorInfo)
        fun onChatClick(anchorInfo: AnchorInfo)
        fun onVideoCallClick(anchorInfo: AnchorInfo)
    }

    class AnchorViewHolder(val binding: ItemAnchorInfoBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnAnchorClickListener? = null
    private var isPrivilege = false

    fun setClickListener(listener: OnAnchorClickListener) {
        this.listener = listener
    }

    fun setIsPrivilege(isPrivilege: Boolean) {
        this.isPrivilege = isPrivilege
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AnchorViewHolder(ItemAnchorInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AnchorViewHolder, position: Int) {
        val anchor = getItem(position) ?: return
        val locked = isPrivilege && !AccountManager.isVipOrLifetime()
        val withCard = AccountManager.canUseCallCard(anchor.isCalled)
        holder.binding.apply {
            anchorInfo = anchor
            executePendingBindings()
            ivAnchorAvatar.loadImage(anchor.avatar, resId = R.drawable.avatar_place_icon)
            ivLock.isVisible = locked
            tvCard.isVisible = withCard
            tvAnchorPrice.isVisible = !withCard
            root.setOnClickListener { listener?.onItemClick(anchor) }
            ivVideoCall.setOnClickListener {
                if (locked) listener?.onPrivilegeClick() else listener?.onVideoCallClick(anchor)
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AnchorInfo>() {
            override fun areItemsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: AnchorInfo, newItem: AnchorInfo) =
                oldItem.state == newItem.state && oldItem.videoChatPrice == newItem.videoChatPrice &&
                    oldItem.isCalled == newItem.isCalled && oldItem.avatar == newItem.avatar
        }
    }
}
