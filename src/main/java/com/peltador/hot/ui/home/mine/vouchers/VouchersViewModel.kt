/*
 * Loads vouchers from the order repository and, after each load, schedules a background watcher
 * that marks unused vouchers as expired in the local database. The watcher sleeps until the
 * earliest end time among the unused vouchers. After that, every three seconds, it re-reads each
 * of them by coupon id and sets use status 2 once isExpired holds. Only one watcher runs at a
 * time: a new non-empty load cancels the previous one, and clearing the view model cancels it too.
 */
package com.peltador.hot.ui.home.mine.vouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.entity.isExpired
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VouchersViewModel : ViewModel() {

    private val repository = RepositoryProvider.instance.orderRepository


    private val voucherDao = AppDatabase.getInstance().voucherDao()

    private val _fetchSuccessLiveData = MutableLiveData<Boolean>()
    val fetchSuccessLiveData: LiveData<Boolean> get() = _fetchSuccessLiveData

    private var checkAvailableJob: Job? = null

    private fun startCheckExpired(voucherList: List<VoucherEntity>) {
        if (voucherList.isEmpty()) {
            return
        }
        // Use status 0: not used yet
        val unusedVoucherList = voucherList.filter { it.useStatus == 0 }
        checkAvailableJob?.cancel()
        val minExpiredVoucher = unusedVoucherList.minByOrNull { it.endTime }
        minExpiredVoucher ?: return
        checkAvailableJob = viewModelScope.launch(Dispatchers.IO) {
            // Example: an end time 10,000 ms from now gives a 10,000 ms sleep; an end time already
            // passed gives zero or less, so polling starts at once.
            val time = minExpiredVoucher.endTime - System.currentTimeMillis()
            if (time > 0) {
                delay(time)
            }
            val couponIds = unusedVoucherList.map { it.couponId }
            // Polls until the job is cancelled; the ids are fixed at launch, so vouchers added
            // later are watched only after the next fetch.
            while (true) {
                delay(3000)
                couponIds.forEach {
                    val voucherList = voucherDao.getVouchersByCouponId(it)
                    val voucher = voucherList.firstOrNull()
                    // Only the first row per coupon id is checked, and only a voucher still at
                    // status 0 is changed.
                    if (voucher != null && voucher.useStatus == 0 && voucher.isExpired) {
                        // Use status 2: expired
                        voucherDao.updateUseStatus(it, 2)
                    }
                }
            }
        }
    }

    fun fetchVoucherList() {
        viewModelScope.launch {
            // A failed fetch leaves the stored vouchers and still ends the refresh.
            val voucherList = try { repository.getVoucherList() } catch (e: Exception) { emptyList() }
            _fetchSuccessLiveData.value = true
            // A failed fetch gives an empty list, which returns early and leaves any running
            // watcher in place.
            startCheckExpired(voucherList)
        }
    }


    override fun onCleared() {
        checkAvailableJob?.cancel()
        super.onCleared()
    }
}
