/*
 * A Timber debug tree that forwards a log line only while Log.isLoggable reports DEBUG as enabled
 * for the fixed tag "MY_TAG". The check runs on every call, so the setting can be switched at
 * runtime.
 */
package app.util

import android.util.Log
import timber.log.Timber

class TagFilteredLogTree : Timber.DebugTree() {
    public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (Log.isLoggable("MY_TAG", Log.DEBUG)) {
            super.log(priority, tag, message, t)
        }
    }
}
