package com.peltador.hot.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls [fetchResult] until [predicate] accepts a non-null result, waiting five seconds between
 * attempts and giving up once [retryCount] exceeds [fetchMaxCount]. An accepted result is passed
 * to [fetchSuccess] on the main dispatcher.
 */
suspend inline fun <T : Any> CoroutineScope.fetchConfigWithMaxRetryCountLoop(
    retryCount: Ref.IntRef,
    crossinline fetchResult: suspend () -> T?,
    crossinline predicate: (T?) -> Boolean,
    fetchMaxCount: Int,
    crossinline fetchSuccess: (T) -> Unit
) {
    do {
        retryCount.element += 1
        val response = fetchResult()

        if (predicate(response) && response != null) {
            launch(Dispatchers.Main) {
                fetchSuccess(response)
            }
            break
        }

        delay(5 * 1000L)
    } while (retryCount.element <= fetchMaxCount)
}
