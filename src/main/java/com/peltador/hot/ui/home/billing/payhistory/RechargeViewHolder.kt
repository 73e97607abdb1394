/*
 * Renders one payment-history group: a date header followed by one row per purchase in that group.
 * create inflates the group layout, and bind fills it from a RechargeItem. For each inner entry,
 * bind calls createItemView to build a row with an icon, a time, a label and a price.
 */
package com.peltador.hot.ui.home.billing.payhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.RechargeItem
import com.peltador.hot.databinding.ItemPaymentBinding
import com.peltador.hot.databinding.ItemPaymentGroupBinding
import java.util.Date

class RechargeViewHolder(val binding: ItemPaymentGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RechargeViewHolder {
            val binding = ItemPaymentGroupBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
            return RechargeViewHolder(binding)
        }
    }

    fun bind(item: RechargeItem) {
        binding.tvDate.text = item.date
        // Holders are recycled, so rows left from the previously bound group must be cleared or
        // they would pile up.
        binding.llContainer.removeAllViews()
        // When items is null, the group shows only its date.
        item.items?.forEach {
            val innerItem = createItemView(it, binding.root.context)
            binding.llContainer.addView(innerItem)
        }
    }

    private fun createItemView(itemsBean: RechargeItem.ItemsBean, context: Context): View {
        val binding = ItemPaymentBinding.inflate(LayoutInflater.from(context))
        // The match ignores case, so "subs" also counts as VIP; any other value gets the coin icon
        // and label.
        val isVip = itemsBean.type.equals("SUBS", true)
        binding.ivIcon.setImageResource(if (isVip) R.mipmap.ic_vip else R.mipmap.ic_coin)
        binding.tvCost.setTextColor(ResourceUtils.getColor(R.color.white))
        try {
            // payTime is in seconds
            val date = Date(itemsBean.payTime * 1000)
            binding.tvDate.text = DateUtils.formatDate(date, "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvReason.text = ResourceUtils.getString(if (isVip) R.string.vip_label else R.string.buy_coin)
        // A price of 4.99 displays as "- $4.99"; %s prints the value through its toString.
        binding.tvCost.text = String.format("- $%s", itemsBean.price)
        return binding.root
    }
}
