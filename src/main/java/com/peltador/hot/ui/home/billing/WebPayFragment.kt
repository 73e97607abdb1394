/*
 * Shows a payment page in a web view and asks the purchase view model to verify the order when the
 * page or the user signals that the flow is done. onCreate parses the order JSON and copies the
 * navigation bundle, and invalid input returns to the home screen. The page's JavaScript calls
 * finishPayment or handlePaymentResult, and the title bar's back action also runs the check before
 * leaving.
 */
package com.peltador.hot.ui.home.billing

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.peltador.hot.R
import com.peltador.hot.base.BaseWebViewFragment
import com.peltador.hot.data.model.pay.PayOrderEntity

class WebPayFragment : BaseWebViewFragment() {
    private val bundle: Bundle = Bundle()
    private lateinit var payOrderEntity: PayOrderEntity
    private lateinit var productType: String

    /**
     * Returns without checking when the order has no id. A missing channel is sent as an empty
     * string.
     */
    private fun checkOrderPayStatus() {
        val orderId = payOrderEntity.orderId ?: return
        val channel = payOrderEntity.channel ?: ""
        purchaseViewModel.checkoutWebPayOrder(
            orderId,
            bundle,
            productType,
            channel
        )
    }

    @JavascriptInterface
    fun finishPayment() {
        checkOrderPayStatus()
    }

    @JavascriptInterface
    fun handlePaymentResult(success: Boolean) {
        checkOrderPayStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments?.let { targetArguments ->
            WebPayFragmentArgs.fromBundle(targetArguments)
        }
        if (args == null) {
            navigateUp(R.id.homeFragment)
            return
        }
        val gson = Gson()
        try {
            val orderEntity = gson.fromJson(args.responseString, PayOrderEntity::class.java)
            bundle.putAll(args.bundle)
            // The bundle is copied before this test so that an empty argument bundle counts as
            // invalid, just like a null parse result.
            if (orderEntity == null || bundle.isEmpty()) {
                navigateUp(R.id.homeFragment)
                return
            }
            payOrderEntity = orderEntity
            productType = args.productType
        } catch (e: Throwable) {
            e.printStackTrace()
            navigateUp(R.id.homeFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.navTitleBar?.apply {
            onBackClick = {
                checkOrderPayStatus()
                navigateUp(R.id.homeFragment)
            }
        }
        mainActivity?.hackBack {
            false
        }
    }

    companion object {
        const val PARAM_CHANNEL_NAME = "channel_name"
        const val PARAM_PRODUCT_ID = "product_id"
        const val PARAM_CURRENCY = "currency"
        const val PARAM_PRICE = "price"
    }

    /**
     * Relies on onCreate having set payOrderEntity. The page loaded is the order's payLink.
     */
    override fun getUrl(): String {
        return payOrderEntity.payLink
    }

    override fun getExtraData(): ByteArray? {
        return null
    }
}
