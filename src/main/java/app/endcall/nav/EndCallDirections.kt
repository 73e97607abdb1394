/*
 * Creates navigation directions for two end-call screen actions. Each companion factory wraps its
 * arguments in a private data class and returns it only as NavDirections, so callers see just an
 * action id and a Bundle. Each read of arguments builds a new Bundle under fixed string keys. The
 * destination must read those keys back with the same names and types.
 */
package app.endcall.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.peltador.hot.R

class EndCallDirections private constructor() {
  private data class GotoEndCall(
    public val channelId: String,
    public val anchorInfoJson: String,
    public val endCallType: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.goto_endCall

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelId", this.channelId)
        result.putString("anchorInfoJson", this.anchorInfoJson)
        result.putInt("endCallType", this.endCallType)
        return result
      }
  }

  /**
   * The strings here are nullable, and putString stores a null under its key, so the destination
   * must handle absent values; duration goes in as a Long, not an Int.
   */
  private data class GotoEndCallWithInsufficientCoin(
    public val channelId: String?,
    public val anchorInfoJson: String?,
    public val endCallCode: Int,
    public val virtualVideoJson: String?,
    public val duration: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.goto_endCall_with_coin

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelId", this.channelId)
        result.putString("anchorInfoJson", this.anchorInfoJson)
        result.putInt("endCallCode", this.endCallCode)
        result.putString("virtualVideoJson", this.virtualVideoJson)
        result.putLong("duration", this.duration)
        return result
      }
  }

  public companion object Companion {
    @JvmStatic
    public fun endCall(
      channelId: String,
      anchorInfoJson: String,
      endCallType: Int
    ): NavDirections = GotoEndCall(channelId, anchorInfoJson, endCallType)

    @JvmStatic
    public fun endCallWithCoin(
      channelId: String?,
      anchorInfoJson: String?,
      endCallCode: Int,
      virtualVideoJson: String?,
      duration: Long
    ): NavDirections = GotoEndCallWithInsufficientCoin(channelId, anchorInfoJson, endCallCode,
        virtualVideoJson, duration)
  }
}
