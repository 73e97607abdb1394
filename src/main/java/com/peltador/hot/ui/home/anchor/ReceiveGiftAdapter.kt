/*
 * Keeps its own list of received gifts and renders each entry through GiftViewHolder, while submit
 * replaces the whole list and redraws.
 */
package com.peltador.hot.ui.home.anchor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.anchor.ReceivedGift

class ReceiveGiftAdapter(receivedGiftList: List<ReceivedGift> = emptyList()) : RecyclerView.Adapter<GiftViewHolder>() {
    /**
     * The adapter owns this list, so the constructor and submit copy items into it rather than
     * keeping the caller's list.
     */
    private val _data = arrayListOf<ReceivedGift>()

    init {
        _data.addAll(receivedGiftList)
    }

    override fun getItemCount() = _data.size

    fun submit(list: List<ReceivedGift>) {
        _data.clear()
        _data.addAll(list)
        // This is a full refresh: every row rebinds and no item-level changes are computed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
        holder.bind(_data[position])
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder = GiftViewHolder.create(parent)


}
