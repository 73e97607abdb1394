/*
 * Builds the anchor calling navigation action from an invite, a call type, anchor details and a
 * call card flag. The companion factory hides the private data class behind the NavDirections
 * interface. Because it is a data class, two directions with equal fields compare as equal. The
 * Bundle is produced lazily in the arguments getter rather than stored.
 */
package app.calling.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import java.io.Serializable

class AnchorCallingDirectionsAlt private constructor() {
  private data class GotoAnchorCalling(
    val callInviteData: CallInviteData,
    val callType: Int,
    val anchorInfo: AnchorInfo,
    val isUseCallCard: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.gotoAnchorCalling

    /**
     * The casts are guarded by the isAssignableFrom checks, so the compiler warning is suppressed.
     * For example, if CallInviteData is Parcelable, only the first branch runs and putParcelable
     * stores it.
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

      // The keys repeat the property names. Code that reads this Bundle must use the same strings,
      // such as "callType" for the Int.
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
   * This is the only way to obtain these directions, since both the outer class and the data class
   * have private constructors.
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
