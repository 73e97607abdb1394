/*
 * Carries the anchor and call type into CallFragment through a Bundle. toBundle writes both under
 * fixed keys and fromBundle reads them back, so the keys in the two methods must match. Both
 * directions require AnchorInfo to be Parcelable or Serializable and throw
 * UnsupportedOperationException otherwise.
 */
package com.peltador.hot.ui.chat.call

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

data class CallFragmentArgs(
    val anchorInfo: AnchorInfo,
    val callType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the AnchorInfo class, not the instance, so every call takes the
        // same branch. Parcelable wins when both apply.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("callType", this.callType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallFragmentArgs {
            // Setting the class loader first lets the stored AnchorInfo be unmarshalled with this
            // app's classes.
            bundle.classLoader = CallFragmentArgs::class.java.classLoader
            val __anchorInfo : AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected just like a missing key, so anchorInfo
                // is never null in the result.
                if (__anchorInfo == null) {
                    throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
            }
            val __callType : Int
            if (bundle.containsKey("callType")) {
                // callType has no default, so a Bundle without the key throws instead of falling
                // back to 0.
                __callType = bundle.getInt("callType")
            } else {
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            }
            return CallFragmentArgs(__anchorInfo, __callType)
        }
    }
}
