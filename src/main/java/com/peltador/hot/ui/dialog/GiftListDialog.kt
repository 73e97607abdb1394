/*
 * Shows a bottom popup with the coin balance and a horizontally swiped list of gift pages, each
 * page a four-column grid of at most eight gifts. onCreate binds the layout and sets up the outer
 * page adapter. Each page bind cuts giftList by its position and gives that slice to a fresh
 * GiftAdapter. Tapping a gift or the recharge button calls the listener first and then dismisses
 * the popup.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.ext.loadImage
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.DialogGiftListBinding
import com.peltador.hot.databinding.ItemGiftBinding
import com.peltador.hot.databinding.ItemGiftPagerBinding
import com.peltador.hot.ui.base.BaseListAdapter
import com.peltador.hot.ui.base.BaseRecycleViewHolder
import com.lxj.xpopup.core.BottomPopupView

/**
 * The popup is built only in code with these arguments, so lint's check for the standard View
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class GiftListDialog(
    context: Context,
    private val balance: Long,
    private val giftList: List<VPBProp>,
    private val listener: GiftListener
) : BottomPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogGiftListBinding>(popupImplView)?.apply {
            tvCoins.text = balance.toString()

            recycleView.adapter = GiftPagerAdapter()
            recycleView.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // Snapping makes each swipe stop on a whole page rather than between two pages.
            PagerSnapHelper()
                .attachToRecyclerView(recycleView)

            tvRecharge.setOnClickListener {
                listener.onRechargeClick()
                dismiss()
            }
        }

    }

    override fun getImplLayoutId(): Int = R.layout.dialog_gift_list

    inner class GiftPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // one page for every 8 gifts, rounded up
            val count =
                if (giftList.size % 8 > 0) {
                    (giftList.size / 8) + 1
                } else (giftList.size / 8)

            // For example, 17 gifts leave a remainder of 1, giving 2 + 1 = 3 pages; an empty list
            // gives 0 pages, and no page is shown.
            return count
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // A recycled page holder gets a new grid adapter and layout manager on every bind, so
            // it never keeps a previous page's gifts.
            val rv = holder.itemView.findViewById<RecyclerView>(R.id.recycleView)
            val adapter = GiftAdapter()
            rv.adapter = adapter

            rv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
                .apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }

            // Page 2 of 17 gifts gives start 16 and end 24; end is cut to the list size, so this
            // page shows only the gift at index 16.
            val start = position * 8
            val end = (1 + position) * 8
            adapter.submitData(
                giftList.subList(
                    start,
                    if (giftList.size < end) giftList.size else end
                )
            )

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            val dataBinding = DataBindingUtil.inflate<ItemGiftPagerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_gift_pager,
                parent,
                false
            )

            return BaseRecycleViewHolder(
                dataBinding
            )
        }

    }

    inner class GiftAdapter : BaseListAdapter<VPBProp, ItemGiftBinding>() {
        override fun areContentsTheSame(
            oldItem: VPBProp,
            newItem: VPBProp
        ): Boolean {
            return false
        }

        override fun areItemsTheSame(
            oldItem: VPBProp,
            newItem: VPBProp
        ): Boolean {
            return false
        }

        override fun bindData(
            holder: BaseRecycleViewHolder<ItemGiftBinding>,
            position: Int,
            data: VPBProp,
            payLoad: List<Any>?
        ) {
            // Each cell gets the gift as its binding item, its icon loaded with a default gift
            // drawable passed in, and a click handler.
            holder.viewDataBinding.item = data
            holder.viewDataBinding.ivThumb.loadImage(data.iconUrl, false, R.drawable.ic_gift_default_message)
            // The click can reach the popup's listener and dismiss because this adapter is an
            // inner class of the popup.
            holder.viewDataBinding.root.setOnClickListener {
                listener.onGiftSelected(data)
                dismiss()
            }
        }

        override fun getItemLayout(viewType: Int): Int {
            return R.layout.item_gift
        }

    }


    /**
     * The host implements these callbacks; each one runs just before the popup dismisses itself.
     */
    interface GiftListener {
        fun onGiftSelected(gift: VPBProp)
        fun onRechargeClick()
    }

    /**
     * Returns the screen width so the popup spans the whole screen horizontally.
     */
    override fun getPopupWidth(): Int {
        return ResourceUtils.screenWidth
    }
}
