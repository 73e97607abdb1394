/*
 * Binds each AnchorInfo to an item_anchor_avatar row through data binding, loads its avatar with
 * the launcher foreground as placeholder, and forwards row taps to onItemClick.
 */
package com.peltador.hot.ui.home.bottles.endround

import app.ui.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.ItemAnchorAvatarBinding

class AvatarAdapter :
    BaseQuickAdapter<AnchorInfo, BaseDataBindingHolder<ItemAnchorAvatarBinding>>(R.layout.item_anchor_avatar) {

    var onItemClick: (AnchorInfo) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemAnchorAvatarBinding>, item: AnchorInfo) {
        val binding = holder.dataBinding ?: return
        binding.anchor = item
        binding.ivAvatar.loadImage(item.avatar, false, R.drawable.ic_launcher_foreground)
        // The property is read at tap time, so assigning onItemClick after rows are bound still
        // takes effect.
        binding.root.setOnClickListener {
            onItemClick(item)
        }
    }
}
