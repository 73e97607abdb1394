/*
 * Applies a loaded wallet to prefs, the account store, topic subscriptions and LiveData, then
 * launches a heartbeat when gems rise above 10; a null account is ignored.
 */
package com.peltador.hot.ui

import androidx.lifecycle.viewModelScope
import app.preferences.ext.Prefs
import app.preferences.ext.setVip
import app.tracking.TopicSubscriber
import app.util.AccountManager
import com.peltador.hot.data.model.user.UserAccount
import kotlinx.coroutines.launch

suspend fun SharedViewModel.onUserWalletLoaded(account: UserAccount?) {
    if (account != null) {
        // Read before the new wallet is published; with no earlier wallet it is 0, so going from 0
        // to 50 starts a heartbeat.
        val lastGems = userWalletLiveData.value?.gemsBalance ?: 0L
        Prefs.setVip(account.vipStatus == 1)
        if(account.isPaid) { clearRewardProduct() }
        AccountManager.setAccount(account)
        TopicSubscriber.subscribeWalletTopics(account)
        val currentGems = account.gemsBalance
        _userWalletLiveData.value = account
        // Only react when the balance crosses the threshold of 10
        if (lastGems > 10 && currentGems > 10 || lastGems < 10 && currentGems < 10) { return }
        
        // A drop such as 20 to 5 passes the check but starts nothing.
        if(currentGems > 10){ viewModelScope.launch { heartbeat() } }
    }
}
