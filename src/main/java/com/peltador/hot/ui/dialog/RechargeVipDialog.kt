/*
 * Bottom popup at full screen width. It adds a vertical list of the given products to its
 * FrameLayout. Tapping a product dismisses the popup and hands that product to the listener, which
 * starts the purchase. The layout has no other action besides dismissal.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.screen.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.ui.dialog.billing.LiveProductAdapter

/**
 * VIP is needed (to call an anchor from a live room, or to open her profile): the VIP products,
 * one tap buys one.
 */
@SuppressLint("ViewConstructor")
class RechargeVipDialog(
    context: Context,
    private val products: List<IabSkuEntity>,
    private val listener: Listener
) : BottomPopupView(context) {

    interface Listener {
        fun onPurchase(skuDetails: IabSkuEntity)
    }

    override fun getImplLayoutId() = R.layout.dialog_live_recharge_vip

    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        // If the implementation view is not a FrameLayout, no list is added and no product can be
        // picked.
        val container = popupImplView as? FrameLayout ?: return
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = LiveProductAdapter().apply {
            setOnItemClick {
                // The popup closes before onPurchase runs, so the purchase flow starts with the
                // dialog already gone.
                dismiss()
                listener.onPurchase(it)
            }
            setList(products)
        }
        // Wrap-content height: the list is only as tall as its products.
        container.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
