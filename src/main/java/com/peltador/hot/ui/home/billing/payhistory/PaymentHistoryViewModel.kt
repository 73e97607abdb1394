/*
 * Exposes paged coin-out and recharge history taken directly from the order repository supplied by
 * RepositoryProvider.
 */
package com.peltador.hot.ui.home.billing.payhistory

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.peltador.hot.data.model.pay.CoinsOutItem
import com.peltador.hot.data.model.pay.RechargeItem
import com.peltador.hot.repository.OrderRepository
import app.repository.provider.RepositoryProvider
import kotlinx.coroutines.flow.Flow

class PaymentHistoryViewModel : ViewModel() {
    private val orderRepository: OrderRepository = RepositoryProvider.instance.orderRepository

    /**
     * Because this is a getter, each read calls the repository again and gets a new flow;
     * CoinOutHistoryFragment reads it once per loadData call.
     */
    val coinsOut: Flow<PagingData<CoinsOutItem>> get() = orderRepository.coinsOut()
    val recharge: Flow<PagingData<RechargeItem>> get() = orderRepository.recharge()
}
