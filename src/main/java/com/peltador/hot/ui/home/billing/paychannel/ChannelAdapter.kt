/*
 * Shows payment channels as a list where at most one row is checked and each row's price comes
 * from calculatePrice with the current voucher. The host fills the list with submitData and then
 * picks a row with setCurrentItem or through a tap. That call and setCurrentVoucher both redraw
 * every row and report the chosen channel to the listener, so the host can recompute the payment
 * whenever the channel or the voucher changes.
 */
package com.peltador.hot.ui.home.billing.paychannel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.loadImage
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.calculatePrice
import com.peltador.hot.data.model.pay.PaymentChannel
import com.peltador.hot.databinding.ItemPayMethodBinding

/**
 * 支付通道列表: one row per channel, the chosen one checked, prices after the current voucher.
 */
class ChannelAdapter : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(data: PaymentChannel)
    }

    private val data = mutableListOf<PaymentChannel>()
    /**
     * Index into data of the checked row, with -1 meaning none; submitData does not reset it, so
     * after a new list it points at the same index.
     */
    private var currentPosition = -1
    private var voucher: VoucherEntity? = null
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemPayMethodBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(list: List<PaymentChannel>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Selects the channel at this position and tells the listener, as a tap does.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentItem(position: Int) {
        // An out-of-range position, including -1, leaves the selection and the listener untouched.
        val item = data.getOrNull(position) ?: return
        currentPosition = position
        notifyDataSetChanged()
        listener?.onItemClick(item)
    }

    /**
     * Redraws the rows' prices for this voucher and tells the listener of the chosen channel again, as setCurrentItem does.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentVoucher(voucher: VoucherEntity?) {
        this.voucher = voucher
        notifyDataSetChanged()
        // Nothing is reported while no row is selected.
        data.getOrNull(currentPosition)?.let { listener?.onItemClick(it) }
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPayMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.payChannel = item
        holder.binding.executePendingBindings()
        holder.binding.ivPayIcon.loadImage(item.icon)
        holder.binding.tvPrice.text = calculatePrice(voucher, item)
        holder.binding.ivCheck.isSelected = position == currentPosition
        // The position is read at tap time, not captured at bind time, so a moved row still
        // selects itself; RecyclerView.NO_POSITION (-1) is dropped by the getOrNull in
        // setCurrentItem.
        holder.binding.clRoot.setOnClickListener { setCurrentItem(holder.bindingAdapterPosition) }
    }
}
