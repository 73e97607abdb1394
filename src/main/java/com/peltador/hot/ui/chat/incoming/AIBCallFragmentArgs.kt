/*
 * Converts the arguments of an incoming call screen to and from a Bundle. toBundle writes the
 * anchor under "anchorInfo" as a Parcelable or Serializable, and the auto-answer flag under
 * "isAutoAnswer". fromBundle reads the same keys back, requiring the anchor and defaulting the
 * flag to false. Both methods must use the same key strings for a round trip to work.
 */
package com.peltador.hot.ui.chat.incoming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

data class AIBCallFragmentArgs(
    val anchorInfo: AnchorInfo,
    val isAutoAnswer: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // a Parcelable. The test is made on the AnchorInfo class, not on the instance.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIBCallFragmentArgs {
            // Setting the class loader lets the Bundle unparcel AnchorInfo from the app's own
            // classes.
            bundle.classLoader = AIBCallFragmentArgs::class.java.classLoader
            val anchorInfo: AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(
                        AnchorInfo::class.java
                    ) && !Serializable::class.java.isAssignableFrom(
                        AnchorInfo::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected below rather than defaulted.
                anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                if (anchorInfo == null) {
                    throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
            }

            val isAutoAnswer: Boolean
            // A missing flag reads as false, which matches the constructor default.
            isAutoAnswer = if (bundle.containsKey("isAutoAnswer")) {
                bundle.getBoolean("isAutoAnswer")
            } else {
                false
            }

            return AIBCallFragmentArgs(anchorInfo, isAutoAnswer)
        }
    }
}
