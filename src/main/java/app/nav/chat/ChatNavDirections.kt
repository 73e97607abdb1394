/*
 * Builds the navigation action to the chat screen and packs an optional anchor into the argument
 * bundle under the key anchorInfo. The Actions factories create a GotoChat, and the navigation
 * library reads its actionId and arguments when it navigates.
 */
package app.nav.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo

class ChatNavDirections private constructor() {
  data class GotoChat(
    val anchorInfo: AnchorInfo?,
  ) : NavDirections {
    override val actionId: Int = R.id.gotoChat

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the AnchorInfo class, not on the value. If that class is
        // Parcelable the anchor is stored as a Parcelable, otherwise as a Serializable, and a null
        // anchor is stored as null either way.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as java.io.Serializable?)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object Actions {
    public fun gotoChat(anchorInfo: AnchorInfo?): NavDirections = GotoChat(anchorInfo)

    /**
     * Unlike gotoChat, this needs a non-null anchor plus a position; the chat screen reads no
     * position.
     */
    public fun gotoChatAt(anchorInfo: AnchorInfo, position: Int): NavDirections =
        GotoChat(anchorInfo)
  }
}
