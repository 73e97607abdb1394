/*
 * Binds one VipPrivilege to an inflated dialog item layout, setting the banner image, the title
 * text and the root background from the item's resource ids; the companion create method builds a
 * holder for a RecyclerView parent.
 */
package com.peltador.hot.ui.home.vip

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peltador.hot.databinding.ItemVipItemDialogBinding

import model.vip.VipPrivilege

class BannerViewHolder(val binding: ItemVipItemDialogBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VipPrivilege) {
        binding.ivBanner.setImageResource(item.icon)
        binding.tvTitle.setText(item.title)
        binding.clRoot.setBackgroundResource(item.background)
    }

    companion object {
        /**
         * Inflates with attachToRoot set to false, so the RecyclerView attaches the row view
         * itself.
         */
        fun create(parent: ViewGroup): BannerViewHolder {
            return BannerViewHolder(
                ItemVipItemDialogBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
