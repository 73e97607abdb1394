/*
 * Decides how coin-out entries are matched when the paged adapter diffs new pages against old
 * ones.
 */
@file:JvmName("PayHistoryAdapterKt")

package com.peltador.hot.ui.home.billing.payhistory

import androidx.recyclerview.widget.DiffUtil
import com.peltador.hot.data.model.pay.CoinsOutItem

val diffUtilCallback = object : DiffUtil.ItemCallback<CoinsOutItem>() {
    override fun areItemsTheSame(oldItem: CoinsOutItem, newItem: CoinsOutItem): Boolean {
        // Uses ===, so items match only when they hold the very same date and items objects, not
        // merely equal ones.
        return oldItem.date === newItem.date && oldItem.items === newItem.items
    }

    override fun areContentsTheSame(oldItem: CoinsOutItem, newItem: CoinsOutItem): Boolean {
        return oldItem.date == newItem.date && oldItem.items == newItem.items
    }
}
