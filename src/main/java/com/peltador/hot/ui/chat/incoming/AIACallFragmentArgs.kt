/*
 * Holds the two navigation arguments for AIACallFragment and converts them to and from a Bundle
 * under the keys "fakeVideo" and "isAutoAnswer". toBundle stores the FakeVideo as Parcelable when
 * its class implements Parcelable, or else as Serializable, and throws when it implements neither.
 * fromBundle reads the values back under the same keys, so the key strings in the two methods must
 * match.
 */
package com.peltador.hot.ui.chat.incoming

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.entity.FakeVideo
import java.io.Serializable

/**
 * isAutoAnswer is false when it is left out, both here and when the bundle lacks the key.
 */
data class AIACallFragmentArgs(
    val fakeVideo: FakeVideo,
    val isAutoAnswer: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the FakeVideo class, not on the instance, so every call takes the same
        // branch; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(FakeVideo::class.java)) {
            result.putParcelable("fakeVideo", this.fakeVideo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FakeVideo::class.java)) {
            result.putSerializable("fakeVideo", this.fakeVideo as Serializable)
        } else {
            throw UnsupportedOperationException(FakeVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AIACallFragmentArgs {
            // Setting the app's class loader lets the bundle unmarshal the FakeVideo class when it
            // is read back.
            bundle.classLoader = AIACallFragmentArgs::class.java.classLoader
            val fakeVideo: FakeVideo?
            if (!bundle.containsKey("fakeVideo")) {
                throw IllegalArgumentException("Required argument \"fakeVideo\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(FakeVideo::class.java) || Serializable::class.java.isAssignableFrom(
                        FakeVideo::class.java
                    )
                ) {
                    // The nullable cast lets a stored null reach the check below, while a value of
                    // another type throws ClassCastException here.
                    fakeVideo = bundle.get("fakeVideo") as FakeVideo?
                    if (fakeVideo == null) {
                        throw IllegalArgumentException("Argument \"fakeVideo\" is marked as non-null but was passed a null value.")
                    } else {
                        val isAutoAnswer: Boolean = if (bundle.containsKey("isAutoAnswer")) {
                            bundle.getBoolean("isAutoAnswer")
                        } else {
                            false
                        }

                        return AIACallFragmentArgs(
                            fakeVideo,
                            isAutoAnswer = isAutoAnswer
                        )
                    }
                } else {
                    throw UnsupportedOperationException(FakeVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
