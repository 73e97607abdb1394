/*
 * Binds in-app purchase products into the dialog's item layout the same way the reward list does:
 * each row gets the product, a struck-through pre-discount price appears only when discount is
 * above zero, and a tap on the root passes the product to onItemClick.
 */
package com.peltador.hot.ui.adapter

import android.graphics.Paint
import android.view.View
import app.util.AppUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.ItemRewardProductDialogBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder

class RewardProductDialogAdapter(
    var onItemClick: ((iabSku: IabSkuEntity) -> Unit)? = null
) : BaseListAdapter<IabSkuEntity, ItemRewardProductDialogBinding>() {

    override fun getItemLayout(viewType: Int): Int = R.layout.item_reward_product_dialog

    override fun areItemsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areContentsTheSame(oldItem: IabSkuEntity, newItem: IabSkuEntity): Boolean {
        // Only productId is compared, so an updated price or discount for the same product is not
        // rebound by the diff.
        return oldItem.productId == newItem.productId
    }

    override fun bindData(
        holder: BaseRecycleViewHolder<ItemRewardProductDialogBinding>,
        position: Int,
        data: IabSkuEntity,
        payLoad: List<Any>?
    ) {
        holder.viewDataBinding.apply {
            iabSku = data
            tvOriginPrice.paint.flags = tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            if (data.discount <= 0f) {
                // Visibility is set in both branches because a recycled holder may still be
                // showing the previous product's original price.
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
