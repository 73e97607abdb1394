/*
 * Requests the wallet, publishes the user, then sets up the SDK only when asked.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.user.User

suspend fun SharedViewModel.onUserProfileLoaded(user: User, isSetupSdk: Boolean) {
    fetchUserWallet()
    _userProfileLiveData.value = user
    if (isSetupSdk) { setupSdk(user) }
}
