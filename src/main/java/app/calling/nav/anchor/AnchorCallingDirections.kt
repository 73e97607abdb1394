/*
 * Supplies NavDirections for the anchor calling action, built through the companion factory from
 * invite data, a call type, anchor info and a call card flag. The private data class keeps the
 * values. Its arguments getter turns them into a new Bundle on each call. The two object values
 * are stored by Parcelable or Serializable depending on their types. The Int and the Boolean use
 * plain putters.
 */
package app.calling.nav.anchor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import java.io.Serializable

class AnchorCallingDirections private constructor() {
  private data class GotoAnchorCalling(
    val callInviteData: CallInviteData,
    val callType: Int,
    val anchorInfo: AnchorInfo,
    val isUseCallCard: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.gotoAnchorCalling

    /**
     * The cast warnings are silenced because each cast sits behind an isAssignableFrom check on
     * the same type. Parcelable wins when a type implements both interfaces. A type with neither
     * fails here with UnsupportedOperationException, not at construction.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
        result.putParcelable("callInviteData", this.callInviteData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
        result.putSerializable("callInviteData", this.callInviteData as Serializable)
      } else {
        throw UnsupportedOperationException(CallInviteData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      // "callType" is copied unchanged with no range check, so any Int, including zero or a
      // negative value, reaches the destination.
      result.putInt("callType", this.callType)
      if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
      } else {
        throw UnsupportedOperationException(AnchorInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putBoolean("isUseCallCard", this.isUseCallCard)
      return result
    }
  }

  /**
   * The private constructors make this factory the only entry point. It returns the NavDirections
   * interface, not the concrete class.
   */
  public companion object {
    public fun gotoAnchorCalling(
      callInviteData: CallInviteData,
      callType: Int,
      anchorInfo: AnchorInfo,
      isUseCallCard: Boolean
    ): NavDirections = GotoAnchorCalling(callInviteData, callType, anchorInfo, isUseCallCard)
  }
}
