/*
 * Shows in-app purchase products as reward rows, adding a struck-through pre-discount price only
 * for discounted products, and hands the tapped product to onItemClick. BaseListAdapter supplies
 * diffing and holders; this class gives the layout, identity rule and row binding.
 */
package com.peltador.hot.ui.adapter

import android.graphics.Paint
import android.view.View
import app.util.AppUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemRewardProductBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder

class RewardProductAdapter(
    var onItemClick: ((iabSku: IabSkuEntity) -> Unit)? = null
) : BaseListAdapter<IabSkuEntity, ItemRewardProductBinding>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_reward_product

    override fun areItemsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areContentsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        // Contents count as equal whenever productId matches, so a change to price or discount
        // alone does not rebind a row through the diff.
        return oldItem.productId == newItem.productId
    }

    override fun bindData(
        holder: BaseRecycleViewHolder<ItemRewardProductBinding>,
        position: Int,
        data: IabSkuEntity,
        payLoad: List<Any>?
    ) {
        holder.viewDataBinding.apply {
            iabSku = data
            tvOriginPrice.paint.flags = tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            if (data.discount <= 0f) {
                tvOriginPrice.visibility = View.GONE
            } else {
                tvOriginPrice.visibility = View.VISIBLE
                // price before the discount, converted from micros
                val originPriceMicros = data.priceMicros / 1000000f / (1 - data.discount)
                tvOriginPrice.text = AppUtils.formatPrice(data.currency, originPriceMicros.toString())
            }
            clRoot.setOnClickListener {
                onItemClick?.invoke(data)
            }
        }
    }

}
