/*
 * Decides whether the coin store shows a time-limited reward and drives its countdown. showReward
 * checks the model's countdown and loads the reward SKU. On success it stores the SKU, raises the
 * show flag and starts a one-second timer. The timer's ticks feed the countdown text, and its
 * finish lowers the flag.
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
import com.peltador.hot.repository.ConfigRepository
import kotlinx.coroutines.launch

class CoinStoreViewModel : ViewModel() {

    private val configRepository = RepositoryProvider.get().configRepository

    private val _showRewardViewLiveData = MutableLiveData<Boolean>()

    private val _countdownStrLiveData = MutableLiveData<String>()
    private var rewardTimer: CountDownTimer? = null

    val countdownStrLiveData: LiveData<String>
        get() = _countdownStrLiveData

    val showRewardViewLiveData: LiveData<Boolean>
        get() = _showRewardViewLiveData

    var firstReward: IabSkuEntity? = null
        private set

    private fun timerStart(countdown:Long){
        // Cancelling first keeps a single timer alive if showReward runs again. Seconds become
        // milliseconds, so a countdown of 90 runs 90000 ms and ticks every 1000 ms.
        rewardTimer?.cancel()
        rewardTimer = CountDownTickTimer(countdown * 1000L, 1000L,
        tickCallback = {
            _countdownStrLiveData.value = it
        }, finishCallback = {
            _showRewardViewLiveData.value = false
        }).start()
    }

    fun showReward(model:RewardModel?) {
        viewModelScope.launch {
            val countdown = model?.countDown ?: 0L
            // A null model counts as zero, so it hides the reward the same way an expired
            // countdown does.
            if(countdown <= 0){
                _showRewardViewLiveData.value = false
                return@launch
            }
            configRepository.loadIabSku()?.let{
                // This is stored before the flag turns true, so the fragment's observer finds it
                // when it reacts to true.
                firstReward = it
                _showRewardViewLiveData.value = true
                timerStart(countdown)
            }?:let{
                _showRewardViewLiveData.value = false
            }
        }
    }
}
