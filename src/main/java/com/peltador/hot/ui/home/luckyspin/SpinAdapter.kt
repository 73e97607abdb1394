/*
 * Shows lucky-spin entries in a RecyclerView and highlights one cell at a time. The adapter keeps
 * its own copy of the entries and holds the attached RecyclerView so it can reach on-screen view
 * holders directly. setMaskVisible moves the highlight by toggling the background's selected state
 * on the old and new cells, without rebinding.
 */
package com.peltador.hot.ui.home.luckyspin

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.lucky.LuckyEntity

class SpinAdapter(list: List<LuckyEntity> = listOf()) : RecyclerView.Adapter<SpinViewHolder>() {
    private val mData: MutableList<LuckyEntity> = mutableListOf()
    /**
     * The highlighted position, or -1 when none is highlighted; updateItem ignores -1 as out of
     * range.
     */
    private var lastPosition = -1
    private var recyclerView: RecyclerView? = null
    var onItemClickListener: OnItemClickListener? = null
        set

    init {
        mData.addAll(list)
    }

    /**
     * This only changes a holder that is currently laid out, because
     * findViewHolderForAdapterPosition returns null otherwise. visible=true clears the selection
     * and false sets it.
     */
    private fun updateItem(position: Int, visible: Boolean) {
        if (position in 0..itemCount - 1) {
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
                ?: return
            if (viewHolder is SpinViewHolder) {
                val binding = viewHolder.binding
                binding.ivBg.isSelected = !visible
            }
        }
    }

    fun getData() = mData

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<LuckyEntity>) {
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    fun setMaskVisible(currentPosition: Int) {
        // For example, moving from 2 to 5 clears cell 2, selects cell 5, then stores 5 for the
        // next call.
        if (currentPosition !in 0..itemCount - 1) return
        updateItem(lastPosition, true)
        updateItem(currentPosition, false)
        lastPosition = currentPosition
    }

    override fun onBindViewHolder(holder: SpinViewHolder, position: Int) {
        holder.bind(mData[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinViewHolder {
        return SpinViewHolder.create(parent)
    }

    interface OnItemClickListener

}
