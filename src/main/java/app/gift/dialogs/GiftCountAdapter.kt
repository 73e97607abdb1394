/*
 * Lists gift count numbers and highlights one selected value. Selection is stored as a count, not
 * a position, so every item equal to it shows as selected. Binding compares each item with the
 * stored count. updateSelection restyles only rows already on screen; rows bound later get the
 * right state in convert.
 */
package app.gift.dialogs

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.databinding.ItemGiftCountBinding

class GiftCountAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemGiftCountBinding>>(R.layout.item_gift_count) {
    private var clickListener: OnItemClickListener2? = null
    private var selectedCount: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemGiftCountBinding>, item: Int) {
        bindCountItem(holder, item)
    }

    fun setOnItemClickListener(listener: OnItemClickListener2?) {
        this.clickListener = listener
    }

    private fun bindCountItem(
        holder: BaseDataBindingHolder<ItemGiftCountBinding>,
        item: Int
    ) {
        holder.dataBinding?.apply {
            tvCount.text = item.toString()
            tvCount.isSelected = item == selectedCount
            root.setOnClickListener {
                // The selection moves before the listener runs, so the highlight has already
                // changed when the listener is notified.
                updateSelection(item)
                clickListener?.onItemClick(item)
            }
        }
    }

    fun updateSelection(selectedCount: Int) {
        this.selectedCount = selectedCount

        data.forEachIndexed { index, item ->
            val holder = recyclerView.findViewHolderForAdapterPosition(index)
            // Positions with no laid-out holder return null here and are skipped.
            if (holder is BaseDataBindingHolder<*>) {
                val binding = holder.dataBinding
                if (binding is ItemGiftCountBinding) {
                    binding.tvCount.isSelected = item == this.selectedCount
                }
            }
        }
    }

    interface OnItemClickListener2 {
        fun onItemClick(item: Int)
    }
}
