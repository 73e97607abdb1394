/*
 * Shows recommended live entries as cover images in item_live_end_recommend and reports a tapped
 * entry through RecommendLiveItemClickListener.
 */
package com.peltador.hot.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.peltador.hot.R
import com.peltador.hot.data.model.live.RecommendLiveInfo
import com.peltador.hot.databinding.ItemLiveEndRecommendBinding
import app.ui.ext.loadImage

class RecommendLiveAdapter :
    BaseQuickAdapter<RecommendLiveInfo, BaseDataBindingHolder<ItemLiveEndRecommendBinding>>(R.layout.item_live_end_recommend) {
    private var onItemClickListener: RecommendLiveItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: RecommendLiveItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemLiveEndRecommendBinding>,
        item: RecommendLiveInfo
    ) {

        with(holder.dataBinding) {
            this ?: return
            ivCover.loadImage(item.cover)
            // Reads onItemClickListener when tapped, not when bound, so a listener set or cleared
            // later also applies to rows already on screen.
            root.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
        }
    }

    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda to setOnItemClickListener.
     */
    fun interface RecommendLiveItemClickListener {
        fun onItemClick(info: RecommendLiveInfo)
    }
}
