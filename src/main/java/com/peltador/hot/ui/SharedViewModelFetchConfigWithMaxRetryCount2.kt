/*
 * Returns true exactly when the given response of any type is non-null.
 */
package com.peltador.hot.ui

object SharedViewModelFetchConfigWithMaxRetryCount2 : (Any?) -> Boolean {
    override fun invoke(response: Any?): Boolean {
        return response != null
    }
}
