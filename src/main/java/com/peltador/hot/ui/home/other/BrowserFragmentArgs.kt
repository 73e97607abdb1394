/*
 * Moves the page address and title through a bundle under the keys "url" and "title"; toBundle
 * writes them and fromBundle reads them back, and both must be present and non-null.
 */
package com.peltador.hot.ui.home.other

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrowserFragmentArgs(
    val url: String,
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowserFragmentArgs {
            // The class loader lets the bundle unmarshal its values with this app's classes.
            bundle.classLoader = BrowserFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return BrowserFragmentArgs(__url, __title)
        }
    }
}
