/*
 * Moves the single anchorInfo navigation argument into and out of a Bundle under the key
 * "anchorInfo". toBundle picks how to store it by checking at runtime which interface AnchorInfo
 * implements, and fromBundle reads the same key back.
 */
package com.tencent.im.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.peltador.hot.data.model.anchor.AnchorInfo
import java.io.Serializable

data class ChatFragmentArgs(
  val anchorInfo: AnchorInfo?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // a null anchorInfo is stored as null.
    if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
      result.putParcelable("anchorInfo", this.anchorInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
      result.putSerializable("anchorInfo", this.anchorInfo as Serializable?)
    } else {
      throw UnsupportedOperationException(AnchorInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatFragmentArgs {
      // Lets the bundle unmarshal AnchorInfo using this app's class loader.
      bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
      val __anchorInfo : AnchorInfo?
      if (bundle.containsKey("anchorInfo")) {
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          __anchorInfo = bundle.get("anchorInfo") as AnchorInfo?
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"anchorInfo\" is missing and does not have an android:defaultValue")
      }
      return ChatFragmentArgs(__anchorInfo)
    }
  }
}
