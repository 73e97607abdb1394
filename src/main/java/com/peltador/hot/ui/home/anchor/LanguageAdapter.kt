/*
 * Binds each language string to the tvTabName text of an item_language row through
 * BaseQuickAdapter.
 */
package com.peltador.hot.ui.home.anchor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.databinding.ItemLanguageBinding

class LanguageAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemLanguageBinding>>(R.layout.item_language) {
    override fun convert(holder: BaseDataBindingHolder<ItemLanguageBinding>, item: String) {
        // dataBinding is nullable, so a row without a binding is left unset.
        holder.dataBinding?.tvTabName?.text=item

    }
}
