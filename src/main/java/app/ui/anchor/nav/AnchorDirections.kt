/*
 * Builds the NavDirections used to leave the anchor screens. Most entries wrap a fixed action id
 * in ActionOnlyNavDirections, and others delegate to AppNavDirections or ActionOnlyDirections.
 * Match success and chat instead return private NavDirections classes that pack an AnchorInfo into
 * the arguments Bundle. The private constructor means callers reach directions only through the
 * companion or the factory object. Factory mostly forwards to the companion, so either path yields
 * the same directions.
 */
package app.ui.anchor.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.nav.directions.AppNavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.user.User
import nav.actiononly.ActionOnlyDirections
import java.io.Serializable

class AnchorDirections private constructor() {
  companion object {
    fun gotoPaymentHistory(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362746)

    fun gotoCallingCards(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362740)

    fun gotoHome(): NavDirections = AppNavDirections.gotoHome()

    fun gotoAnchor(anchorId: String): NavDirections = AppNavDirections.gotoAnchorDetail(anchorId)

    fun gotoRoom(anchorInfo: AnchorInfo, roomId: String = ""): NavDirections =
        AppNavDirections.globalActionGoLiveStream(anchorInfo, roomId)

    fun gotoBlacklist(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362759)

    fun gotoAboutUs(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362757)

    /**
     * All four arguments go straight to AppNavDirections.gotoVip, so when a caller omits them, the
     * defaults here (no flag, no user) are what gotoVip receives; page is passed as given.
     */
    fun gotoPage(
      page: Int,
      flag: Boolean = false,
      user: User? = null,
      fromWhere: String = ""
    ): NavDirections = AppNavDirections.gotoVip(page, flag, user, fromWhere)

    fun gotoVouchers(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362738)

    /**
     * GotoMatchSuccessAction takes a non-null AnchorInfo, whereas gotoChat below accepts null.
     */
    fun gotoMatchSuccess(anchorInfo: AnchorInfo): NavDirections = GotoMatchSuccessAction(anchorInfo)

    fun gotoSettings(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362753)

    fun gotoLuckySpin(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362749)

    fun gotoFreeCoins(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362744)

    fun gotoVipCenter(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362735)

    fun gotoEditProfile(): NavDirections = ActionOnlyNavDirections(R.id.gotoAction2131362754)

    /**
     * A null anchorInfo still yields a directions object; its Bundle then holds null under
     * "anchorInfo".
     */
    fun gotoChat(anchorInfo: AnchorInfo?): NavDirections = GotoChatAction(anchorInfo)

    fun toLogin(): NavDirections = AppNavDirections.gotoLogin()

    fun toOfficial(): NavDirections = ActionOnlyDirections.gotoOfficial()

    /**
     * Same result as gotoChat, but the parameter type rules out null; directions built from equal
     * anchors compare equal.
     */
    fun toChat(anchorInfo: AnchorInfo): NavDirections = gotoChat(anchorInfo)
  }

  /**
   * The Mine tab's rows, each one action-only entry above (gotoVipCenter opens the VIP center on a
   * page). Mine binds six such rows besides settings and its VIP container (gotoVipCenter):
   * gotoEditProfile serves its edit button, avatar and name, so it opens edit profile, which
   * nothing else opens.
   */
  object factory {
    fun gotoEditProfile(): NavDirections = AnchorDirections.gotoEditProfile()

    fun gotoVouchers(): NavDirections = AnchorDirections.gotoVouchers()

    /**
     * Unlike its siblings, this does not forward to the companion's gotoVipCenter with its fixed
     * action id. It calls AppNavDirections.gotoVip with index as the page, so the result carries a
     * page argument.
     */
    fun gotoVipCenter(index: Int): NavDirections = AppNavDirections.gotoVip(index)

    fun gotoCallingCards(): NavDirections = AnchorDirections.gotoCallingCards()

    fun gotoFreeCoins(): NavDirections = AnchorDirections.gotoFreeCoins()

    fun gotoPaymentHistory(): NavDirections = AnchorDirections.gotoPaymentHistory()

    fun gotoLuckySpin(): NavDirections = AnchorDirections.gotoLuckySpin()
  }

  /**
   * Equality and hash depend only on anchorInfo, so two instances built for equal anchors are
   * equal.
   */
  private class GotoMatchSuccessAction(
    val anchorInfo: AnchorInfo
  ) : NavDirections {
    override val actionId: Int = R.id.gotoMatchSuccess

    /**
     * A new Bundle is built on every read. The branch depends on AnchorInfo's class, not the
     * instance, so every call takes the same one. Parcelable wins if both interfaces are
     * implemented, and if neither is, every read throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putSerializable("anchorInfo", this.anchorInfo as Serializable)
      } else {
        throw UnsupportedOperationException(AnchorInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is GotoMatchSuccessAction) return false
      return when {
        this.anchorInfo != other.anchorInfo -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      return anchorInfo.hashCode()
    }

    override fun toString(): String {
        return "GotoMatchSuccess(anchorInfo=$anchorInfo)"
    }
  }

  private class GotoChatAction(
    val anchorInfo: AnchorInfo?
  ) : NavDirections {
    override val actionId: Int = R.id.gotoChat

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        // The nullable casts let a null anchorInfo be stored as a null value under the key instead
        // of failing the cast.
        result.putParcelable("anchorInfo", this.anchorInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
        result.putSerializable("anchorInfo", this.anchorInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(AnchorInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is GotoChatAction) return false
      return when {
        this.anchorInfo != other.anchorInfo -> false
        else -> true
      }
    }

    override fun hashCode(): Int {
      // A null anchor hashes to 0, which matches equals treating two null anchors as equal.
      return anchorInfo?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GotoChat(anchorInfo=$anchorInfo)"
    }
  }
}
