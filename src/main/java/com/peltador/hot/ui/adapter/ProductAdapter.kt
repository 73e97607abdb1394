/*
 * Lists coin products for purchase. Each IabSkuEntity is bound into item_coin_product with a coin
 * icon, and row taps go to onItemClick.
 */
package com.peltador.hot.ui.adapter

import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemCoinProductBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder

class ProductAdapter(val onItemClick: ((IabSkuEntity) -> Unit)? = null) :
    BaseListAdapter<IabSkuEntity, ItemCoinProductBinding>() {
    /**
     * Icons are chosen by position, not by product, and cycle every six rows: position 7 uses
     * index 1, icon_deposit_100.
     */
    private val iconList = listOf<Int>(
        R.mipmap.icon_deposit_60,
        R.mipmap.icon_deposit_100,
        R.mipmap.icon_deposit_500,
        R.mipmap.icon_deposit_3000,
        R.mipmap.icon_deposit_6000,
        R.mipmap.icon_deposit_9000
    )

    /**
     * Compares only productId, like areItemsTheSame, so differences in other fields are not
     * reported as content changes.
     */
    override fun areContentsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areItemsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun getItemLayout(viewType: Int): Int {
        return R.layout.item_coin_product
    }

    override fun bindData(
        holder: BaseRecycleViewHolder<ItemCoinProductBinding>,
        position: Int,
        data: IabSkuEntity,
        payLoad: List<Any>?
    ) {
        holder.viewDataBinding.item = data
        // Replaces any listener from an earlier bind of this holder; when onItemClick is null,
        // taps do nothing.
        holder.viewDataBinding.clRoot.setOnClickListener {
            onItemClick?.invoke(data)
        }
        holder.viewDataBinding.ivCoin.setImageResource(iconList[position % iconList.size])
    }
}
