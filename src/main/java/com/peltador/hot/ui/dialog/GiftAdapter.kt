/*
 * Adapter for gift items. Selection and the count badge come from the shared GiftItemCache fields
 * selectedGiftId and currentPage, not from the item itself. convert draws each row.
 * updateItemByGiftId patches a row that is already on screen without rebinding it.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import app.gift.dialogs.GiftItemCache
import app.ui.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.ItemGiftLiveBinding
import com.peltador.hot.util.AppLogger

@SuppressLint("SetTextI18n")
class GiftAdapter : BaseQuickAdapter<VPBProp, BaseDataBindingHolder<ItemGiftLiveBinding>>(
    R.layout.item_gift_live
) {

    var onItemClick: (VPBProp) -> Unit = {}

    override fun convert(holder: BaseDataBindingHolder<ItemGiftLiveBinding>, item: VPBProp) {
        AppLogger.log("GiftAdapter -> convert")

        val binding = holder.dataBinding ?: return

        binding.item = item

        binding.ivGift.loadImage(item.iconUrl, false, R.drawable.shape_gift_place_holder)

        // The badge "xN" is shown only on the selected gift and only when currentPage is above 1.
        // For example, page 3 gives "x3" on the selected row and nothing on the others.
        val isSelected = item.id == GiftItemCache.selectedGiftId
        val hasNext = GiftItemCache.currentPage > 1

        binding.tvCount.isVisible = isSelected && hasNext

        binding.clGiftContainer.isSelected = isSelected

        binding.tvCount.text = "x${GiftItemCache.currentPage}"

        // onItemClick runs first, so the badge check reads the cache after the callback. This row
        // is marked selected here, but other rows are not cleared.
        binding.root.setOnClickListener {
            onItemClick(item)
            binding.tvCount.isVisible = GiftItemCache.currentPage > 1
            binding.clGiftContainer.isSelected = true
        }
    }

    fun updateItemByGiftId(giftId: String, giftCount: Int, isSelected: Boolean) {
        AppLogger.log("GiftAdapter: updateItemByGiftId $giftId, $giftCount, $isSelected")

        // Unknown ids return early. The index found is that of the first item with the id.
        val item = data.firstOrNull { it.id == giftId } ?: return

        val index = data.indexOf(item)
        if (index == -1) {
            return
        }
        // Only rows on screen have a holder. Off-screen rows return here and pick up the cache
        // state in their next convert.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)

        AppLogger.log("GiftAdapter: ViewHolder = $viewHolder")
        if (viewHolder == null) {
            return
        }

        if (viewHolder !is BaseDataBindingHolder<*>) {
            return
        }

        val binding = (viewHolder.dataBinding as? ItemGiftLiveBinding) ?: return

        binding.clGiftContainer.isSelected = isSelected

        // Uses the same badge rule as convert, so a patched row matches a freshly bound one.
        binding.tvCount.isVisible = isSelected && GiftItemCache.currentPage > 1

        binding.tvCount.text = "x${GiftItemCache.currentPage}"

    }
}
