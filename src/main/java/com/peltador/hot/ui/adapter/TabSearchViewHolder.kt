/*
 * View holder for a search tab entry, created for view type 2 from its own layout. Both bind and
 * setItemSelect are empty, so the row never reflects data or selection; its clicks are handled by
 * TabAdapter.
 */
package com.peltador.hot.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.hot.databinding.ItemTabSearchBinding

class TabSearchViewHolder constructor(view: View) : TabViewHolder(view) {
    companion object {
        const val TYPE = 2
        fun create(parent: ViewGroup): TabSearchViewHolder {
            return ItemTabSearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).run {
                TabSearchViewHolder(root)
            }
        }
    }

    override fun bind(value: Any) {

    }

    override fun setItemSelect(isSelect: Boolean) {

    }
}
