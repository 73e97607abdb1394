/*
 * Feeds a RecyclerView of tabs from an untyped list and tracks one selected position in
 * selectIndex. The adapter keeps the attached RecyclerView so a click can unmark the previously
 * selected holder directly when it is on screen, or ask for a rebind when it is not;
 * onBindViewHolder then re-applies the mark from selectIndex. Title clicks move the selection and
 * report the tab's key through onItemClick, while more and search holders forward to their own
 * callbacks.
 */
package com.peltador.hot.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.config.TabInfo

class TabAdapter(
    dataList: List<Any>,
    private val onItemClick: (String) -> Unit = {},
    private val onMoreClick: () -> Unit = {},
    private val onSearchClick: () -> Unit = {}
) : RecyclerView.Adapter<TabViewHolder>() {

    // Set only while attached; when it is null, updateItem finds no holder and falls back to
    // notifyItemChanged.
    private var mRecyclerView: RecyclerView? = null
    private val mDataList: MutableList<Any> = mutableListOf()

    // -1 means no tab is selected yet; updateItem returns early for it, so the first click has
    // nothing to unmark.
    private var selectIndex = -1

    init {
        mDataList.addAll(dataList)
    }

    // A visible holder gets the action directly. Otherwise the row is rebound, and shows the
    // selection that selectIndex holds by then.
    private fun updateItem(position: Int, action: (t: RecyclerView.ViewHolder) -> Unit = {}) {
        if ((position < 0) || (position > itemCount)) return
        val holder: RecyclerView.ViewHolder? = mRecyclerView?.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            action(holder)
        } else {
            notifyItemChanged(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // every entry is shown as a title tab
        mDataList[position]
        return TabTitleViewHolder.TYPE
    }

    override fun getItemCount() = mDataList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    fun submit(list: List<Any>) {
        // selectIndex is kept here, so after a new list the same position stays marked even if it
        // now holds a different tab.
        mDataList.clear()
        mDataList.addAll(list)
        val size = list.size
        val preSize = mDataList.size
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder = when (viewType) {
        TabMoreViewHolder.TYPE -> {
            TabMoreViewHolder.create(parent)
        }
        TabSearchViewHolder.TYPE -> {
            TabSearchViewHolder.create(parent)
        }
        else -> {
            TabTitleViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val data = mDataList[holder.layoutPosition]
        holder.bind(data)
        // bind clears the selection, so the selected tab is marked again when it is rebound.
        holder.setItemSelect(holder.layoutPosition == selectIndex)
        holder.itemView.setOnClickListener {
            when (holder) {
                is TabMoreViewHolder -> {
                    onMoreClick.invoke()
                }
                is TabSearchViewHolder -> {
                    onSearchClick.invoke()
                }
                is TabTitleViewHolder -> {
                    if (data is TabInfo) {
                        // The old tab is unmarked before selectIndex changes; clicking the already
                        // selected tab unmarks and then marks it again, and onItemClick still
                        // fires.
                        updateItem(selectIndex) {
                            if (it is TabViewHolder) {
                                it.setItemSelect(false)
                            }
                        }
                        selectIndex = holder.layoutPosition
                        holder.setItemSelect(true)
                        onItemClick(data.key ?: "")
                    }
                }
            }
        }
    }

}
