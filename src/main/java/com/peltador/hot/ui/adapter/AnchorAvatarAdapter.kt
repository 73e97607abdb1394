/*
 * Shows a fixed list of AnchorInfo items in a RecyclerView. AnchorAvatarViewHolder inflates each
 * row, and at every bind the adapter hands the holder its item and the current click listener.
 */
package com.peltador.hot.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.anchor.AnchorInfo

class AnchorAvatarAdapter(dataList: List<AnchorInfo>) :
    RecyclerView.Adapter<AnchorAvatarViewHolder>() {
    private val dataList: List<AnchorInfo>

    interface OnItemClickListener {

    }

    private var mClickListener: AnchorAvatarAdapter.OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only rows bound after this call receive the listener, because onBindViewHolder passes it to
     * the holder at bind time.
     */
    fun setOnItemClickListener(clickListener: OnItemClickListener) {
        mClickListener = clickListener
    }

    override fun onBindViewHolder(holder: AnchorAvatarViewHolder, position: Int) {
        holder.bind(dataList[position], this.mClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorAvatarViewHolder {
        return AnchorAvatarViewHolder.create(parent)
    }

    init {
        this.dataList = dataList
    }
}
