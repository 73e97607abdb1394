package com.peltador.hot.ui.home.home.discover

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.config.TabInfo
import com.peltador.hot.databinding.ItemDiscoverTabBinding

class TabAdapter : BaseQuickAdapter<TabInfo, BaseDataBindingHolder<ItemDiscoverTabBinding>>(R.layout.item_discover_tab) {

    override fun convert(holder: BaseDataBindingHolder<ItemDiscoverTabBinding>, item: TabInfo) {
        holder.dataBinding?.apply {
            tvTabName.text = item.title
            // The search flag acts as the selection mark. DiscoverFragment keeps it true on
            // exactly one tab.
            clRoot.isSelected = item.search
        }
    }

}
