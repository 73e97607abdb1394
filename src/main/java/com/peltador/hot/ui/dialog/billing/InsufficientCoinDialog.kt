/*
 * Shows a centered popup, as wide as the app screen, that offers coin products when the user's
 * coins run short. In onCreate the SKU list is split by placement into a reward list and a regular
 * list. Each list goes to its own adapter, and both adapters are chained in one ConcatAdapter, so
 * any reward row comes first. A CountDownTimer updates the first row's countdown text and empties
 * the reward list when it ends. Tapping a product dismisses the popup and then passes the chosen
 * SKU to onPurchase.
 */
package com.peltador.hot.ui.dialog.billing

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter

import com.peltador.hot.R
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.DialogInsufficientCoinBinding
import com.peltador.hot.ui.adapter.ProductDialogAdapter
import com.peltador.hot.ui.adapter.RewardProductDialogAdapter
import com.lxj.xpopup.core.CenterPopupView

import kotlin.LazyThreadSafetyMode

import app.util.format.toFormattedDuration
import app.util.ResourceUtils
import app.util.screen.ScreenUtils

class InsufficientCoinDialog(
    context: Context,
    private val type: Int,
    private val coins: Int,
    private val iabSkuList: List<IabSkuEntity>,
    private val countdown: Long,
    private var onClickClose: () -> Unit = { },
    private val onPurchase: (iabSkuEntity: IabSkuEntity) -> Unit
) : CenterPopupView(context), View.OnClickListener {

    // Set only when countdown is positive, and cleared in onDismiss so that no tick runs after the
    // popup closes.
    private var countDownTimer: CountDownTimer? = null
    // Created lazily without locking, first by updateAdapter in onCreate.
    private val rewardAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardProductDialogAdapter(onItemClick = {
            dismiss()
            onPurchase(it)
        })
    }
    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDialogAdapter(onItemClick = {
            dismiss()
            onPurchase(it)
        })
    }

    override fun onCreate() {
        super.onCreate()
        // If popupImplView has no binding, setup stops here, with no list, no timer and no coin
        // text.
        val dataBinding = DataBindingUtil.bind<DialogInsufficientCoinBinding>(popupImplView) ?: return
        dataBinding.listener = this

        updateAdapter()
        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(rewardAdapter)
        concatAdapter.addAdapter(productAdapter)
        dataBinding.rvCoins.adapter = concatAdapter

        startCountDown(dataBinding)

        // Types 0 and 1 fill in different string resources with coins, and any other type leaves
        // the text as the layout sets it.
        when (type){
            0 -> {
                dataBinding.tvCoinsCount.text = ResourceUtils.instance.getIntString(R.string.my_coins_num,coins)
            }
            1 -> {
                dataBinding.tvCoinsCount.text = ResourceUtils.instance.getIntString(R.string.msg_no_enough_coints_add,coins)
            }
        }
    }

    private fun startCountDown(binding: DialogInsufficientCoinBinding) {
        // A zero or negative countdown starts no timer, and updateAdapter then shows no reward row
        // either.
        if (countdown <= 0) return
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // This fires every 1000 ms. If position 0 is not bound or has no tv_countdown,
                // the tick writes nothing.
                binding.rvCoins.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_countdown)?.let {
                    it.text = millisUntilFinished.toFormattedDuration()
                }
            }

            override fun onFinish() {
                // Clearing the reward adapter removes its row, so the regular products move up to
                // position 0.
                rewardAdapter.submitData(listOf())
            }
        }
        countDownTimer?.start()
    }

    private fun updateAdapter() {
        val rewardProducts = iabSkuList.filter { it.placement == 3 }
        val products = iabSkuList.filter { it.placement == 1 }
        // With countdown 60000, three reward SKUs and five regular ones, the list shows the first
        // reward SKU and the first two regular ones. With no countdown or no reward SKU, it shows
        // up to three regular ones, so the list never has more than three rows.
        if (countdown > 0 && rewardProducts.isNotEmpty()) {
            rewardAdapter.submitData(rewardProducts.subList(0, 1))
            if (products.size >= 2) {
                productAdapter.submitData(
                    products.subList(
                        0,
                        2
                    )
                )
            } else {
                productAdapter.submitData(products)
            }
        } else {
            if (products.size > 3) {
                productAdapter.submitData(products.subList(0, 3))
            } else {
                productAdapter.submitData(products)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_insufficient_coin

    override fun getMaxWidth(): Int = ScreenUtils.getAppScreenWidth()

    override fun onDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }

    // Only iv_close is handled, and the close callback runs before dismiss.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                onClickClose.invoke()
                dismiss()
            }
        }
    }
}
