/*
 * Converts the single required anchorInfo navigation argument between a Bundle and a typed value.
 * toBundle writes it under the key "anchorInfo" and fromBundle reads that same key, so the key
 * string and the Parcelable/Serializable checks in both directions have to stay in step. Reading
 * fails loudly with an exception instead of returning a partial object.
 */
package com.peltador.hot.ui.home.matchsuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

data class MatchSuccessFragmentArgs(
        val anchorInfo: AnchorInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is always written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MatchSuccessFragmentArgs {
            // Sets the class loader so the framework can instantiate AnchorInfo when it unparcels
            // the value read below.
            bundle.classLoader = MatchSuccessFragmentArgs::class.java.classLoader
            val __anchorInfo : AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, and the
                    // nullable cast lets a stored null reach the explicit check instead of failing
                    // here.
                    __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below, and both throw IllegalArgumentException.
                if (__anchorInfo == null) {
                    throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
            }
            return MatchSuccessFragmentArgs(__anchorInfo)
        }
    }
}
