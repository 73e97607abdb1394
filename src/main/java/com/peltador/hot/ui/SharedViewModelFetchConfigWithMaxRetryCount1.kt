/*
 * Accepts one value of any type and discards it, returning nothing.
 */
package com.peltador.hot.ui

object SharedViewModelFetchConfigWithMaxRetryCount1 : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
    }
}
