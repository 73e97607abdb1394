/*
 * Builds navigation actions for the media pager and the chat screen, turning each action's fields
 * into the argument bundle that the navigation library reads. Album and video lists travel as JSON
 * strings along with a start position and an optional anchor. The Actions factories construct the
 * data classes.
 */
package app.nav.media

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo

class MediaNavDirections private constructor() {
  data class GotoMediaPager(
    val position: Int,
    val albumListJson: String?,
    val videoListJson: String?,
    val anchorInfo: AnchorInfo?,
  ) : NavDirections {
    override val actionId: Int = R.id.gotoMediaPager

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null album or video strings are stored as null values under their keys rather than left
        // out of the bundle.
        result.putInt("position", this.position)
        result.putString("albumListJson", this.albumListJson)
        result.putString("videoListJson", this.videoListJson)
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

  /**
   * Uses the same action id, key and packing rules as ChatNavDirections.GotoChat, so either
   * builder yields an equivalent bundle.
   */
  data class GotoChat(
    val anchorInfo: AnchorInfo?,
  ) : NavDirections {
    override val actionId: Int = R.id.gotoChat

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
    /**
     * index, imageList and videoList become the position, albumListJson and videoListJson
     * arguments, in that order.
     */
    public fun gotoMediaPager(
      index: Int,
      imageList: String?,
      videoList: String?,
      anchorInfo: AnchorInfo?,
    ): NavDirections = GotoMediaPager(index, imageList, videoList, anchorInfo)

    public fun gotoChat(anchorInfo: AnchorInfo?): NavDirections = GotoChat(anchorInfo)
  }
}
