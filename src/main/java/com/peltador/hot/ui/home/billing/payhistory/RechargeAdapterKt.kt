/*
 * Keeps one shared DiffUtil item callback for RechargeItem and hands it to the paging adapter
 * through getDiffUtilCallback.
 */
package com.peltador.hot.ui.home.billing.payhistory

import androidx.recyclerview.widget.DiffUtil
import com.peltador.hot.data.model.pay.RechargeItem

private val rechargeDiffCallback = object : DiffUtil.ItemCallback<RechargeItem>() {
    override fun areItemsTheSame(oldItem: RechargeItem, newItem: RechargeItem): Boolean {
        // Items count as the same entry only when date and items are the very same object
        // references; areContentsTheSame then compares those two fields with equals.
        return oldItem.date === newItem.date && oldItem.items === newItem.items
    }

    override fun areContentsTheSame(oldItem: RechargeItem, newItem: RechargeItem): Boolean {
        return oldItem.date == newItem.date && oldItem.items == newItem.items
    }
}

fun getDiffUtilCallback(): DiffUtil.ItemCallback<RechargeItem> {
    return rechargeDiffCallback
}
