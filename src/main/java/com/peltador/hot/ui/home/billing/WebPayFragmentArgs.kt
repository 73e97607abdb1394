/*
 * fromBundle rebuilds the arguments from a navigation Bundle. It sets the class loader, reads the
 * three values and checks each one through required. A missing key and a null value each throw
 * IllegalArgumentException with its own message, so a bad navigation fails on arrival.
 */
package com.peltador.hot.ui.home.billing

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments WebPayDirections.gotoWebPay writes; all three are required and non-null.
 */
data class WebPayFragmentArgs(
    val responseString: String,
    val bundle: Bundle,
    val productType: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebPayFragmentArgs {
            // Lets the nested Bundle and anything parcelled inside it be read with the app's class
            // loader.
            bundle.classLoader = WebPayFragmentArgs::class.java.classLoader
            return WebPayFragmentArgs(
                required(bundle, "responseString", bundle.getString("responseString")),
                required(bundle, "bundle", bundle.getBundle("bundle")),
                required(bundle, "productType", bundle.getString("productType"))
            )
        }

        /**
         * Absent key and null value are told apart. getString and getBundle return null for a
         * missing key, so reading the value first is harmless.
         */
        private fun <T> required(bundle: Bundle, key: String, value: T?): T {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            // Only reached when the key exists, so null here means it was written as null.
            return value ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
