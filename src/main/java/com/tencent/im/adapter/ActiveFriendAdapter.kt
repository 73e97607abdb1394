/*
 * Shows the whole online-friends list as one row: the item count is fixed at one, and that row's
 * FriendViewHolder receives the full user list and the click listener and builds its own nested
 * adapter. submitData replaces the list and redraws the row.
 */
package com.tencent.im.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.user.User

/**
 * Description:在线好友列表
 */
class ActiveFriendAdapter : RecyclerView.Adapter<FriendViewHolder>() {

    private val dataList = mutableListOf<User>()
    var onItemClickListener: OnItemClickListener? = null
    fun submitData(userList: List<User>) {
        dataList.clear()
        dataList.addAll(userList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        holder.bind(dataList, onItemClickListener)
    }

    /**
     * There is one row even when dataList is empty; the individual users live in the nested list.
     */
    override fun getItemCount() = 1


    interface OnItemClickListener {
        fun onUserClick(userId: String)
    }
}
