/*
 * Binds paged video-call records, one row each: the data-bound fields, the other party's avatar
 * and the call end time formatted by DateUtils. The avatar and the call icon both pass the
 * record's callUserInfo, which can be null, to the listener.
 */
package com.peltador.hot.ui.home.message.videohistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import app.util.DateUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.call.VideoHistoryInfo
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.ItemHistoryVideoBinding

/**
 * 视频通话历史列表
 */
class VideoHistoryAdapter : PagingDataAdapter<VideoHistoryInfo, VideoHistoryAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        fun onUserDetailClick(user: User?)
        fun onVideoCallClick(user: User?)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemHistoryVideoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHistoryVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Null placeholders are left unbound.
         */
        val item = getItem(position) ?: return
        val binding = holder.binding
        binding.videoHistory = item
        binding.executePendingBindings()
        binding.ivAnchorAvatar.loadImage(item.callUserInfo?.avatar, false, R.drawable.ic_default_avatar)
        /**
         * chatEndTime is multiplied by 1000 because formatMillis takes milliseconds, so 90 becomes
         * 90000.
         */
        binding.tvCreateDate.text = DateUtils.formatMillis(item.chatEndTime * 1000)
        binding.ivAnchorAvatar.setOnClickListener { listener?.onUserDetailClick(item.callUserInfo) }
        binding.ivVideoCall.setOnClickListener { listener?.onVideoCallClick(item.callUserInfo) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VideoHistoryInfo>() {
            // Rows are matched by channelId.
            override fun areItemsTheSame(oldItem: VideoHistoryInfo, newItem: VideoHistoryInfo) = oldItem.channelId == newItem.channelId
            // Only the end time and the other party's state are compared, so a change to the
            // avatar alone does not rebind the row.
            override fun areContentsTheSame(oldItem: VideoHistoryInfo, newItem: VideoHistoryInfo) =
                oldItem.chatEndTime == newItem.chatEndTime && oldItem.callUserInfo?.state == newItem.callUserInfo?.state
        }
    }
}
