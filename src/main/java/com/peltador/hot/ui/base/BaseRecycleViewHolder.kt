package com.peltador.hot.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row holding its data binding. */
open class BaseRecycleViewHolder<B : ViewDataBinding>(val viewDataBinding: B) : RecyclerView.ViewHolder(viewDataBinding.root)
