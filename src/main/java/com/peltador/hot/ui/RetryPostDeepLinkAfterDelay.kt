/*
 * Calls postDeepLink on the view model after a two-second pause.
 */
package com.peltador.hot.ui

import kotlinx.coroutines.delay

private suspend inline fun SharedViewModel.retryPostDeepLinkAfterDelay() {
    delay(2000)
    postDeepLink()
}
