/*
 * Supplies a single clear-all row whose icon runs onClearClick. The lambda is read at bind time,
 * so a later reassignment only takes effect once the row is rebound.
 */
package com.tencent.im.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Description:清除所有对话
 */
class ClearAdapter(var onClearClick: () -> Unit = {}) : RecyclerView.Adapter<ClearViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClearViewHolder {
      return ClearViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ClearViewHolder, position: Int) {
        holder.bind(onClearClick)
    }

    override fun getItemCount() = 1
}
