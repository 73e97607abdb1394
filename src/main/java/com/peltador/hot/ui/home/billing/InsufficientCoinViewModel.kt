/*
 * Decides whether the insufficient-coin dialog shows a reward product and runs its countdown.
 * showReward checks the reward's countdown, loads one SKU from the config repository and publishes
 * the result through showRewardViewLiveData. timerStart then feeds countdown text into
 * countdownStrLiveData.
 */
package com.peltador.hot.ui.home.billing

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.provider.RepositoryProvider
import app.util.CountDownTickTimer
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.user.RewardModel
import kotlinx.coroutines.launch

class InsufficientCoinViewModel : ViewModel() {
    private val configRepository = RepositoryProvider.configRepository
    private var rewardTimer: CountDownTimer? = null
    var firstReward: IabSkuEntity? = null
        private set
    private val _showRewardViewLiveData = MutableLiveData<Boolean>()
    val showRewardViewLiveData: LiveData<Boolean>
        get() = _showRewardViewLiveData
    private val _countdownStrLiveData = MutableLiveData<String>()
    val countdownStrLiveData: LiveData<String>
        get() = _countdownStrLiveData

    /**
     * Cancels any earlier timer first so that only one writes to the LiveData. The countdown is in
     * seconds, so 30 becomes a 30000 ms run ticking every 1000 ms. The trailing lambda hides the
     * reward row.
     */
    private fun timerStart(countdown: Long) {
        rewardTimer?.cancel()
        val rewardTimer =
            CountDownTickTimer(countdown * 1000L, 1000L, {
                _countdownStrLiveData.value = it
            }) {
                _showRewardViewLiveData.value = false
            }
        this.rewardTimer = rewardTimer
        rewardTimer.start()
    }

    fun showReward(model: RewardModel?) {
        viewModelScope.launch {
            val countdown: Long? = model?.countDown
            // A null model, a null countdown or a countdown of zero or less hides the reward
            // without querying the repository.
            if (countdown == null || countdown <= 0L) {
                _showRewardViewLiveData.value = false
            } else {
                val entity = configRepository.loadIabSku()
                if (entity == null) {
                    _showRewardViewLiveData.value = false
                } else {
                    // firstReward is set before the flag turns true because the fragment's
                    // observer reads it synchronously inside updateAdapter.
                    this@InsufficientCoinViewModel.firstReward = entity
                    _showRewardViewLiveData.value = true
                    timerStart(countdown)
                }
            }
        }
    }
}
