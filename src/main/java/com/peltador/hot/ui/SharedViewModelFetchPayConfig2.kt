/*
 * Stores the third-party payment flag from a fetched pay status config in the shared preferences
 * instance.
 */
package com.peltador.hot.ui

import app.preferences.ext.Prefs
import app.preferences.ext.setAllowThirdPay
import com.peltador.hot.data.model.api.PayStatusConfig

object SharedViewModelFetchPayConfig2 : (PayStatusConfig) -> Unit {
    override fun invoke(response: PayStatusConfig) {
        Prefs.instance.setAllowThirdPay(response.thirdPartyPayment)
    }
}
