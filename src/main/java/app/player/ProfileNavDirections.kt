/*
 * toProfile forwards index, isPlayer, user and fromWhere unchanged to AppNavDirections.gotoVip,
 * filling in false, null and an empty string when they are omitted.
 */
package app.player

import androidx.navigation.NavDirections
import app.nav.directions.AppNavDirections
import com.peltador.hot.data.model.user.User

class ProfileNavDirections private constructor() {
  public companion object DirectionsFactories {
    public fun toProfile(
      index: Int,
      isPlayer: Boolean = false,
      user: User? = null,
      fromWhere: String = "",
    ): NavDirections = AppNavDirections.gotoVip(index, isPlayer, user, fromWhere)
  }
}
