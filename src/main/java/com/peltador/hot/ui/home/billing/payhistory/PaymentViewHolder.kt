/*
 * Renders one dated group of coin transactions as a single RecyclerView row. create inflates the
 * group layout, and bind writes the group date and then rebuilds the inner container with one
 * inflated child row per entry. Each child row comes from createItemView, which picks the icon,
 * caption, signed amount and amount colour from the entry's type code and formats its
 * seconds-based timestamp.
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
import com.peltador.hot.data.model.pay.CoinsOutItem
import com.peltador.hot.databinding.ItemPaymentBinding
import com.peltador.hot.databinding.ItemPaymentGroupBinding
import java.util.Date

class PaymentViewHolder(val binding: ItemPaymentGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs each time the holder is bound or rebound; a null items list leaves the container empty
     * after the clear.
     */
    fun bind(item: CoinsOutItem) {
        binding.tvDate.text = item.date
        // Holders are recycled, so rows added for an earlier group must be removed first or they
        // would pile up under the new ones.
        binding.llContainer.removeAllViews()
        item.items?.forEach { bean ->
            binding.root.context.let { context ->
                val view = createItemView(bean, context)
                binding.llContainer.addView(view)
            }
        }
    }

    private fun createItemView(bean: CoinsOutItem.ItemsBean, context: Context): View {
        val itemBinding = ItemPaymentBinding.inflate(LayoutInflater.from(context))
        // These defaults hold wherever a branch below does not override them: type 2 keeps this
        // icon, and an unknown type ends with empty caption and amount text and the layout's own
        // colour.
        var icon = R.mipmap.my_coins2
        var reason = ""
        var cost = ""
        when (bean.type) {
            1 -> {
                icon = R.mipmap.my_gift
                reason = ResourceUtils.getString(R.string.live_VIP)
                // Type 1 is the only income case, so coins 50 shows as "+ 50" in the income
                // colour, while types 2, 3, 4 and 6 prefix "- " and use the expense colour.
                cost = String.format("+ %d", bean.coins)
                itemBinding.tvCost.setTextColor(ResourceUtils.getColor(R.color.pay_history_income))
            }
            2 -> {
                reason =
                    ResourceUtils.getFormattedString(R.string.gift_musician, bean.toUid)
                cost = String.format("- %d", bean.coins)
                itemBinding.tvCost.setTextColor(ResourceUtils.getColor(R.color.pay_history_expense))
            }
            3, 6 -> {
                icon = R.mipmap.about_profile
                reason = ResourceUtils.getFormattedString(R.string.gift_audience, bean.toUid)
                cost = String.format("- %d", bean.coins)
                itemBinding.tvCost.setTextColor(ResourceUtils.getColor(R.color.pay_history_expense))
            }
            4 -> {
                reason = ResourceUtils.getString(R.string.in1v1_VIP_members_fee)
                cost = String.format("- %d", bean.coins)
                itemBinding.tvCost.setTextColor(ResourceUtils.getColor(R.color.pay_history_expense))
            }
            else -> {
                icon = R.mipmap.about_profile
            }
        }
        itemBinding.ivIcon.setImageResource(icon)
        itemBinding.tvReason.text = reason
        itemBinding.tvCost.text = cost
        // time is read as seconds and scaled to the milliseconds Date expects, so 1 becomes 1000.
        val date = Date(bean.time * 1000)
        itemBinding.tvDate.text = DateUtils.formatDate(date, "MM-dd HH:mm")
        return itemBinding.root
    }

    companion object {
        fun create(parent: ViewGroup): PaymentViewHolder {
            // Passing the parent without attaching lets its layout params apply while RecyclerView
            // attaches the view itself.
            val binding = ItemPaymentGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PaymentViewHolder(binding)
        }
    }
}
