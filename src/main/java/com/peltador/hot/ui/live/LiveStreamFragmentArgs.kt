/*
 * Converts the live stream screen's navigation arguments to and from a Bundle. toBundle writes
 * anchorInfo and roomId under the keys "anchorInfo" and "roomId", and fromBundle reads the same
 * keys back into a new instance. anchorInfo is required and must not be null, while roomId falls
 * back to an empty string.
 */
package com.peltador.hot.ui.live

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
data class LiveStreamFragmentArgs(
    val anchorInfo: AnchorInfo,
    val roomId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on AnchorInfo's class rather than the instance, so every call takes the
        // same branch, and Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("roomId", this.roomId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveStreamFragmentArgs {
            var anchorInfo: AnchorInfo?
            bundle.classLoader = LiveStreamFragmentArgs::class.java.classLoader
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) || Serializable::class.java.isAssignableFrom(
                        AnchorInfo::class.java
                    )
                ) {
                    anchorInfo = bundle["anchorInfo"] as AnchorInfo?
                    if (anchorInfo == null) {
                        throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
            }
            // A missing "roomId" key yields "", but a key that is present with a null value
            // throws, so callers may omit roomId but not pass null.
            val roomId: String = if (bundle.containsKey("roomId")) {
                bundle.getString("roomId") ?:
                throw IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return LiveStreamFragmentArgs(anchorInfo, roomId)
        }
    }
}
