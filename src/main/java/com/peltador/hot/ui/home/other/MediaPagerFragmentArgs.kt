/*
 * Moves the media pager's start position, its album and video lists as JSON strings, and the
 * anchor through a bundle. toBundle writes the four keys, and fromBundle needs every key to be
 * present. The two JSON strings and the anchor may still hold null, and the pager reads a null
 * list as empty and a null anchor as a reason to show nothing. The anchor is stored as Parcelable
 * or Serializable, depending on which interface its class implements.
 */
package com.peltador.hot.ui.home.other

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

data class MediaPagerFragmentArgs(
    val position: Int,
    val albumListJson: String?,
    val videoListJson: String?,
    val anchorInfo: AnchorInfo?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("position", this.position)
        result.putString("albumListJson", this.albumListJson)
        result.putString("videoListJson", this.videoListJson)
        // The check looks at the class, not the value, so every call takes the same branch, and a
        // null anchor is still written under the chosen type.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putParcelable("anchorInfo", this.anchorInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            result.putSerializable("anchorInfo", this.anchorInfo as Serializable?)
        } else {
            // Reached only when the anchor class implements neither interface, and then every call
            // fails.
            throw UnsupportedOperationException(AnchorInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaPagerFragmentArgs {
            // The class loader lets the bundle rebuild the anchor object from this app's classes.
            bundle.classLoader = MediaPagerFragmentArgs::class.java.classLoader
            val __position : Int
            if (bundle.containsKey("position")) {
                // getInt would give 0 for an absent key, so the key's presence is checked first
                // instead of falling back to a default.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __albumListJson : String?
            if (bundle.containsKey("albumListJson")) {
                __albumListJson = bundle.getString("albumListJson")
            } else {
                throw IllegalArgumentException("Required argument \"albumListJson\" is missing and does not have an android:defaultValue")
            }
            val __videoListJson : String?
            if (bundle.containsKey("videoListJson")) {
                __videoListJson = bundle.getString("videoListJson")
            } else {
                throw IllegalArgumentException("Required argument \"videoListJson\" is missing and does not have an android:defaultValue")
            }
            val __anchorInfo : AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
                    // bundle.get returns whichever form toBundle stored, and the cast to the
                    // anchor type covers both.
                    __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
            }
            // The three nullable values pass through unchanged, and MediaPagerFragment decides
            // what null means.
            return MediaPagerFragmentArgs(__position, __albumListJson, __videoListJson, __anchorInfo)
        }
    }
}
