/*
 * Builds typed navigation directions for the anchor-calling and chat destinations. Companion
 * factories construct the action objects, and the navigation component reads actionId and then the
 * arguments getter. That getter packs the fields into a new Bundle under fixed string keys, which
 * the destination must read back with the same names. Equality and hashing cover every field, so
 * two actions with equal arguments are interchangeable.
 */
package nav.anchorcall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import java.io.Serializable

class CallAnchorDirections {
  public companion object {
    public fun gotoAnchorCalling(
      callInviteData: CallInviteData,
      callType: Int,
      anchorInfo: AnchorInfo,
      isUseCallCard: Boolean,
    ): NavDirections = AnchorCallingAction(callInviteData, callType, anchorInfo, isUseCallCard)

    public fun gotoChat(anchorInfo: AnchorInfo?): NavDirections = ChatAction(anchorInfo)
  }

  public class AnchorCallingAction(
    public val callInviteData: CallInviteData,
    public val callType: Int,
    public val anchorInfo: AnchorInfo,
    public val isUseCallCard: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.goto_anchor_calling

    /**
     * The getter is recomputed on each access, so every read returns a new Bundle. The type checks
     * test the declared classes, not the runtime values, so the same branch is chosen on every
     * call.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Store each argument as Parcelable when possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putParcelable("callInviteData", this.callInviteData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putSerializable("callInviteData", this.callInviteData as Serializable)
        } else {
          // This is reached only when the declared type is neither Parcelable nor Serializable,
          // and it throws while the Bundle is being built.
          throw UnsupportedOperationException(CallInviteData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Primitive arguments need no type check and are stored directly under their key.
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

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnchorCallingAction) return false
      // Fields are compared with ==, so whether two actions match depends on how CallInviteData
      // and AnchorInfo define equality.
      if (callInviteData != other.callInviteData) return false
      if (callType != other.callType) return false
      if (anchorInfo != other.anchorInfo) return false
      if (isUseCallCard != other.isUseCallCard) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = callInviteData.hashCode()
      result = 31 * result + callType
      result = 31 * result + anchorInfo.hashCode()
      // The boolean contributes 1 or 0; for example, a running hash h becomes 31*h+1 when the call
      // card is used.
      result = 31 * result + (if (isUseCallCard) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "GotoAnchorCalling(callInviteData=$callInviteData, callType=$callType, anchorInfo=$anchorInfo, isUseCallCard=$isUseCallCard)"
  }

  /**
   * Action to the chat destination. Its anchorInfo may be null, unlike in AnchorCallingAction.
   */
  public class ChatAction(
    public val anchorInfo: AnchorInfo?,
  ) : NavDirections {
    override val actionId: Int = R.id.goto_chat

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          // The nullable cast lets a null anchorInfo be stored as a null entry under the key
          // instead of failing the cast.
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChatAction) return false
      if (anchorInfo != other.anchorInfo) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null anchorInfo hashes to 0, which is consistent with equals treating two nulls as
      // equal.
      var result = anchorInfo?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GotoChat(anchorInfo=$anchorInfo)"
  }
}
