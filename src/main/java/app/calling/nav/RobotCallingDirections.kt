/*
 * Creates the navigation action for the robot calling destination. It carries one FakeVideo value,
 * stored under the key "fakeVideo" in a Bundle that is built on each read of arguments.
 */
package app.calling.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltador.hot.R
import com.peltador.hot.data.entity.FakeVideo
import java.io.Serializable

class RobotCallingDirections private constructor() {
  private data class GotoRobotCalling(
    val fakeVideo: FakeVideo
  ) : NavDirections {
    override val actionId: Int = R.id.gotoRobotCalling

    /**
     * If FakeVideo implements neither Parcelable nor Serializable, this getter throws
     * UnsupportedOperationException. Parcelable is preferred when both apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FakeVideo::class.java)) {
        result.putParcelable("fakeVideo", this.fakeVideo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FakeVideo::class.java)) {
        result.putSerializable("fakeVideo", this.fakeVideo as Serializable)
      } else {
        throw UnsupportedOperationException(FakeVideo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun gotoRobotCalling(fakeVideo: FakeVideo): NavDirections = GotoRobotCalling(fakeVideo)
  }
}
