/*
 * Publishes the remaining reward time to the shared view model's countdown LiveData every second,
 * and sets it to zero when finished.
 */
package com.peltador.hot.ui

import android.os.CountDownTimer

class RewardCountdownTimer(
    private val model: SharedViewModel,
    total: Long
) : CountDownTimer(total, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        model._rewardCountdownLiveData.value = millisUntilFinished
    }

    override fun onFinish() {
        model._rewardCountdownLiveData.value = 0L
    }
}
