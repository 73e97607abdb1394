/*
 * Builds navigation actions for the app's navigation graph. Each factory method pairs an action id
 * with typed arguments and returns a NavDirections value that a NavController can navigate with.
 * The companion object inherits DirectionsFactory, so callers write AppNavDirections.gotoVip(...)
 * without an instance, and the private constructor leaves the companion as the only entry point.
 * Each Directions class holds its arguments as read-only public properties and builds a new Bundle
 * every time arguments is read. Each value is stored under a key spelled exactly like its
 * property, so whoever reads the bundle must use the same key. Object arguments are stored as
 * Parcelable or Serializable, depending on which interface their class implements.
 */
package app.nav.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ui.anchor.nav.AnchorDirections
import com.peltador.hot.R
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.user.User
import com.peltador.hot.live.CallInviteData
import java.io.Serializable

class AppNavDirections private constructor() {
  /**
   * Open so that the companion object can extend it and expose these methods statically; default
   * parameter values let callers leave out trailing arguments.
   */
  public open class DirectionsFactory {
    /**
     * Only showIndex is required; isRobot, user and fromWhere fall back to their defaults, and
     * every default is still written into the bundle.
     */
    public fun gotoVip(
      showIndex: Int,
      isRobot: Boolean = false,
      user: User? = null,
      fromWhere: String = "",
    ): NavDirections = GotoVipDirections(showIndex, isRobot, user, fromWhere)

    /**
     * anchorInfo and callInviteData are both non-null here, so the arguments getter never stores a
     * null under either key.
     */
    public fun globalActionGotoNormalCall(
      anchorInfo: AnchorInfo,
      callInviteData: CallInviteData,
      isAutoAnswer: Boolean = false,
    ): NavDirections =
      GlobalActionGotoNormalCallDirections(anchorInfo, callInviteData, isAutoAnswer)

    public fun globalActionGotoAIBCall(anchorInfo: AnchorInfo, isAutoAnswer: Boolean = false):
        NavDirections = GlobalActionGotoAIBCallDirections(anchorInfo, isAutoAnswer)

    public fun gotoBrowser(url: String, title: String): NavDirections = GotoBrowserDirections(url,
        title)

    public fun globalActionGoVideoChat(
      callInviteData: CallInviteData,
      callType: Int,
      anchorInfo: AnchorInfo,
      isUseCallCard: Boolean = false,
    ): NavDirections = GlobalActionGoVideoChatDirections(callInviteData, callType, anchorInfo,
        isUseCallCard)

    /**
     * roomId may be omitted, but its default is still written under "roomId", so the key is always
     * present in the bundle.
     */
    public fun globalActionGoLiveStream(anchorInfo: AnchorInfo, roomId: String = ""):
        NavDirections = GlobalActionGoLiveStreamDirections(anchorInfo, roomId)

    /**
     * gotoHome and gotoLogin carry no arguments; ActionOnlyNavDirections supplies just the action
     * id and an empty bundle.
     */
    public fun gotoHome(): NavDirections = ActionOnlyNavDirections(R.id.goto_action_only_a)

    public fun gotoLogin(): NavDirections = ActionOnlyNavDirections(R.id.goto_action_only_b)

    public fun globalActionGotoAIACall(fakeVideo: FakeVideo, isAutoAnswer: Boolean = false):
        NavDirections = GlobalActionGotoAIACallDirections(fakeVideo, isAutoAnswer)

    public fun gotoCall(anchorInfo: AnchorInfo, callType: Int): NavDirections =
        GotoCallDirections(anchorInfo, callType)

    public fun gotoAnchorDetail(anchorId: String): NavDirections = GotoAnchorDetailDirections(anchorId)

    public fun gotoPayChannel(iabSkuEntityJson: String, voucher: VoucherEntity?): NavDirections =
        GotoPayChannelDirections(iabSkuEntityJson, voucher)

    /**
     * gotoCoinDetail and gotoSettings delegate to AnchorDirections, so their action ids and
     * arguments come from that object rather than from this file.
     */
    public fun gotoCoinDetail(): NavDirections = AnchorDirections.gotoPaymentHistory()

    public fun gotoSettings(): NavDirections = AnchorDirections.gotoSettings()
  }

  /**
   * The companion inherits every factory method, so AppNavDirections.gotoLogin() and similar calls
   * resolve here.
   */
  public companion object : DirectionsFactory()

  /**
   * Holds the arguments for the VIP action, one of which is a nullable user object.
   */
  public class GotoVipDirections(
    public val showIndex: Int,
    public val isRobot: Boolean,
    public val user: User?,
    public val fromWhere: String,
  ) : NavDirections {
    /**
     * The action id is fixed per class. navigate() looks it up from the current destination, so it
     * must exist in the graph that is active when navigate() is called.
     */
    override val actionId: Int = R.id.gotoVip

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so changing one returned bundle does not affect
        // later reads.
        val result = Bundle()
        result.putInt("showIndex", this.showIndex)
        result.putBoolean("isRobot", this.isRobot)
        // The check runs on the declared class User, not on the runtime object, so the branch is
        // the same on every call. Parcelable is tested first, so a class implementing both
        // interfaces is stored as Parcelable. The nullable cast lets a null user be stored as a
        // null entry.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable?)
        }
        result.putString("fromWhere", this.fromWhere)
        return result
      }

    /**
     * Equality requires the exact same runtime class and then compares every argument property;
     * identity short-circuits first.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GotoVipDirections
      if (showIndex != other.showIndex) return false
      if (isRobot != other.isRobot) return false
      if (user != other.user) return false
      if (fromWhere != other.fromWhere) return false

      return true
    }

    /**
     * Folds the fields in the same order as equals, using multiplier 31 with Int wraparound.
     * Example: showIndex=2, isRobot=true, user=null gives 2, then 31*2+1=63, then 31*63+0=1953,
     * then 31*1953 plus the hash of fromWhere.
     */
    override fun hashCode(): Int {
      var result = showIndex
      result = 31 * result + (if (isRobot) 1 else 0)
      result = 31 * result + (user?.hashCode() ?: 0)
      result = 31 * result + fromWhere.hashCode()
      return result
    }

    /**
     * The user object is printed through its own toString, or as "null".
     */
    override fun toString(): String =
        "GotoVip(showIndex=$showIndex, isRobot=$isRobot, user=$user, fromWhere=$fromWhere)"
  }

  /**
   * Carries the anchor and call-invite objects plus an auto-answer flag for the normal-call
   * action.
   */
  public class GlobalActionGotoNormalCallDirections(
    public val anchorInfo: AnchorInfo,
    public val callInviteData: CallInviteData,
    public val isAutoAnswer: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_goto_normal_call

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Unlike the VIP user, a type that implements neither interface throws
        // UnsupportedOperationException. This happens when arguments is read, usually inside
        // navigate(), not when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Checked after anchorInfo, so if both types were unsupported, the anchorInfo message
        // would be the one thrown.
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putParcelable("callInviteData", this.callInviteData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putSerializable("callInviteData", this.callInviteData as Serializable)
        } else {
          throw UnsupportedOperationException(CallInviteData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GlobalActionGotoNormalCallDirections
      if (anchorInfo != other.anchorInfo) return false
      if (callInviteData != other.callInviteData) return false
      if (isAutoAnswer != other.isAutoAnswer) return false

      return true
    }

    /**
     * Both objects are non-null, so hashCode is called on them directly without a null fallback.
     */
    override fun hashCode(): Int {
      var result = anchorInfo.hashCode()
      result = 31 * result + callInviteData.hashCode()
      result = 31 * result + (if (isAutoAnswer) 1 else 0)
      return result
    }

    override fun toString(): String =
        "GlobalActionGotoNormalCall(anchorInfo=$anchorInfo, callInviteData=$callInviteData, isAutoAnswer=$isAutoAnswer)"
  }

  /**
   * Same storage rules as the normal call, but with only the anchor and the auto-answer flag.
   */
  public class GlobalActionGotoAIBCallDirections(
    public val anchorInfo: AnchorInfo,
    public val isAutoAnswer: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_goto_ai_b_call

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GlobalActionGotoAIBCallDirections
      if (anchorInfo != other.anchorInfo) return false
      if (isAutoAnswer != other.isAutoAnswer) return false

      return true
    }

    override fun hashCode(): Int {
      var result = anchorInfo.hashCode()
      result = 31 * result + (if (isAutoAnswer) 1 else 0)
      return result
    }

    override fun toString(): String =
        "GlobalActionGotoAIBCall(anchorInfo=$anchorInfo, isAutoAnswer=$isAutoAnswer)"
  }

  /**
   * Both arguments are plain strings, so building the bundle involves no type checks and cannot
   * throw.
   */
  public class GotoBrowserDirections(
    public val url: String,
    public val title: String,
  ) : NavDirections {
    override val actionId: Int = R.id.goto_browser

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GotoBrowserDirections
      if (url != other.url) return false
      if (title != other.title) return false

      return true
    }

    /**
     * Example: the result is 31 times the hash of url, plus the hash of title, with Int overflow
     * wrapping.
     */
    override fun hashCode(): Int {
      var result = url.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String = "GotoBrowser(url=$url, title=$title)"
  }

  /**
   * Combines call-invite data, an integer call type, the anchor, and a flag for using a call card.
   */
  public class GlobalActionGoVideoChatDirections(
    public val callInviteData: CallInviteData,
    public val callType: Int,
    public val anchorInfo: AnchorInfo,
    public val isUseCallCard: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_go_video_chat

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The order of checks decides which exception surfaces first: callInviteData is validated
        // before anchorInfo.
        if (Parcelable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putParcelable("callInviteData", this.callInviteData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallInviteData::class.java)) {
          result.putSerializable("callInviteData", this.callInviteData as Serializable)
        } else {
          throw UnsupportedOperationException(CallInviteData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // callType is stored as a raw Int; no range is enforced here.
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GlobalActionGoVideoChatDirections
      if (callInviteData != other.callInviteData) return false
      if (callType != other.callType) return false
      if (anchorInfo != other.anchorInfo) return false
      if (isUseCallCard != other.isUseCallCard) return false

      return true
    }

    /**
     * callType enters the hash directly as its Int value, with no extra mapping. For example,
     * callType=1 adds 1 after multiplying the running value by 31.
     */
    override fun hashCode(): Int {
      var result = callInviteData.hashCode()
      result = 31 * result + callType
      result = 31 * result + anchorInfo.hashCode()
      result = 31 * result + (if (isUseCallCard) 1 else 0)
      return result
    }

    override fun toString(): String =
        "GlobalActionGoVideoChat(callInviteData=$callInviteData, callType=$callType, anchorInfo=$anchorInfo, isUseCallCard=$isUseCallCard)"
  }

  /**
   * The anchor is stored with the same Parcelable-or-Serializable rule; roomId is stored as a
   * plain string.
   */
  public class GlobalActionGoLiveStreamDirections(
    public val anchorInfo: AnchorInfo,
    public val roomId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_go_live_stream

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("roomId", this.roomId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GlobalActionGoLiveStreamDirections
      if (anchorInfo != other.anchorInfo) return false
      if (roomId != other.roomId) return false

      return true
    }

    /**
     * Hash order matches equals: anchorInfo first, then roomId.
     */
    override fun hashCode(): Int {
      var result = anchorInfo.hashCode()
      result = 31 * result + roomId.hashCode()
      return result
    }

    override fun toString(): String = "GlobalActionGoLiveStream(anchorInfo=$anchorInfo, roomId=$roomId)"
  }

  /**
   * This variant carries a FakeVideo object instead of AnchorInfo, under the key "fakeVideo".
   */
  public class GlobalActionGotoAIACallDirections(
    public val fakeVideo: FakeVideo,
    public val isAutoAnswer: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.global_action_goto_ai_a_call

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A FakeVideo type implementing neither interface throws when arguments is read, just like
        // the anchor cases above.
        if (Parcelable::class.java.isAssignableFrom(FakeVideo::class.java)) {
          result.putParcelable("fakeVideo", this.fakeVideo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FakeVideo::class.java)) {
          result.putSerializable("fakeVideo", this.fakeVideo as Serializable)
        } else {
          throw UnsupportedOperationException(FakeVideo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isAutoAnswer", this.isAutoAnswer)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GlobalActionGotoAIACallDirections
      if (fakeVideo != other.fakeVideo) return false
      if (isAutoAnswer != other.isAutoAnswer) return false

      return true
    }

    override fun hashCode(): Int {
      var result = fakeVideo.hashCode()
      result = 31 * result + (if (isAutoAnswer) 1 else 0)
      return result
    }

    override fun toString(): String = "GlobalActionGotoAIACall(fakeVideo=$fakeVideo, isAutoAnswer=$isAutoAnswer)"
  }

  /**
   * Pairs an anchor with an integer call type for the call action.
   */
  public class GotoCallDirections(
    public val anchorInfo: AnchorInfo,
    public val callType: Int,
  ) : NavDirections {
    override val actionId: Int = R.id.gotoCall

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written after anchorInfo, so if the anchor type is unsupported, the throw happens before
        // this line runs.
        result.putInt("callType", this.callType)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as GotoCallDirections
      if (anchorInfo != other.anchorInfo) return false
      if (callType != other.callType) return false

      return true
    }

    override fun hashCode(): Int {
      var result = anchorInfo.hashCode()
      result = 31 * result + callType
      return result
    }

    override fun toString(): String = "GotoCall(anchorInfo=$anchorInfo, callType=$callType)"
  }
  
  /**
   * Carries only an anchor id string.
   */
  public class GotoAnchorDetailDirections(
      public val anchorId: String
  ) : NavDirections {
      override val actionId: Int = R.id.gotoAnchorDetail

      override val arguments: Bundle
          @SuppressWarnings("CheckResult")
          get() {
              val result = Bundle()
              result.putString("anchorId", this.anchorId)
              return result
          }

      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other?.javaClass != javaClass) return false

          other as GotoAnchorDetailDirections
          if (anchorId != other.anchorId) return false

          return true
      }

      /**
       * The hash is exactly the hash of anchorId, so directions with equal ids hash and compare
       * equal.
       */
      override fun hashCode(): Int {
          return anchorId.hashCode()
      }

      override fun toString(): String = "GotoAnchorDetail(anchorId=$anchorId)"
  }

  /**
   * The SKU is passed as a JSON string, and the voucher may be null.
   */
  public class GotoPayChannelDirections(
      public val iabSkuEntityJson: String,
      public val voucher: VoucherEntity?
  ) : NavDirections {
      override val actionId: Int = R.id.gotoPayChannel

      override val arguments: Bundle
          @SuppressWarnings("CheckResult")
          get() {
              val result = Bundle()
              result.putString("iabSkuEntityJson", this.iabSkuEntityJson)
              // The check is on the class VoucherEntity, not on the value. So an unsupported
              // voucher type throws even when voucher is null, while a supported type stores null
              // as a null entry.
              if (Parcelable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                  result.putParcelable("voucher", this.voucher as Parcelable?)
              } else if (Serializable::class.java.isAssignableFrom(VoucherEntity::class.java)) {
                  result.putSerializable("voucher", this.voucher as Serializable?)
              } else {
                  throw UnsupportedOperationException(VoucherEntity::class.java.name +
                          " must implement Parcelable or Serializable or must be an Enum.")
              }
              return result
          }

      override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other?.javaClass != javaClass) return false

          other as GotoPayChannelDirections
          if (iabSkuEntityJson != other.iabSkuEntityJson) return false
          if (voucher != other.voucher) return false

          return true
      }

      /**
       * Equivalent to 31 times the SKU string's hash plus the voucher's hash. Example: if the
       * string hashes to 1 and voucher is null, the result is 31.
       */
      override fun hashCode(): Int {
          var result = iabSkuEntityJson.hashCode() * 31
          result += (voucher?.hashCode() ?: 0)
          return result
      }

      /**
       * The voucher is printed through its own toString, or as "null".
       */
      override fun toString(): String = "GotoPayChannel(iabSkuEntityJson=$iabSkuEntityJson, voucher=$voucher)"
  }
}
