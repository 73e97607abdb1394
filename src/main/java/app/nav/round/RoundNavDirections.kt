/*
 * Builds navigation actions for the end-of-round summary, the match-success screen and the anchor
 * detail screen. The end-of-round counts go into the bundle as ints, with the anchor list as a
 * JSON string. The match screen takes one required anchor. Anchor detail is built by
 * AppNavDirections.gotoAnchorDetail instead of a class here.
 */
package app.nav.round

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.nav.directions.AppNavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo

class RoundNavDirections private constructor() {
  data class GotoEndRound(
    val discoverCount: Int,
    val likeReceiveCount: Int,
    val mutualCount: Int,
    val anchorListJson: String,
  ) : NavDirections {
    override val actionId: Int = R.id.gotoEndRound

    /**
     * All four fields are non-null, so no type check is needed, and each value goes in under its
     * own property name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("discoverCount", this.discoverCount)
        result.putInt("likeReceiveCount", this.likeReceiveCount)
        result.putInt("mutualCount", this.mutualCount)
        result.putString("anchorListJson", this.anchorListJson)
        return result
      }
  }

  data class GotoMatchSuccess(
    val anchorInfo: AnchorInfo,
  ) : NavDirections {
    override val actionId: Int = R.id.gotoMatchSuccess

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The anchor is non-null here, so the casts drop the nullable marker used by the chat and
        // media builders.
        if (Parcelable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putParcelable("anchorInfo", this.anchorInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AnchorInfo::class.java)) {
          result.putSerializable("anchorInfo", this.anchorInfo as java.io.Serializable)
        } else {
          throw UnsupportedOperationException(AnchorInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object DirectionsFactories {
    /**
     * Delegates to the same AppNavDirections.gotoAnchorDetail that AnchorDirections uses.
     */
    public fun gotoAnchor(anchorId: String): NavDirections = AppNavDirections.gotoAnchorDetail(anchorId)

    /**
     * The arguments pass straight through, in order, to GotoEndRound.
     */
    public fun gotoEndRound(
      discoverCount: Int,
      likeReceiveCount: Int,
      mutualCount: Int,
      anchorListJson: String,
    ): NavDirections = GotoEndRound(discoverCount, likeReceiveCount, mutualCount,
        anchorListJson)

    public fun gotoMatchSuccess(anchorInfo: AnchorInfo): NavDirections =
        GotoMatchSuccess(anchorInfo)
  }
}
