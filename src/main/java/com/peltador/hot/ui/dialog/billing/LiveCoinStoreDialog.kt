/*
 * Shows a bottom popup, as wide as the app screen, with the user's coin balance and a list of
 * products to buy. The Listener is told when the user picks a product or taps close, and then the
 * popup dismisses itself.
 */
package com.peltador.hot.ui.dialog.billing

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.SpanUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.DialogLiveCoinStoreBinding
import com.lxj.xpopup.core.BottomPopupView

import app.util.ResourceUtils
import app.util.screen.ScreenUtils

@SuppressLint("ViewConstructor")
class LiveCoinStoreDialog(
    context: Context,
    private val myCoins: Long,
    private val products: List<IabSkuEntity>,
    val listener: Listener,
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_coin_store
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val dataBinding = DataBindingUtil.bind<DialogLiveCoinStoreBinding>(popupImplView) ?: return
        // The balance line is built from spans: the label, a colon, the store coin icon as an
        // inline image, and then the count.
        dataBinding.tvMyCoins.text = SpanUtils.with(dataBinding.tvMyCoins)
            .append(ResourceUtils.instance.getString2(R.string.my_coins))
            .append(": ")
            .appendImage(R.mipmap.ic_store_coin)
            .append(" $myCoins")
            .create()
        // apply returns the adapter, so setList fills it after the item click handler and the
        // RecyclerView have been wired.
        LiveProductAdapter().apply {
            setOnItemClick {
                listener.onProductSelected(it)
                dismiss()
            }
            dataBinding.rvCoinProduct.adapter = this
        }.setList(products)

        dataBinding.ivClose.setOnClickListener {
            // After a close tap, clicks are blocked for 500 ms so that a quick second tap cannot
            // call onClose again.
            dataBinding.ivClose.isClickable = false
            listener.onClose()
            dismiss()
            dataBinding.ivClose.postDelayed({
                dataBinding.ivClose.isClickable = true
            }, 500)
        }
    }

    interface Listener {
        fun onClose()
        fun onProductSelected(product: IabSkuEntity)
    }
}
