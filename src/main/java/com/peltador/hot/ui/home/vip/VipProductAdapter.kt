/*
 * Keeps its own copy of the product list, replaced whole by submitData. Each row gets a text view
 * when created, showing the VIP length and price, and its selected state mirrors isSelected.
 * Selection is not decided here: onClick receives the adapter and the tapped item so that it can
 * change isSelected and redraw.
 */
package com.peltador.hot.ui.home.vip

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemVipCenterBinding

/**
 * VIP 商品列表: one row per VIP product, the selected one marked; a tap goes to onClick.
 */
class VipProductAdapter(
    private val onClick: (adapter: VipProductAdapter, item: IabSkuEntity) -> Unit
) : RecyclerView.Adapter<VipProductAdapter.ViewHolder>() {

    val data = mutableListOf<IabSkuEntity>()

    class ViewHolder(val binding: ItemVipCenterBinding, val text: TextView) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<IabSkuEntity>) {
        // Copying the list keeps later changes to the caller's list out of the adapter. No diff is
        // computed, so every row is redrawn.
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVipCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // item_vip_center holds no views of its own: the row text goes into the root.
        val text = TextView(parent.context)
        (binding.root as ViewGroup).addView(text, FrameLayout.LayoutParams(-1, -2))
        return ViewHolder(binding, text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // item.price stays empty until Play's localized price is written back.
        holder.text.text = "${AppUtils.formatAge(item.days, item.months)} ${item.price}"
        // A null isSelected counts as not selected.
        holder.itemView.isSelected = item.isSelected == true
        holder.itemView.setOnClickListener { onClick(this, item) }
    }
}
