/*
 * Shows a list of VipPrivilege items in a RecyclerView, creating each row through
 * BannerViewHolder.create and binding each row by its position.
 */
package com.peltador.hot.ui.home.vip

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import model.vip.VipPrivilege

class VipBannerAdapter(dataList: List<VipPrivilege> = emptyList()) :
    RecyclerView.Adapter<BannerViewHolder>() {
    /**
     * Filled once from the constructor list at init and not changed afterwards here, so the item
     * count stays fixed.
     */
    private val data = mutableListOf<VipPrivilege>()

    init {
        data.addAll(dataList)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder.create(parent)
    }
}
