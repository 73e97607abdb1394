/*
 * Carries the five navigation arguments of the insufficient-coin call-end screen between a typed
 * value and a Bundle. toBundle writes each property under a key equal to its name, and fromBundle
 * reads the same keys back into a new instance, so the key strings in both methods must stay
 * identical. Every key is required: a missing one makes fromBundle throw IllegalArgumentException,
 * while a present key holding null is accepted for the nullable strings.
 */
package com.peltador.hot.ui.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class CallEndInsufficientCoinFragmentArgs(
    val channelId: String?,
    val anchorInfoJson: String?,
    val endCallCode: Int,
    val virtualVideoJson: String?,
    val duration: Long
) : NavArgs {

    /**
     * Null strings are still written as entries, so their keys exist and fromBundle accepts them
     * instead of throwing.
     */
    fun toBundle(): Bundle {
        val result = Bundle().apply {
            putString("channelId", channelId)
            putString("anchorInfoJson", anchorInfoJson)
            putInt("endCallCode", endCallCode)
            putString("virtualVideoJson", virtualVideoJson)
            putLong("duration", duration)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallEndInsufficientCoinFragmentArgs {
            // The class loader is set before any read so values are resolved with this class's
            // loader rather than the Bundle's default.
            bundle.classLoader = CallEndInsufficientCoinFragmentArgs::class.java.classLoader
            val __channelId: String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            val __anchorInfoJson: String?
            if (bundle.containsKey("anchorInfoJson")) {
                __anchorInfoJson = bundle.getString("anchorInfoJson")
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfoJson\" is missing and does not have an android:defaultValue")
            }
            val __endCallCode: Int
            // Checking the key matters here because getInt returns 0 for a missing key, which
            // would look exactly like a real code of 0; the same holds for duration below.
            if (bundle.containsKey("endCallCode")) {
                __endCallCode = bundle.getInt("endCallCode")
            } else {
                throw IllegalArgumentException("Required argument \"endCallCode\" is missing and does not have an android:defaultValue")
            }
            val __virtualVideoJson: String?
            if (bundle.containsKey("virtualVideoJson")) {
                __virtualVideoJson = bundle.getString("virtualVideoJson")
            } else {
                throw IllegalArgumentException("Required argument \"virtualVideoJson\" is missing and does not have an android:defaultValue")
            }
            val __duration: Long
            if (bundle.containsKey("duration")) {
                __duration = bundle.getLong("duration")
            } else {
                throw IllegalArgumentException("Required argument \"duration\" is missing and does not have an android:defaultValue")
            }
            val result = CallEndInsufficientCoinFragmentArgs(
                channelId = __channelId,
                anchorInfoJson = __anchorInfoJson,
                endCallCode = __endCallCode,
                virtualVideoJson = __virtualVideoJson,
                duration = __duration,
            )
            return result
        }
    }
}
