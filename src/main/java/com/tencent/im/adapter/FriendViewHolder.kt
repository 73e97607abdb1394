/*
 * Holds the single row of the online-friends section and fills its inner RecyclerView with the
 * user list handed down from ActiveFriendAdapter.
 */
package com.tencent.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.ItemActiveFriendsLayoutBinding

class FriendViewHolder(private val binding: ItemActiveFriendsLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(list: List<User>, listener: ActiveFriendAdapter.OnItemClickListener?) {
        binding.rvItems.isVisible = true
        with(binding.rvItems) {
            // Each bind creates a fresh ActiveFriendItemAdapter. The inner list is rebuilt from
            // scratch whenever the outer row rebinds, not diffed against the list from the
            // previous bind.
            adapter = ActiveFriendItemAdapter(listener).apply {
                submitData(list)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): FriendViewHolder {
            val binding = ItemActiveFriendsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FriendViewHolder(binding)
        }
    }
}
