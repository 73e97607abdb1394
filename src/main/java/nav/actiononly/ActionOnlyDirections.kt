/*
 * Supplies navigation directions with no arguments: each factory wraps one fixed action id in an
 * ActionOnlyNavDirections, so the destination gets an empty argument set.
 */
package nav.actiononly

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.peltador.hot.R

class ActionOnlyDirections {
  public companion object {
    public fun gotoOfficial(): NavDirections =
        ActionOnlyNavDirections(R.id.goto_first_action)

    public fun gotoCoinStore(): NavDirections =
        ActionOnlyNavDirections(R.id.goto_second_action)
  }
}
