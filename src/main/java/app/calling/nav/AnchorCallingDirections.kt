/*
 * Wraps the four values for the anchor calling navigation action in a NavDirections object.
 * Callers only use the companion factory, because the outer constructor is private. The navigation
 * component then reads actionId and arguments. Each read of arguments builds a new Bundle, and the
 * two object values are stored through whichever Android serialization interface their types
 * implement.
 */
package app.calling.nav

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
     * The casts below run only after isAssignableFrom shows that the type implements that
     * interface. Parcelable is tested first, so a type that implements both is stored as a
     * Parcelable. A type that implements neither throws UnsupportedOperationException when
     * arguments is read, not when the directions are created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
        result.putParcelable("callInviteData", this.callInviteData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
        result.putSerializable("callInviteData", this.callInviteData as Serializable)
      } else {
        throw UnsupportedOperationException(CallInviteData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("callType", this.callType)
      if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
      } else {
        throw UnsupportedOperationException(AnchorInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isUseCallCard", this.isUseCallCard)
      return result
    }
  }

  companion object {
    fun gotoAnchorCalling(
      callInviteData: CallInviteData,
      callType: Int,
      anchorInfo: AnchorInfo,
      isUseCallCard: Boolean
    ): NavDirections = GotoAnchorCalling(callInviteData, callType, anchorInfo, isUseCallCard)
  }
}
