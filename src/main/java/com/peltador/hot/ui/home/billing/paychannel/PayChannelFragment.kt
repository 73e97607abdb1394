/*
 * Shows the checkout for a single SKU that arrives as JSON in the navigation arguments, and lets
 * the user pick a payment channel and a voucher before paying. onCreate decodes the SKU into the
 * view model, or leaves the screen if it cannot; onViewCreated then fills the header, loads the
 * channel list and starts watching the voucher list. Channel clicks store payChannelItem and
 * voucher picks store viewModel.voucher; the price labels and the pay button both read these.
 * "googleplay" channels are handed to the activity, and every other channel creates a third-party
 * order and opens the web pay screen.
 */
package com.peltador.hot.ui.home.billing.paychannel

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.ext.ToastHelper
import app.util.AppUtils
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.calculatePrice
import com.peltador.hot.data.entity.canUseForChannel
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.PaymentChannel
import com.peltador.hot.databinding.FragmentPayChannelBinding
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import nav.webpay.WebPayDirections
import app.widget.popup.builder.InputPopupBuilder

class PayChannelFragment : BaseFragment<FragmentPayChannelBinding>(R.layout.fragment_pay_channel) {

    //初始化 VM
    internal val viewModel: PayChannelViewModel by viewModels()

    //支付通道列表适配器
    private val channelAdapter: ChannelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChannelAdapter()
    }

    //支付通道
    private var payChannelItem: PaymentChannel? = null


    //初始化UI
    private fun initView() {
        val binding = dataBinding
        binding.listener = this
        binding.navTitleBar.onBackClick = {
            navigateUp(R.id.nav_home_main)
        }
        // The placement picks the icon and the quantity text. Placements 1 and 3 render the same
        // way, and any other value leaves both views with their layout defaults.
        when (viewModel.skuEntity.placement) {
            1 -> {
                binding.ivCoin.setImageResource(R.mipmap.coin_bait)
                binding.tvCoinCount.text = viewModel.skuEntity.counts.toString()
            }

            2 -> {
                val tvCoinCount = binding.tvCoinCount
                tvCoinCount.text =
                    AppUtils.formatAge(viewModel.skuEntity.days, viewModel.skuEntity.months)
                        .toString()
                // The reward suffix is appended only when there is a positive reward, so a plain
                // duration shows no extra text.
                if (viewModel.skuEntity.rewardCounts > 0) {
                    tvCoinCount.append(
                        ResourceUtils.instance.getIntString(
                            R.string.mine_vip_eggs_count, viewModel.skuEntity.rewardCounts
                        )
                    )
                }
                binding.ivCoin.setImageResource(R.mipmap.ic_bubble)
            }

            3 -> {
                binding.ivCoin.setImageResource(R.mipmap.coin_bait)
                binding.tvCoinCount.text = viewModel.skuEntity.counts.toString()
            }

            4 -> {
                // Base and reward counts are summed for the suffix. For example, counts 10 and
                // rewardCounts 5 append 15, and if both are 0 only the base string is shown.
                val eggCount = viewModel.skuEntity.counts + viewModel.skuEntity.rewardCounts
                val tvCoinCount = binding.tvCoinCount
                tvCoinCount.text =
                    ResourceUtils.instance.getString(R.string.gather_hold_up_bubble_eggs)
                if (eggCount > 0) {
                    tvCoinCount.append(
                        ResourceUtils.instance.getIntString(
                            R.string.mine_vip_eggs_count, eggCount
                        )
                    )
                }
                binding.ivCoin.setImageResource(R.mipmap.ic_bubble)
            }
        }
        channelAdapter.setOnItemClickListener(object : ChannelAdapter.OnItemClickListener {
            override fun onItemClick(data: PaymentChannel) {
                updateChannel(data)
            }
        })
        binding.btnPayNow.setOnClickListener {
            toPay(payChannelItem)
        }
        binding.rvPayMethod.adapter = channelAdapter
        // The channels come from purchaseViewModel, not from this screen's view model, and the
        // adapter marks index 0 as current.
        channelAdapter.submitData(purchaseViewModel.paymentChannelList)
        channelAdapter.setCurrentItem(0)
    }

    //初始化 ViewModel 动作
    private fun initViewModelAction() {
        // Every emission of the voucher list re-renders the voucher label using the voucher
        // currently stored in the view model.
        viewModel.voucherListLiveData.observe(viewLifecycleOwner) {
            setVoucher()
        }
    }

    //设置选中的优惠券
    private fun setVoucher(useVoucher: VoucherEntity? = viewModel.voucher) {
        // The adapter is told the voucher before any early return, so it is updated even when the
        // list is empty.
        channelAdapter.setCurrentVoucher(useVoucher)
        // An empty list also clears the stored voucher, so later calls to updateChannel price the
        // channel without one.
        if (viewModel.voucherList.isEmpty()) {
            viewModel.voucher = null
            val binding = dataBinding
            binding.tvVoucherContent.apply {
                text = ResourceUtils.instance.getString(R.string.mine_vip_no_voucher_usable)
                setTextColor(ResourceUtils.instance.getColor(R.color.vip_content))
                background = null
            }
            return
        }
        // A voucher counts as applied only while its couponId is still in the current list. A
        // voucher passed in the arguments that is no longer listed falls through to the prompt
        // branch.
        if (useVoucher != null && viewModel.voucherList.any { it.couponId == useVoucher.couponId }) {
            val binding = dataBinding
            binding.tvVoucherContent.apply {
                text = ResourceUtils.instance.getIntString(
                    R.string.mine_vip_reduce,
                    100 - useVoucher.discount,
                )
                setTextColor(ResourceUtils.instance.getColor(R.color.color_ffa443))
                background = null
            }
        } else {
            val binding = dataBinding
            binding.tvVoucherContent.apply {
                val listSize = viewModel.voucherList.size
                // With more than one voucher the label shows the count. With exactly one it shows
                // the free_trial string instead.
                text = when {
                    listSize > 1 -> ResourceUtils.instance.getIntString(
                        R.string.mine_vip_voucher_usable_notice, listSize
                    )

                    else -> ResourceUtils.instance.getString(R.string.free_trial)
                }
                setTextColor(Color.WHITE)
                background =
                    ResourceUtils.instance.getDrawable(R.drawable.button_radius8_ffbd4e_ff922a)
            }
        }
    }

    //显示优惠券列表
    private fun showVoucherSheetsDialog() {
        // Returns without showing anything if the fragment is no longer attached to a context.
        val ctx = context ?: return

        val popupBuilder = InputPopupBuilder(ctx)
        val voucherListPopupView =
            VoucherListPopupView(ctx, viewModel.voucherList, onVoucherClick = {
                updateVoucher(it)
            })
        popupBuilder.asCustom(voucherListPopupView)
        voucherListPopupView.show()
    }

    //第三方支付通道
    private fun thirdPay(paymentChannel: PaymentChannel) {
        lifecycleScope.launch {
            showLoading(true)
            // On failure, catch hides the loader and shows a toast. Each order the flow emits
            // hides the loader and navigates.
            viewModel.createThirdOrder(paymentChannel).catch {
                showLoading(false)
                ToastHelper.showToast(this@PayChannelFragment, R.string.failed_to_toPay)
            }.collect {
                showLoading(false)
                val payBundle = bundleOf(
                    "channel_name" to paymentChannel.channelType,
                    "currency" to (paymentChannel.channelCurrency ?: ""),
                    "product_id" to paymentChannel.productId,
                    "price" to viewModel.skuEntity.priceMicros / 1000_000.0
                )
                // The order is passed on as a JSON string, and a null SKU type is sent as an empty
                // string.
                val orderInfoJson = Gson().toJson(it)
                safeNavigation(
                    R.id.nav_home_main,
                    WebPayDirections.gotoWebPay(orderInfoJson, payBundle, viewModel.skuEntity.type ?: "")
                )
            }
        }
    }

    //跳转到支付
    private fun toPay(payChannelItem: PaymentChannel?) {
        if (payChannelItem == null) {
            ToastHelper.showToast(this, R.string.failed_to_toPay)
            return
        }
        // The channel type match ignores case, so "GooglePlay" also takes the Play billing path.
        if (payChannelItem.channelType.equals("googleplay", ignoreCase = true)) {
            mainActivity?.payViaGooglePlay(viewModel.skuEntity)
        } else {
            thirdPay(payChannelItem)
        }
    }

    //切换支付通道
    private fun updateChannel(data: PaymentChannel) {
        payChannelItem = data
        val voucher = viewModel.voucher
        val binding = dataBinding
        // The payable price is calculated from the stored voucher and this channel. The list price
        // is shown separately, struck through.
        binding.tvPayPrice.text = calculatePrice(voucher, data)
        binding.tvOriginPrice.text = data.priceString
        binding.tvOriginPrice.paint.isAntiAlias = true
        // OR-ing the flag keeps the paint's existing flags while adding the strike-through.
        binding.tvOriginPrice.paint.flags = binding.tvOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The original-price row is visible only when the voucher applies to this channel's
        // subChannel.
        binding.llOriginContainer.isVisible = canUseForChannel(voucher, data.subChannel)
        // Without a voucher, the discount text keeps whatever it showed before.
        if (voucher != null) {
            binding.tvPriceDiscount.text = ResourceUtils.instance.getIntString(
                R.string.mine_vip_reduce, 100 - voucher.discount
            )
        }

    }

    //切换优惠券
    private fun updateVoucher(voucher: VoucherEntity) {
        // Only the voucher label is refreshed here. The price labels use the new voucher the next
        // time updateChannel runs.
        viewModel.voucher = voucher
        setVoucher(voucher)
    }

    //点击优惠券区域弹出优惠券列表
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_voucher_name, R.id.iv_voucher_icon, R.id.tv_voucher_content -> {
                // The voucher dialog opens only when at least one voucher exists.
                if (viewModel.voucherList.isEmpty()) return
                showVoucherSheetsDialog()
            }
        }
    }

    //初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: PayChannelFragmentArgs? =
            arguments?.let { PayChannelFragmentArgs.fromBundle(it) }
        // A missing argument bundle gives Gson null JSON, which decodes to null and is handled
        // below.
        val skuEntity =
            Gson().fromJson(args?.iabSkuEntityJson, IabSkuEntity::class.java)
        if (skuEntity == null) {
            // Returns before skuEntity is assigned, so the view model is left without a SKU.
            navigateUp(R.id.nav_home_main)
            return
        }
        viewModel.voucher = args?.voucher
        viewModel.skuEntity = skuEntity
    }

    //页面创建
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is built before the voucher observer is registered, because setVoucher relies
        // on the adapter and bindings prepared in initView.
        initView()
        initViewModelAction()
    }

}
