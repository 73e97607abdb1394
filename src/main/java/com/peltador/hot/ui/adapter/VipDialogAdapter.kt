/*
 * Fills each VIP privilege page from the item's resource ids (banner icon, title, background and
 * bubble), with a top spacer sized to the status bar.
 */
package com.peltador.hot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.databinding.ItemPagerVipTopBinding
import app.util.WindowInsetsUtils
import model.vip.VipPrivilege

class VipDialogAdapter :
    BaseQuickAdapter<VipPrivilege, BaseDataBindingHolder<ItemPagerVipTopBinding>>(R.layout.item_pager_vip_top) {
    override fun convert(holder: BaseDataBindingHolder<ItemPagerVipTopBinding>, item: VipPrivilege) {
        // A holder without a data binding is left unfilled.
        val binding = holder.dataBinding ?: return
        // The spacer height is reset on every bind so the page content starts below the status
        // bar.
        binding.headSpace.layoutParams.height = WindowInsetsUtils.getStatusBarHeight()
        binding.ivBanner.setImageResource(item.icon)
        binding.tvTitle.setText(item.title)
        binding.clBg.setBackgroundResource(item.background)
        binding.vBubble.setBackgroundResource(item.bubble)
    }
}
