/*
 * Sealed base of the tab holders, letting TabAdapter bind data and toggle selection uniformly.
 */
package com.peltador.hot.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class TabViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(value: Any)

    abstract fun setItemSelect(isSelect: Boolean)

}
