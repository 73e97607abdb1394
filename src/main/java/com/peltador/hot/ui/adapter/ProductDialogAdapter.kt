/*
 * Shows the same product list as ProductAdapter in item_coin_product_dialog, but without coin
 * icons; taps pass the bound IabSkuEntity to onItemClick.
 */
package com.peltador.hot.ui.adapter

import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemCoinProductDialogBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder

class ProductDialogAdapter(val onItemClick: ((IabSkuEntity) -> Unit)? = null) :
    BaseListAdapter<IabSkuEntity, ItemCoinProductDialogBinding>() {
    /**
     * Only productId is compared, so an item whose other fields change but keeps its productId is
     * not treated as a content change.
     */
    override fun areContentsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areItemsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_coin_product_dialog
    }

    override fun bindData(
        holder: BaseRecycleViewHolder<ItemCoinProductDialogBinding>,
        position: Int,
        data: IabSkuEntity,
        payLoad: List<Any>?
    ) {
        holder.viewDataBinding.item = data
        // The listener captures data from this bind, so a recycled holder reports its newest item.
        holder.viewDataBinding.clRoot.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }
}
