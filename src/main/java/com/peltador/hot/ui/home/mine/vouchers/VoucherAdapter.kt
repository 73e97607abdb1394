/*
 * Lists paged vouchers as plain text rows. Each holder builds its TextView in code and keeps it.
 * Binding writes the percentage off, 100 minus discount, followed by the discount_off string, and
 * a tap passes the voucher to the listener.
 */
package com.peltador.hot.ui.home.mine.vouchers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.R
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.databinding.ItemVoucherBinding

/**
 * 代金券列表
 */
class VoucherAdapter : PagingDataAdapter<VoucherEntity, VoucherAdapter.ViewHolder>(DIFF) {

    interface OnItemClickListener {
        fun onItemClick(item: VoucherEntity)
    }

    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * text is the TextView added in onCreateViewHolder, since the binding has no views of its own
     * to fill.
     */
    class ViewHolder(val binding: ItemVoucherBinding, val text: TextView) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // item_voucher holds no views of its own: the row text goes into the root.
        val text = TextView(parent.context)
        (binding.root as ViewGroup).addView(text, FrameLayout.LayoutParams(-1, -2))
        return ViewHolder(binding, text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        val context = holder.itemView.context
        // A discount of 80 shows "20% " followed by the discount_off text.
        holder.text.text = "${100 - item.discount}% ${context.getString(R.string.discount_off)}"
        holder.itemView.setOnClickListener { listener?.onItemClick(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VoucherEntity>() {
            // Vouchers are matched by couponId, and only useStatus and discount count as content.
            override fun areItemsTheSame(oldItem: VoucherEntity, newItem: VoucherEntity) = oldItem.couponId == newItem.couponId
            override fun areContentsTheSame(oldItem: VoucherEntity, newItem: VoucherEntity) =
                oldItem.useStatus == newItem.useStatus && oldItem.discount == newItem.discount
        }
    }
}
