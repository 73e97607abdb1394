package app.nav.directions

import android.content.Context

/**
 * The application context for code that has none at hand; the Application sets it first thing in
 * onCreate, and reading it before throws.
 */
object AppContextHolder {

    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun context(): Context = context

    fun get(): Context = context

    fun getAppContext(): Context = context

    /** The store the app is distributed through, as reported to ad and pay services. */
    fun channel(): String = "GooglePlay"
}
