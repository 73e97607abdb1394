/*
 * Turns the anchor call screen's navigation arguments into a Bundle and back again. toBundle
 * writes four keys and fromBundle reads the same key strings, so a key renamed in one method must
 * be renamed in the other. callInviteData, callType and anchorInfo are required. isUseCallCard
 * falls back to false. Object arguments go in as Parcelable or Serializable, whichever their class
 * implements.
 */
package com.peltador.hot.ui.chat.calling.anchor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import java.io.Serializable

data class AnchorCallingFragmentArgs(
    val callInviteData: CallInviteData,
    val callType: Int,
    val anchorInfo: AnchorInfo,
    val isUseCallCard: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
            bundle.putParcelable("callInviteData", callInviteData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
            bundle.putSerializable("callInviteData", callInviteData as Serializable)
        } else {
            throw UnsupportedOperationException(CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putInt("callType", callType)
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            bundle.putParcelable("anchorInfo", anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
            bundle.putSerializable("anchorInfo", anchorInfo as Serializable)
        } else {
            throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putBoolean("isUseCallCard", isUseCallCard)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnchorCallingFragmentArgs {
            // Parcelable values of app classes can only be unmarshalled with the app's class
            // loader, so it is set before any value is read.
            bundle.classLoader = AnchorCallingFragmentArgs::class.java.classLoader
            val callInviteData: CallInviteData?
            if (bundle.containsKey("callInviteData")) {
                if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java) || Serializable::class.java.isAssignableFrom(
                        CallInviteData::class.java
                    )
                ) {
                    // get returns the value whether it was stored as Parcelable or Serializable.
                    // The nullable cast lets a stored null through, so the next check can reject
                    // it with a clear message.
                    callInviteData = bundle.get("callInviteData") as CallInviteData?
                    if (callInviteData == null) {
                        throw IllegalArgumentException("Argument \"callInviteData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"callInviteData\" is missing and does not have an android:defaultValue")
            }
            val callType: Int
            if (bundle.containsKey("callType")) {
                // getInt returns 0 for an absent key, so containsKey is what tells "missing" apart
                // from a real 0.
                callType = bundle.getInt("callType")
            } else {
                throw IllegalArgumentException("Required argument \"callType\" is missing and does not have an android:defaultValue")
            }
            val anchorInfo: AnchorInfo?
            if (bundle.containsKey("anchorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) || Serializable::class.java.isAssignableFrom(
                        AnchorInfo::class.java
                    )
                ) {
                    anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
                    if (anchorInfo == null) {
                        throw IllegalArgumentException("Argument \"anchorInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
            }
            // This is the only optional argument. An absent key gives false, the same as the
            // constructor default.
            val isUseCallCard: Boolean = if (bundle.containsKey("isUseCallCard")) {
                bundle.getBoolean("isUseCallCard")
            } else {
                false
            }
            return AnchorCallingFragmentArgs(callInviteData, callType, anchorInfo, isUseCallCard)
        }
    }
}
