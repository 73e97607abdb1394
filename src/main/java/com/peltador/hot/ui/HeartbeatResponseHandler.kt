/*
 * Checks a heartbeat reply and, on an error with status 102, logs out and raises the ban flag.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SharedViewModel.onHeartbeatResponse(response: ApiResponse<Any>){
    // The LiveData value setter must run on the main thread.
    withContext(Dispatchers.Main) {
        // Status 102 marks a banned account
        if (response.error && response.status == 102) {
            logout()
            logoutIsBannedLiveData.value = true
        }
    }
}
