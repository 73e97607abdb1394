/*
 * Logs the error and publishes a null profile to observers.
 */
package com.peltador.hot.ui

import com.peltador.hot.util.AppLogger

suspend fun SharedViewModel.onUserProfileError(error: Throwable) {
    AppLogger.logError(error)
    _userProfileLiveData.value = null
}
