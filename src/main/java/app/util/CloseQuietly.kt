package app.util

import java.io.Closeable
import java.io.IOException

/**
 * Closes c if there is one, ignoring a failure to close.
 */
fun closeQuietly(c: Closeable?) {
    try {
        c?.close()
    } catch (e: IOException) {
    }
}
