/*
 * Binds each IabSkuEntity to an item_live_coin row, picks a coin icon by row position and passes
 * row taps to the callback set through setOnItemClick.
 */
package com.peltador.hot.ui.dialog.billing

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemLiveCoinBinding

class LiveProductAdapter : BaseQuickAdapter<IabSkuEntity, BaseDataBindingHolder<ItemLiveCoinBinding>>(R.layout.item_live_coin){


    /**
     * Does nothing until setOnItemClick replaces it.
     */
    private var onItemClick: (IabSkuEntity) -> Unit = {}

    val coinIcons = arrayListOf(
            R.mipmap.ic_coin_1, R.mipmap.ic_coin_2, R.mipmap.ic_coin_3,
            R.mipmap.ic_coin_4, R.mipmap.ic_coin_5, R.mipmap.ic_coin_6
    )
    fun setOnItemClick(block: (IabSkuEntity) -> Unit) {
        onItemClick = block
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemLiveCoinBinding>,
        item: IabSkuEntity
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.iabSku = item
        // Positions 0 to 5 map to ic_coin_1 through ic_coin_6. Position 6, or -1 for an item that
        // is not found, falls back to ic_coin_1.
        dataBinding.ivCoin.setImageResource(coinIcons.getOrNull(getItemPosition(item))?: R.mipmap.ic_coin_1 )
        dataBinding.root.setOnClickListener {
            onItemClick(item)
        }
    }

}
