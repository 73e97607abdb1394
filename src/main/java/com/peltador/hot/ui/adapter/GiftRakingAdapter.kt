/*
 * Binds one gift-ranking row per LiveGiftRankingInfo. The first three positions show a rank image
 * and the rest show a numeric label; then the item and the user's avatar are bound.
 */
package com.peltador.hot.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.live.LiveGiftRankingInfo
import com.peltador.hot.databinding.ItemGiftRankingBinding
import app.ui.ext.loadImage

class GiftRakingAdapter :
    BaseQuickAdapter<LiveGiftRankingInfo, BaseDataBindingHolder<ItemGiftRankingBinding>>(R.layout.item_gift_ranking) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftRankingBinding>,
        item: LiveGiftRankingInfo
    ) {
        with(holder.dataBinding) {
            // Leaves the row unbound when the holder has no binding.
            this ?: return
            ivNo.visibility = if (holder.absoluteAdapterPosition > 2) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // Derived from ivNo, so exactly one of the two rank views is visible; INVISIBLE keeps
            // the hidden view's space in the layout.
            tvNo.visibility = if (ivNo.visibility == View.VISIBLE) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // The image set for the first three positions is never cleared for later ones, since
            // ivNo is hidden there.
            when (holder.absoluteAdapterPosition) {
                0 -> {
                    ivNo.setImageResource(R.mipmap.icon_gift_ranking_few)
                }
                1 -> {
                    ivNo.setImageResource(R.mipmap.icon_gift_ranking_two)
                }
                2 -> {
                    ivNo.setImageResource(R.mipmap.icon_gift_ranking_three)
                }
                else -> {
                    // The rank is one-based, so position 3 shows 4.
                    tvNo.text = (holder.absoluteAdapterPosition + 1).toString()
                }
            }
            this.item = item
            ivAvatar.loadImage(item.userInfo.avatar, false, resId = R.drawable.ic_default_head)
        }
    }


}
