/*
 * Adapter whose items are whole gift lists; each one is shown as a ViewPager2 of eight-gift pages
 * with a page indicator. convert cuts the list into pages, gives them to a GiftPagerAdapter and
 * forwards that adapter's gift clicks to onItemClick. updateItemByGiftId finds the item that
 * contains a gift and passes the request down to that item's GiftPagerAdapter, which in turn
 * reaches the page grid.
 */
package com.peltador.hot.ui.dialog

import app.gift.dialogs.currentPage
import app.gift.dialogs.searchKeyword
import app.gift.dialogs.slicePage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.ItemRvGiftPagerBinding
import kotlin.math.ceil
import com.peltador.hot.util.AppLogger

class GiftViewPagerAdapter :
    BaseQuickAdapter<List<VPBProp>, BaseDataBindingHolder<ItemRvGiftPagerBinding>>(
        R.layout.item_rv_gift_pager
    ) {

    var onItemClick: (VPBProp) -> Unit = {}

    override fun convert(
        holder: BaseDataBindingHolder<ItemRvGiftPagerBinding>,
        item: List<VPBProp>
    ) {
        holder.dataBinding?.apply {
            val adapter = GiftPagerAdapter()
            vp2Gift.adapter = adapter
            // 17 gifts give ceil(2.125) = 3 pages, sliced from starts 0, 8 and 16; an empty list
            // gives 0 pages and no slices.
            val totalPageSize = ceil(item.size / 8.0f).toInt()
            // ViewPager2 requires a limit of at least 1. Keeping every page alive lets their
            // holders be found by position.
            vp2Gift.offscreenPageLimit = maxOf(totalPageSize, 1)

            // This must match the 8.0 divisor above, or the slices would not line up with the
            // counted pages.
            val giftListSize = 8

            val sliceGift = mutableListOf<List<VPBProp>>()

            var start = 0
            repeat(totalPageSize) {

                sliceGift.add(
                    item.slicePage(start, giftListSize)
                )

                start += giftListSize

            }

            adapter.setList(sliceGift)
            adapter.onItemClick = {
                onItemClick.invoke(it)
            }

            indicatorView.setupWithViewPager2(vp2Gift)

            adapter.updateItemByGiftId(
                searchKeyword,
                currentPage,
                true
            )

        }

    }

    fun updateItemByGiftId(giftId: String, page: Int, isPageSelected: Boolean) {
        AppLogger.log("GiftViewPagerAdapter: updateItemByGiftId $giftId, $page, $isPageSelected")
        // This level does not store the page in currentPage; the inner GiftPagerAdapter stores it
        // when called.
        data.forEachIndexed { index, list ->
            if (list.any { it.id == giftId }) {
                // An item whose holder is not laid out is skipped here.
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(index)
                AppLogger.log("GiftViewPagerAdapter: ViewHolder = $viewHolder")
                if (viewHolder is BaseDataBindingHolder<*>) {
                    val dataBinding = viewHolder.dataBinding as? ItemRvGiftPagerBinding
                    dataBinding?.let {
                        val adapter = it.vp2Gift.adapter as? GiftPagerAdapter
                        adapter?.updateItemByGiftId(
                            giftId = giftId,
                            page = page,
                            isPageSelected = isPageSelected
                        )
                    }
                }
            }
        }
    }
}
