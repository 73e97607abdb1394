/*
 * Function object that stores the support config's official uid in Prefs, then registers that
 * uid's official IM conversation.
 */
package com.peltador.hot.ui

import app.preferences.ext.Prefs
import app.preferences.ext.setOfficialId
import com.peltador.hot.data.model.config.SupportConfig
import com.live.message.IMKit

object SupportConfigHandler : (SupportConfig) -> Unit {
    override fun invoke(it: SupportConfig) {
        Prefs.setOfficialId(it.officialUid)
        IMKit.addOfficialConversation(it.officialUid)
    }
}
