/*
 * Callback that receives one result whose payload may be null.
 */
package app.tracking

interface ValueListener<T> {
    fun onResult(payload: T?)
}
