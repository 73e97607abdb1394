/*
 * View holder for a "more" tab entry, created for view type 1; it ignores the bound value and only
 * toggles the selected state of its tab_title_text view.
 */
package com.peltador.hot.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltador.hot.R
import com.peltador.hot.databinding.ItemTabMoreBinding

class TabMoreViewHolder constructor(view: View) : TabViewHolder(view) {
    companion object {
        const val TYPE = 1
        fun create(parent: ViewGroup): TabMoreViewHolder {
            return ItemTabMoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                TabMoreViewHolder(root)
            }
        }
    }

    override fun bind(value: Any) {
        // The safe call makes bind and setItemSelect do nothing when the layout has no view with
        // that id.
        itemView.findViewById<TextView>(R.id.tab_title_text)?.let {
            it.isSelected = false
        }
    }

    override fun setItemSelect(isSelect: Boolean) {
        itemView.findViewById<TextView>(R.id.tab_title_text)?.isSelected = isSelect
    }
}
