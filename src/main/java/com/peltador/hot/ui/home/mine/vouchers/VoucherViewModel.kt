/*
 * Exposes the vouchers with a given use status as LiveData by collecting a database flow for that
 * status in the view model's scope. Each emission replaces the whole list, and errors from the
 * flow are logged rather than rethrown.
 */
package com.peltador.hot.ui.home.mine.vouchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class VoucherViewModel : ViewModel() {

    private val _voucherListLiveData = MutableLiveData<List<VoucherEntity>>()
    val voucherListLiveData: LiveData<List<VoucherEntity>> get() = _voucherListLiveData

    /**
     * Each call launches its own collection, which runs until the view model is cleared.
     */
    fun fetchVoucherList(status: Int) {
        viewModelScope.launch {
            AppDatabase.getInstance()
                .voucherDao()
                .getVouchersByStatus(status)
                .catch { AppLogger.logError(it) }
                .collect {
                    _voucherListLiveData.value = it
                }
        }

    }

}
