/*
 * Loads lucky-spin data from the repositories and publishes it on event LiveData for the UI. The
 * spin list is rearranged into a nine-cell grid with an empty centre, and spin results are
 * forwarded as they arrive. Failures from both go to one shared LuckyError stream. Each fetch runs
 * in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.peltador.hot.ui.home.luckyspin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import app.ui.anchor.rule.LuckyError
import com.peltador.hot.data.model.lucky.LuckyEntity
import com.peltador.hot.data.model.lucky.LuckyResult
import com.peltador.hot.repository.LuckyRepository
import com.peltador.hot.repository.OrderRepository
import com.peltador.hot.ui.ext.SingleLiveEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LuckySpinViewModel : ViewModel() {
    private val luckyRepository: LuckyRepository = RepositoryProvider.instance.luckyRepository
    private val orderRepository: OrderRepository = RepositoryProvider.instance.orderRepository
    private val _luckyListLiveData = SingleLiveEvent<List<LuckyEntity>>()
    private val _luckyResultLiveData = SingleLiveEvent<LuckyResult>()
    private val _errorMsgLiveData = SingleLiveEvent<LuckyError>()

    /**
     * Fixed lookup from one index in 0..8 to another; for example, 3 maps to 7, 5 to 3 and 8 to 4.
     */
    val positionMap = mapOf(
            0 to 0,
            1 to 1,
            2 to 2,
            3 to 7,
            4 to 8,
            5 to 3,
            6 to 6,
            7 to 5,
            8 to 4
    )

    /**
     * Swaps in place and skips the swap if either index is out of range, so a list shorter than
     * nine keeps those slots as they are.
     */
    private fun <T> MutableList<T>.swapValue(i: Int, j: Int) {
        if (i in indices && j in indices) {
            val temp = this[i]
            this[i] = this[j]
            this[j] = temp
        }
    }


    fun fetchLuckyResult() {
        viewModelScope.launch {
            luckyRepository.fetchLuckyResult().catch { e ->
                if (e is IllegalArgumentException) {
                    // An IllegalArgumentException is reported as the "other" kind; any other
                    // exception is reported as fatal.
                    _errorMsgLiveData.value = LuckyError.other(e.message)
                } else {
                    _errorMsgLiveData.value = LuckyError.fatal(e.message)
                }

            }.collectLatest {
                _luckyResultLiveData.value = it
            }
        }
    }

    fun fetchLuckySpinList() {
        viewModelScope.launch {
            luckyRepository.getLuckyListFlow()
                .catch { e -> _errorMsgLiveData.value = LuckyError.warning(e.message) }
                .collectLatest {
                    val result = mutableListOf<LuckyEntity>()
                    result.addAll(it.sortedByDescending { it.sort })
                    result.add(LuckyEntity.EMPTY)
                    // With eight entries A..H sorted by descending sort plus EMPTY, the swaps give
                    // A,B,C,H,EMPTY,D,G,F,E: as a 3x3 grid, EMPTY is the centre and A..H run
                    // clockwise from the top-left.
                    result.swapValue(4, 8)
                    result.swapValue(3, 7)
                    result.swapValue(5, 7)

                    _luckyListLiveData.value = result
                }
        }

    }

    fun fetchVoucherList() {
        viewModelScope.launch {
            orderRepository.getVoucherList()
        }
    }


    val errorMsgLiveData: LiveData<LuckyError> get() = _errorMsgLiveData
    val luckListLiveData: LiveData<List<LuckyEntity>> get() = _luckyListLiveData
    val luckyResultLiveData: LiveData<LuckyResult> get() = _luckyResultLiveData
}
