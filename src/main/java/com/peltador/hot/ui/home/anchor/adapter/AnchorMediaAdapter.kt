/*
 * Shows an anchor's media items as rows, each with a cover image and a play or lock icon. The diff
 * callbacks decide which rows rebind. bindData draws a row and passes a tap to the constructor
 * callback along with the whole current list.
 */
package com.peltador.hot.ui.home.anchor.adapter

import android.view.View
import app.util.AccountManager
import app.ui.ext.loadImage
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.peltador.hot.databinding.ItemAnchorDetailMediaBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder

class AnchorMediaAdapter(val onItemClickListener: ((AnchorMediaInfo, List<AnchorMediaInfo>) -> Unit)) : BaseListAdapter<AnchorMediaInfo, ItemAnchorDetailMediaBinding>(){

    override fun getItemLayout(viewType: Int): Int = R.layout.item_anchor_detail_media

    override fun areContentsTheSame(
        oldItem: AnchorMediaInfo,
        newItem: AnchorMediaInfo
    ): Boolean {
        // Only type, thumbnail and locked are compared, so a change to any other field of an item
        // with the same ID does not rebind its row.
        return (oldItem.type == newItem.type &&
                    oldItem.thumbnail == newItem.thumbnail &&
                oldItem.locked == newItem.locked)
    }

    override fun areItemsTheSame(
        oldItem: AnchorMediaInfo,
        newItem: AnchorMediaInfo
    ): Boolean {
        return oldItem.ID == newItem.ID
    }

    override fun bindData(
        holder: BaseRecycleViewHolder<ItemAnchorDetailMediaBinding>,
        position: Int,
        data: AnchorMediaInfo,
        payLoad: List<Any>?
    ) {
        with(holder.viewDataBinding) {
            // After a tap the row ignores clicks for 500 ms, so quick repeats fire the callback
            // once.
            this.root.setOnClickListener {
                root.isClickable = false
                onItemClickListener.invoke(data,  getData())
                root.postDelayed({root.isClickable = true}, 500)
            }
            ivPlay.visibility = if (data.isVideo() ) View.VISIBLE else View.GONE
            // Locked videos stay blurred unless the account may view them
            if (data.locked == 1 && !AccountManager.isVip() && data.isVideo()){
                ivCover.loadImage(data.thumbnail, true)
                ivPlay.setImageResource(R.drawable.ic_private_content)
            }else{
                ivPlay.setImageResource(R.drawable.ic_media_play)
                ivCover.loadImage(data.thumbnail, false)
            }

        }
    }

}
