package app.nav.anchor

import androidx.navigation.NavDirections
import app.nav.directions.AppNavDirections

class AnchorDirections private constructor() {
  public companion object {
    /**
     * This wrapper adds nothing; the destination and its arguments come from
     * AppNavDirections.gotoAnchorDetail.
     */
    public fun gotoAnchor(anchorId: String): NavDirections = AppNavDirections.gotoAnchorDetail(anchorId)
  }
}
