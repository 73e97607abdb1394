/*
 * Adapter for a pager whose items are pages of gifts, each shown as a four-column grid backed by
 * its own GiftAdapter. Gift clicks travel up from the grid adapter through onItemClick.
 * updateItemByGiftId works in the other direction: it finds the page holding a gift and passes the
 * request to that page's grid adapter. It also stores the page in the shared currentPage, which
 * later page binds read back.
 */
package com.peltador.hot.ui.dialog

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.gift.dialogs.currentPage
import app.gift.dialogs.searchKeyword
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.ItemGiftPagerBinding
import com.peltador.hot.util.AppLogger

class GiftPagerAdapter :
    BaseQuickAdapter<List<VPBProp>, BaseDataBindingHolder<ItemGiftPagerBinding>>(
        R.layout.item_gift_pager
    ) {

    /**
     * Each page's grid adapter reads this property at click time, so if the property is
     * reassigned, pages already bound also use the new handler.
     */
    var onItemClick: (VPBProp) -> Unit = {}

    override fun convert(
        holder: BaseDataBindingHolder<ItemGiftPagerBinding>,
        item: List<VPBProp>
    ) {
        AppLogger.log("GiftPagerAdapter -> convert")
        holder.dataBinding?.apply {
            // the layout manager is configured and attached to the list
            StaggeredGridLayoutManager(
                4,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }.also {
                recycleView.layoutManager = it
                val adapter = GiftAdapter()
                recycleView.adapter = adapter

                adapter.onItemClick = {
                    onItemClick.invoke(it)
                }

                adapter.setList(item)

                // Each time a page binds, it applies the shared searchKeyword and currentPage
                // again, as an update with the page marked selected.
                adapter.updateItemByGiftId(
                    searchKeyword,
                    currentPage,
                    true
                )
            }
        }

    }

    fun updateItemByGiftId(giftId: String, page: Int, isPageSelected: Boolean) {
        AppLogger.log("GiftPagerAdapter: updateItemByGiftId $giftId, $page, $isPageSelected")
        currentPage = page

        data.forEachIndexed { index, list ->
            if (list.any { it.id == giftId }) {
                // Only pages that have a laid-out holder are reached, because this lookup returns
                // null for the others. Those pages get the shared values when convert binds them.
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(index)
                AppLogger.log("GiftPagerAdapter: ViewHolder = $viewHolder")
                if (viewHolder is BaseDataBindingHolder<*>) {
                    val dataBinding = viewHolder.dataBinding as? ItemGiftPagerBinding
                    dataBinding?.let {
                        val adapter = it.recycleView.adapter as? GiftAdapter
                        adapter?.updateItemByGiftId(giftId, page, isPageSelected)
                    }
                }
            }
        }
    }
}
