/*
 * Lists the paged blocked users: each row binds its user, loads the avatar, and forwards taps to
 * one listener (the row to onItemClick, the remove button to onUnblock). The adapter never removes
 * a row itself, so an unblocked user disappears only when a new PagingData is submitted.
 */
package com.peltador.hot.ui.home.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.ItemBlockedUserBinding

/**
 * The blocked users, each with a button that unblocks it.
 */
class BlockAdapter : PagingDataAdapter<User, BlockAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        fun onItemClick(user: User)
        fun onUnblock(user: User)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemBlockedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A null item is a placeholder that has not loaded yet, and the row keeps whatever it last
         * showed.
         */
        val user = getItem(position) ?: return
        holder.binding.user = user
        /**
         * Applies the user now rather than on the next frame, so a recycled row never shows the
         * previous user's data.
         */
        holder.binding.executePendingBindings()
        holder.binding.ivAvatar.loadImage(user.avatar)
        /**
         * The listener is read at tap time, so rows already bound follow later calls to
         * setOnItemClickListener. With no listener set, taps do nothing.
         */
        holder.itemView.setOnClickListener { listener?.onItemClick(user) }
        holder.binding.btnRemove.setOnClickListener { listener?.onUnblock(user) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<User>() {
            override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.userId == newItem.userId
            // Contents are compared by userId only, so a user whose name or avatar changed under
            // the same id is not rebound by the diff.
            override fun areContentsTheSame(oldItem: User, newItem: User) = oldItem.userId == newItem.userId
        }
    }
}
