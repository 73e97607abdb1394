/*
 * Inflates and binds one received-gift row: the gift is handed to the data-binding layout and its
 * icon is loaded into ivGift.
 */
package com.peltador.hot.ui.home.anchor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.ReceivedGift
import com.peltador.hot.databinding.ItemReceivedGiftBinding

class GiftViewHolder(val binding: ItemReceivedGiftBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): GiftViewHolder {
            // Passes false for attaching because RecyclerView adds the row view to the parent
            // itself.
            val binding =
                ItemReceivedGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GiftViewHolder(binding)
        }
    }

    fun bind(gift: ReceivedGift){
        binding.gift=gift
        // The icon load runs on every bind, so a recycled holder shows the new gift's image.
        binding.ivGift.loadImage(gift.icon, false, R.mipmap.gift_default)
    }

}
