/*
 * Provides one navigation action to the insufficient-coin end-call screen. It is built the same
 * way as in the nav package: a private data class carrying nullable ids and JSON strings, handed
 * out by a static factory as NavDirections.
 */
package app.endcall.transition

import android.os.Bundle
import androidx.navigation.NavDirections
import com.peltador.hot.R

class CoinEndCallDirections private constructor() {
  private data class GotoEndCallWithInsufficientCoin(
    public val channelId: String?,
    public val anchorInfoJson: String?,
    public val endCallCode: Int,
    public val virtualVideoJson: String?,
    public val duration: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.goto_endCall_with_coin

    /**
     * The action id and keys match the other insufficient-coin direction, so both factories reach
     * the same destination with the same arguments.
     */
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
