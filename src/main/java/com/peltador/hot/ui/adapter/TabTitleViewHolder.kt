/*
 * View holder for title tabs, view type 0, which TabAdapter uses for every entry. bind writes a
 * TabInfo's title into tab_title_text and clears the selection; TabAdapter then calls
 * setItemSelect to mark the chosen tab.
 */
package com.peltador.hot.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltador.hot.R
import com.peltador.hot.data.model.config.TabInfo
import com.peltador.hot.databinding.ItemTabTitleBinding

class TabTitleViewHolder constructor(view: View) : TabViewHolder(view) {
    companion object {
        const val TYPE = 0
        fun create(parent: ViewGroup): TabTitleViewHolder {
            return ItemTabTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                TabTitleViewHolder(root)
            }
        }
    }

    override fun bind(value: Any) {
        // Any other value is skipped, so a recycled holder keeps the text it showed before.
        if(value !is TabInfo) return
        itemView.findViewById<TextView>(R.id.tab_title_text)?.let {
            it.text = value.title
            // Starts unselected; TabAdapter marks the selected tab after bind.
            it.isSelected = false
        }
    }

    override fun setItemSelect(isSelect: Boolean) {
        itemView.findViewById<TextView>(R.id.tab_title_text).isSelected = isSelect
    }
}
