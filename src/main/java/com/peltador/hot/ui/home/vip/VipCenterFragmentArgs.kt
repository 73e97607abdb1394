/*
 * Holds the typed navigation arguments for the VIP center screen and converts them to and from a
 * Bundle under the keys showIndex, isRobot, user and fromWhere. showIndex is required. When their
 * keys are absent, the other arguments fall back to false, null and the empty string. The user is
 * written as a Parcelable or a Serializable, depending on which interface the User class
 * implements.
 */
package com.peltador.hot.ui.home.vip

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.peltador.hot.data.model.user.User

import java.io.Serializable

data class VipCenterFragmentArgs(
    val showIndex: Int,
    val isRobot: Boolean = false,
    val user: User? = null,
    val fromWhere: String = "",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showIndex", this.showIndex)
        result.putBoolean("isRobot", this.isRobot)
        // Checks the class rather than the instance; if User implements neither interface, no user
        // entry is written.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
            result.putParcelable("user", this.user as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
            result.putSerializable("user", this.user as? Serializable)
        }
        result.putString("fromWhere", this.fromWhere)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VipCenterFragmentArgs {
            // Gives the bundle this class's class loader so that the user object can be read back.
            bundle.classLoader = VipCenterFragmentArgs::class.java.classLoader

            val showIndex: Int
            // A missing showIndex throws IllegalArgumentException.
            if (bundle.containsKey("showIndex")) {
                showIndex = bundle.getInt("showIndex")
            } else {
                throw IllegalArgumentException("Required argument \"showIndex\" is missing and does not have an android:defaultValue")
            }
            val isRobot: Boolean
            if (bundle.containsKey("isRobot")) {
                isRobot = bundle.getBoolean("isRobot")
            } else {
                isRobot = false
            }
            val user: User?
            if (bundle.containsKey("user")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) ||
                    Serializable::class.java.isAssignableFrom(User::class.java)
                ) {
                    // The generic get covers both storage forms, and a stored null gives a null
                    // user.
                    user = bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                user = null
            }
            val fromWhere: String
            if (bundle.containsKey("fromWhere")) {
                // A key that is present but holds null throws instead of falling back to the empty
                // string.
                fromWhere = bundle.getString("fromWhere")
                    ?: throw IllegalArgumentException("Argument \"fromWhere\" is marked as non-null but was passed a null value.")
            } else {
                fromWhere = ""
            }
            return VipCenterFragmentArgs(showIndex, isRobot, user, fromWhere)
        }
    }
}
