/*
 * Backs the payment-channel screen by mirroring stored vouchers into LiveData, holding the chosen
 * SKU and voucher, and creating a third-party pay order. Callers must set skuEntity before calling
 * createThirdOrder or reading voucherList, since both read it; isInit reports whether it has been
 * set. createThirdOrder builds request parameters from the SKU and channel and adds the selected
 * voucher's id. When an order comes back, it marks that voucher used in the database and clears
 * the selection.
 */
package com.peltador.hot.ui.home.billing.paychannel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.isAvailableForSku
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.PayOrderEntity
import com.peltador.hot.data.model.pay.PaymentChannel
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.repository.OrderRepository
import app.repository.provider.RepositoryProvider
import app.util.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.Locale

class PayChannelViewModel : ViewModel() {
    private val orderRepository = RepositoryProvider.instance.orderRepository
    private val _voucherListLiveData = MediatorLiveData<List<VoucherEntity>>().apply {
        // Copies each emission of the repository's voucher flow, fetched with argument 0, into the
        // mediator. The source is collected only while voucherListLiveData has active observers.
        addSource(orderRepository.getVouchers(0).asLiveData()) {
            value = it
        }
    }
    val voucherListLiveData: LiveData<List<VoucherEntity>> = _voucherListLiveData

    lateinit var skuEntity: IabSkuEntity

    val isInit: Boolean
        get() = this::skuEntity.isInitialized

    /**
     * Voucher picked on the screen; createThirdOrder sends its couponId and resets this to null
     * after an order is returned.
     */
    var voucher: VoucherEntity? = null

    private fun buildWebPayChannelParams(channel: PaymentChannel): MutableMap<String, String> {
        val params: MutableMap<String, String> = mutableMapOf()
        // Missing fields become empty strings rather than being left out. Locale.US keeps
        // lowercasing independent of the device language.
        params["type"] = skuEntity.type?.lowercase(Locale.US) ?: ""
        params["currency"] = channel.channelCurrency ?: ""
        params["pid"] = skuEntity.id

        params["channel"] = channel.channelType ?: ""
        params["sub_channel"] = channel.subChannel ?: ""
        // The channel contributes one extra parameter whose name and value both come from the
        // channel itself.
        params[channel.key ?: ""] = channel.value ?: ""
        return params
    }

    /**
     * 如果有必要的话，消费代金券
     */
    private fun checkIfNeedConsumeVoucher(voucher: VoucherEntity?) {
        if (voucher == null) {
            return
        }
        // Writes use status 1 for the coupon in a separate coroutine, so the order flow emits
        // without waiting for the database update.
        viewModelScope.launch {
            AppDatabase.getInstance().voucherDao().updateUseStatus(voucher.couponId, 1)
        }
    }

    /**
     * 创建第三方支付订单
     */
    fun createThirdOrder(channel: PaymentChannel): Flow<PayOrderEntity> {
        return flow {
            val params = buildWebPayChannelParams(channel)
            voucher?.couponId?.let {
                params["coupon_history_id"] = it
            }
            val payOrder = orderRepository.createPayOrder(params)
            // A null order ends the flow with an exception, which collectors receive as an error.
            // The voucher is then neither consumed nor cleared, so it stays selected for a retry.
            if (payOrder == null) {
                throw RuntimeException()
            } else {
                checkIfNeedConsumeVoucher(voucher)
                voucher = null
                emit(payOrder)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取适用于当前商品的代金券
     */
    val voucherList: List<VoucherEntity> get() {
        // Reads the current LiveData value, so the result is empty until the repository's first
        // emission arrives. Vouchers are matched against the account's cached SKU with the same
        // productId; if none matches, iabSku is null and is passed on unchanged.
        val currentVouchers = _voucherListLiveData.value ?: emptyList()
        val iabSku = AccountManager.instance.getIabSkus().find { iabSkuEntity -> iabSkuEntity.productId == skuEntity.productId }
        return currentVouchers.filter { it.isAvailableForSku(iabSku) }
    }
}
