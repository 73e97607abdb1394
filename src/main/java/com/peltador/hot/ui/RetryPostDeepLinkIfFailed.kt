/*
 * Retries postDeepLink after two seconds only when the response is unsuccessful; a successful
 * response does nothing.
 */
package com.peltador.hot.ui

import com.peltador.hot.data.model.api.ApiResponse
import kotlinx.coroutines.delay

private suspend fun SharedViewModel.retryPostDeepLinkIfFailed(response: ApiResponse<Any>) {
    if (!response.isSuccess) {
        delay(2000)
        postDeepLink()
    }
}
