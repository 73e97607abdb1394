/*
 * Shows a full-screen store popup that lists purchasable SKUs in a two-column grid, with a reward
 * section placed above the regular products. Setup happens in onCreate. It splits the given SKUs
 * by placement, filters store items against the voucher and decides whether the reward section
 * shows. It also starts a countdown that updates the first item and empties the reward section
 * when time runs out. Both sections send taps to onPurchase. Every dismissal cancels the timer,
 * clears the calling flag and runs the dismiss callback.
 */
package com.peltador.hot.ui.dialog.billing

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.peltador.hot.util.AppLogger as LogUtil
import app.util.AccountManager
import app.util.WindowInsetsUtils
import app.util.format.DurationFormatter
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.isAvailableForSku
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.DialogCoinStoreBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.adapter.ProductAdapter
import com.peltador.hot.ui.adapter.RewardProductAdapter
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 商店弹窗
 */
@SuppressLint("SetTextI18n")
class CoinStoreDialog(
    context: Context,
    userCoinsCount: Long,
    iabSkuList: List<IabSkuEntity>,
    countdown: Long,
    voucher: VoucherEntity? = null,
    isCalling: Boolean = false,
    onClickPaymentHistory: () -> Unit = {},
    onPurchase: (data: IabSkuEntity) -> Unit,
    dismiss: () -> Unit = {}
) : FullScreenPopupView(context), View.OnClickListener {

    private val userCoinsCount: Long
    private val iabSkuList: List<IabSkuEntity>

    // 倒计时结束
    private val countdown: Long

    // 优惠券代金券
    private val voucher: VoucherEntity?
    private val isCalling: Boolean

    // 点击支付历史
    private val onClickPaymentHistory: () -> Unit

    // 点击 Recharge
    val onPurchase: (data: IabSkuEntity) -> Unit
    // This callback is run only from onDismiss, where it is called with an explicit invoke.
    private val dismiss: () -> Unit

    init {
        this.userCoinsCount = userCoinsCount
        this.iabSkuList = iabSkuList
        this.countdown = countdown
        this.voucher = voucher
        this.isCalling = isCalling
        this.onClickPaymentHistory = onClickPaymentHistory
        this.onPurchase = onPurchase
        this.dismiss = dismiss
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_coin_store
    override fun getMaxWidth(): Int = ScreenUtils.screenWidth()

    override fun onCreate() {
        super.onCreate()

        // Marks a call as in progress while the store is open; every dismissal clears it.
        LiveManager.setCalling(true)

        // If binding fails, setup stops here, but the calling flag set above stays true until the
        // popup is dismissed.
        val binding = DataBindingUtil.bind<DialogCoinStoreBinding>(popupImplView)
            ?: return
        // The spacer takes the status bar height, so the store content starts below the status
        // bar.
        binding.headSpace.layoutParams.height = WindowInsetsUtils.getStatusBarHeight(context)
        // Binding this popup as the listener sends layout clicks, such as the close button, to
        // onClick.
        binding.listener = this

        // 奖励弹窗商品
        val rewardList = arrayListOf<IabSkuEntity>()
        // SKUs with placement 3 form the reward section.
        iabSkuList.forEach {
            if (it.placement == 3) {
                rewardList.add(it)
            }
        }

        // 非首次充值弹窗
        val isFirstRecharge = countdown != 0L && voucher == null && !AccountManager.getAccount().isPaid
        val isNotFirstRecharge = !isFirstRecharge

        // Because the reward adapter comes first in the concat adapter, positions below
        // rewardList.size are reward items. These span both columns when rewards are shown, and
        // every other item takes one column.
        binding.rvPurchases.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = when {
                    position < rewardList.size && !isNotFirstRecharge -> 2
                    else -> 1
                }
            }
        }
        // This adapter order makes the reward items occupy the first positions, which both the
        // span lookup and the countdown tick rely on.
        val concatAdapter = ConcatAdapter().apply {
            addAdapter(rewardAdapter)
            addAdapter(productAdapter)
        }
        binding.rvPurchases.adapter = concatAdapter

        // 显示钻石
        binding.tvCoinsCount.text = userCoinsCount.toString()

        // 奖励弹窗商品
        if (isNotFirstRecharge) {
            rewardAdapter.submitData(listOf())
        } else {
            rewardAdapter.submitData(rewardList)
        }

        // 商店弹窗商品
        val productList = arrayListOf<IabSkuEntity>()
        // Each SKU is matched to the account's SKU list by product id. The match may be null, and
        // it is only used for the voucher check.
        iabSkuList.forEach {
            // 商店 item 显示时，通过 product id 来匹配 sku
            val storeEntity = AccountManager.getIabSkus().find { sku ->
                sku.productId == it.productId
            }
            // Items with placement 1 are kept if there is no voucher, or if the voucher applies to
            // the matched SKU.
            if (
                it.placement == 1
                && (voucher == null || voucher.isAvailableForSku(storeEntity))
            ) {
                productList.add(it)
            }
        }
        productAdapter.submitData(productList)

        // Timer
        countDownTimer = object : CountDownTimer(countdown, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The countdown text lives in the item at adapter position 0; if that item has no
                // tv_countdown, the tick changes nothing.
                val view = binding.rvPurchases.findViewHolderForAdapterPosition(0)
                    ?.itemView
                    ?.findViewById<TextView>(R.id.tv_countdown)
                view?.text = DurationFormatter.format(millisUntilFinished)
            }

            // When time runs out, the reward section is emptied, and product items move up to the
            // first positions.
            override fun onFinish() {
                rewardAdapter.submitData(listOf())
            }
        }
        countDownTimer?.start()
    }

    // 奖励商品 item
    private val rewardAdapter: RewardProductAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RewardProductAdapter { data ->
            onPurchase.invoke(data)
        }
    }

    // 商店 item
    private val productAdapter: ProductAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductAdapter { data ->
            onPurchase.invoke(data)
        }
    }

    // The timer is kept in a field so onDismiss can cancel it; clearing the field afterwards drops
    // the reference.
    private var countDownTimer: CountDownTimer? = null

    // The timer is stopped before anything else, so no tick touches the list after dismissal. The
    // flag is then cleared, and the caller's callback runs before the base dismissal handling.
    override fun onDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        LiveManager.setCalling(false)

        dismiss.invoke()
        super.onDismiss()
    }

    // Only the close button is handled here. It clears the calling flag itself, and onDismiss
    // clears it again.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                LiveManager.setCalling(false)
                LogUtil.AppLogger.debug("21 LiveManager.isNotAllowCalling = false")
                dismiss()
            }
        }
    }

}
