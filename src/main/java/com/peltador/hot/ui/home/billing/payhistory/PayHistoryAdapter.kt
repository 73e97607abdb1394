/*
 * Binds paged coin-out items to PaymentViewHolder rows and compares pages with the shared
 * diffUtilCallback.
 */
package com.peltador.hot.ui.home.billing.payhistory

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.peltador.hot.data.model.pay.CoinsOutItem

class PayHistoryAdapter : PagingDataAdapter<CoinsOutItem, PaymentViewHolder>(diffUtilCallback) {
    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        // getItem returns null for a position that is not loaded yet; that row is left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder.create(parent)
    }
}
