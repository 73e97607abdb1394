/*
 * Carries the three navigation arguments of the call end page. toBundle writes them under the keys
 * channelId, anchorInfoJson and endCallType, and fromBundle reads the same keys back into a new
 * instance. fromBundle throws IllegalArgumentException when a key is absent or either string is
 * stored as null, so a bundle made by toBundle always reads back.
 */
package com.peltador.hot.ui.chat.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 通话结束页面的参数
 */
data class CallEndFragmentArgs(
    /**
     * 房间号码
     */
    val channelId: String,
    val anchorInfoJson: String,
    /**
     * 离开直播间的代码
     * @see EndCallCode
     */
    val endCallType: Int
) : NavArgs {
    /**
     * Uses the same key strings as fromBundle, so renaming a key in one place breaks the other.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("channelId", this.channelId)
        result.putString("anchorInfoJson", this.anchorInfoJson)
        result.putInt("endCallType", this.endCallType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallEndFragmentArgs {
            bundle.classLoader = CallEndFragmentArgs::class.java.classLoader
            val __channelId: String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
                if (__channelId == null) {
                    throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            val __anchorInfoJson: String?
            if (bundle.containsKey("anchorInfoJson")) {
                __anchorInfoJson = bundle.getString("anchorInfoJson")
                if (__anchorInfoJson == null) {
                    throw IllegalArgumentException("Argument \"anchorInfoJson\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfoJson\" is missing and does not have an android:defaultValue")
            }
            val __endCallType: Int
            // An Int cannot be null, so only absence is checked. Without this check a missing key
            // would read as 0 from getInt.
            if (bundle.containsKey("endCallType")) {
                __endCallType = bundle.getInt("endCallType")
            } else {
                throw IllegalArgumentException("Required argument \"endCallType\" is missing and does not have an android:defaultValue")
            }
            return CallEndFragmentArgs(
                channelId = __channelId,
                anchorInfoJson = __anchorInfoJson,
                endCallType = __endCallType
            )
        }
    }
}
