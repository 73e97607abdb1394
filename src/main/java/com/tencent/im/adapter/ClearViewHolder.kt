/*
 * Inflates the clear row layout and wires the given callback to its clear icon. create inflates
 * without attaching to the parent, leaving that to RecyclerView.
 */
package com.tencent.im.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.databinding.ItemClearBinding

class ClearViewHolder(private val binding: ItemClearBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null onClick still installs a listener, and a click then does nothing.
     */
    fun bind(onClick: (() -> Unit)?) {
        binding.ivClear.setOnClickListener {
            onClick?.invoke()
        }
    }

    companion object {
        fun create(parent: ViewGroup): ClearViewHolder {
            val binding = ItemClearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ClearViewHolder(binding)
        }
    }
}
