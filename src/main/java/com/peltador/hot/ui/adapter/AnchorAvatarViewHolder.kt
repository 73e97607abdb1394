/*
 * Wraps one item_anchor_avatar binding per row. create inflates the binding without attaching it
 * to the parent, and the constructor gets that same binding back from the root view through
 * DataBindingUtil, so bind can set its anchor and click variables.
 */
package com.peltador.hot.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.ItemAnchorAvatarBinding

@SuppressLint("StaticFieldLeak")
class AnchorAvatarViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Throws if the view carries no data binding, so holders should be built through create.
     */
    private val mDataBinding: ItemAnchorAvatarBinding = DataBindingUtil.getBinding(view)!!

    fun bind(
        anchorInfo: AnchorInfo,
        clickListener: AnchorAvatarAdapter.OnItemClickListener?
    ) {
        mDataBinding!!.anchor = anchorInfo
        mDataBinding.click = clickListener
    }

    companion object {
        private lateinit var mDataBinding: ItemAnchorAvatarBinding
        fun create(parent: ViewGroup): AnchorAvatarViewHolder {
            mDataBinding = ItemAnchorAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AnchorAvatarViewHolder(mDataBinding.root)
        }
    }

    fun getDataBinding(): ItemAnchorAvatarBinding {
        return mDataBinding;
    }
}
