/*
 * Holds the screen's do-not-disturb flag, loading flag and voucher count as read-only LiveData
 * over private mutable fields. On creation it seeds the flag from Prefs and, when
 * Prefs.getHasShowEditDialog2() is false, pushes false to the server. It then awaits
 * orderRepository.prefetchOrders() in viewModelScope before collecting getVouchers(0) and
 * publishing each result's size. updateDoNotDisturb writes Prefs and the flag only after the
 * account repository reports success.
 */
package com.peltador.hot.ui.home.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.preferences.ext.Prefs
import app.preferences.ext.getHasShowEditDialog2
import app.preferences.ext.isNotDisturb2
import app.preferences.ext.setNotDisturb
import app.repository.provider.RepositoryProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger as LogUtil

class MineViewModel : ViewModel() {
    private val accountRepository = RepositoryProvider.instance.accountRepository
    private val orderRepository = RepositoryProvider.instance.orderRepository
    private val _isNotDisturbLiveData = MutableLiveData<Boolean>()
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _voucherCountLiveData = MutableLiveData<Int>()
    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData

    val voucherCountLiveData: LiveData<Int>
        get() = _voucherCountLiveData

    val isNotDisturbLiveData: LiveData<Boolean>
        get() = _isNotDisturbLiveData

    init {
        _isNotDisturbLiveData.value = Prefs.isNotDisturb2()
        // This path also raises the loading flag, because updateDoNotDisturb sets it before its
        // request.
        if (!Prefs.getHasShowEditDialog2()) {
            updateDoNotDisturb(false)
        }
        viewModelScope.launch {
            orderRepository.prefetchOrders()
            orderRepository.getVouchers(0).catch {
                LogUtil.logError(it)
                // On a flow error the count falls back to 0, so observers still receive a value.
                _voucherCountLiveData.value = 0
            }.collect { result ->
                _voucherCountLiveData.value = result.size
            }
        }
    }

    fun updateDoNotDisturb(isNotDisturb: Boolean) {
        _showLoadingLiveData.value = true
        viewModelScope.launch {
            try {
                val response = accountRepository.updateOnlineStatus(isNotDisturb)
                if (response.isSuccess) {
                    Prefs.setNotDisturb(isNotDisturb)
                    _isNotDisturbLiveData.value = isNotDisturb
                }
                _showLoadingLiveData.value = false
            } catch (e: Exception) {
                _showLoadingLiveData.value = false
            }
        }
    }
}
