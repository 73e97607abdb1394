/*
 * Moves the single required navigation argument, a FakeVideo, into and out of a Bundle under the
 * key "fakeVideo". toBundle checks at runtime which serialization interface FakeVideo implements
 * and picks the matching Bundle method. If it implements neither, toBundle throws
 * UnsupportedOperationException. fromBundle reverses this and throws IllegalArgumentException when
 * the key is absent or holds null, so the constructor always receives a non-null value.
 */
package com.peltador.hot.ui.chat.calling.robot

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.entity.FakeVideo
import java.io.Serializable

data class RobotCallingFragmentArgs(
    val fakeVideo: FakeVideo
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle().apply {
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(FakeVideo::class.java)) {
                putParcelable("fakeVideo", fakeVideo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FakeVideo::class.java)) {
                putSerializable("fakeVideo", fakeVideo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    FakeVideo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RobotCallingFragmentArgs {
            // The class loader is set before reading so the stored object can be rebuilt with this
            // app's classes.
            bundle.setClassLoader(RobotCallingFragmentArgs::class.java.getClassLoader())
            val __fakeVideo: FakeVideo?
            if (bundle.containsKey("fakeVideo")) {
                if (Parcelable::class.java.isAssignableFrom(FakeVideo::class.java) ||
                    Serializable::class.java.isAssignableFrom(FakeVideo::class.java)) {
                    // The cast targets the nullable type so that a stored null reaches the
                    // explicit check below.
                    __fakeVideo = bundle.get("fakeVideo") as FakeVideo?
                } else {
                    throw UnsupportedOperationException(
                        FakeVideo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__fakeVideo == null) {
                    throw IllegalArgumentException(
                        "Argument \"fakeVideo\" is marked as non-null but was passed " +
                                "a null value."
                    )
                }
            } else {
                // The argument has no default, so an absent key is an error.
                throw IllegalArgumentException(
                    "Required argument \"fakeVideo\" is missing and does not have an android:defaultValue"
                )
            }
            return RobotCallingFragmentArgs(__fakeVideo)
        }
    }
}
