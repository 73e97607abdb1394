/*
 * Provides a base RecyclerView adapter that keeps its own copy of the items and inflates a
 * data-binding holder per view type from getItemLayout. Subclasses supply the layout, the bind
 * step and two equality checks, and the inner DiffUtil callback compares old and new lists through
 * those checks. setNewData replaces everything and redraws every row, while submitData computes a
 * diff and sends only the changed positions. Both bind overloads pass the same item to bindData.
 */
package com.peltador.hot.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Description: 工具类，实现了 RecyclerView.Adapter 中常用的方法，泛型传入要展示的数据类型，DataBinding
 */
abstract class BaseListAdapter<DATA, BINDING : ViewDataBinding> :
    RecyclerView.Adapter<BaseRecycleViewHolder<BINDING>>() {

    /**
     * 存放列表数据
     */
    private var dataList: MutableList<DATA> = mutableListOf()

    /**
     * One callback instance is reused, and setDates overwrites its lists on each submitData call,
     * so it holds only the latest pair.
     */
    private var diffUtilCallback: BaseDiffUtilCallback = BaseDiffUtilCallback()

    fun getData(): List<DATA> {
        // This returns the backing list itself, typed read-only, so its contents change on the
        // next setNewData or submitData.
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 设置新数据
     */
    fun setNewData(listData: List<DATA>) {
        dataList.clear()
        dataList.addAll(listData)
        // Every row is redrawn without item animations.
        notifyDataSetChanged()
    }

    /**
     * 利用 DiffUtil 计算 RyclerView 更新
     */
    fun submitData(listData: List<DATA>) {
        // The diff runs synchronously on the calling thread, comparing the current dataList with
        // the new list, so its cost grows with both sizes.
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback.setDates(dataList, listData))
        diffResult.dispatchUpdatesTo(this)
        // The elements are copied into the adapter's own list, so later changes to listData do not
        // reach the adapter.
        dataList.clear()
        dataList .addAll( listData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecycleViewHolder<BINDING> {
        // Unless a subclass overrides getItemViewType, viewType is always 0 here.
        val binding = DataBindingUtil.inflate<BINDING>(
            LayoutInflater.from(parent.context),
            getItemLayout(viewType),
            parent,
            false
        )
        return BaseRecycleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseRecycleViewHolder<BINDING>, position: Int) {
        // When DATA is nullable, a null element skips bindData and the holder keeps its previous
        // content.
        dataList[position]?.let {
            bindData(holder, position, it, null)
        }
    }

    /**
     * RecyclerView calls this overload for every bind. On a full bind, bindData therefore receives
     * an empty list rather than null, and the two-argument overload runs only when called
     * directly.
     */
    override fun onBindViewHolder(holder: BaseRecycleViewHolder<BINDING>, position: Int, payloads: MutableList<Any>) {
        dataList[position]?.let {
            bindData(holder, position, it, payloads)
        }
    }

    inner class BaseDiffUtilCallback : DiffUtil.Callback() {
        private var mOldList: List<DATA> = emptyList()
        private var mNewList: List<DATA> = emptyList()

        /**
         * DiffUtil asks for content only on pairs where areItemsTheSame returned true; the
         * positions index the lists given to setDates.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData: DATA = mOldList[oldItemPosition]
            val newData: DATA = mNewList[newItemPosition]
            return areContentsTheSame(oldData, newData)
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData: DATA = mOldList[oldItemPosition]
            val newData: DATA = mNewList[newItemPosition]
            return areItemsTheSame(oldData, newData)
        }

        override fun getNewListSize(): Int {
            return mNewList.size
        }

        override fun getOldListSize(): Int {
            return mOldList.size
        }

        /**
         * It returns this so the callback can be passed straight to calculateDiff. The old list is
         * dataList itself, so the diff must finish before that list is cleared.
         */
        fun setDates(oldList: List<DATA>, newList: List<DATA>): BaseDiffUtilCallback {
            mOldList = oldList
            mNewList = newList
            return this
        }
    }

    @LayoutRes
    abstract fun getItemLayout(viewType: Int): Int

    /**
     * 这个 DATA 是代表 子类继承时 RecyclerView 需要展示的一条数据
     */
    abstract fun bindData(holder: BaseRecycleViewHolder<BINDING>, position: Int, data: DATA, payLoad: List<Any>?)

    /**
     * This decides whether two entries are the same item, such as matching ids, which lets
     * DiffUtil report moves.
     */
    abstract fun areItemsTheSame(oldItem: DATA, newItem: DATA): Boolean

    /**
     * This is checked only for matching items; false triggers a change and rebind at that
     * position.
     */
    abstract fun areContentsTheSame(oldItem: DATA, newItem: DATA): Boolean

}
