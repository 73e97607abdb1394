/*
 * Binds paged RechargeItem groups to RechargeViewHolder rows and diffs them with the shared
 * callback from getDiffUtilCallback.
 */
package com.peltador.hot.ui.home.billing.payhistory

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.peltador.hot.data.model.pay.RechargeItem

class RechargeHistoryAdapter : PagingDataAdapter<RechargeItem, RechargeViewHolder>(getDiffUtilCallback()) {
    override fun onBindViewHolder(holder: RechargeViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and such positions are
        // left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeViewHolder {
        return RechargeViewHolder.create(parent)
    }
}
