/*
 * Copies a fetched SDK config into preferences. The appsFlyer block sets its two counters and a
 * status flag. The garriMex block stores the app id, key and domain, using fixed fallbacks for
 * missing values. A null block leaves its preferences untouched.
 */
package com.peltador.hot.ui

import app.preferences.ext.Prefs
import app.preferences.ext.setAfStatusOff
import app.preferences.ext.setGarriMexAppDomain
import app.preferences.ext.setGarriMexAppId
import app.preferences.ext.setGarriMexAppKey
import app.preferences.ext.setFacebookTimes
import com.peltador.hot.data.model.config.SdkConfig

object SharedViewModelFetchSdkConfig2 : (SdkConfig) -> Unit {
    override fun invoke(response: SdkConfig) {
        response.appsFlyer?.let { appsFlyer ->
            val prefs = Prefs.instance
            prefs.setFacebookTimes(appsFlyer.facebookTimes)
            prefs.adjustTimes = appsFlyer.adjustTimes
            // The stored flag is true only when afStatusOff equals 0, so 0 gives true and 1 gives
            // false.
            prefs.setAfStatusOff(appsFlyer.afStatusOff == 0)
        }
        response.garriMexConfig?.let { garriMexConfig ->
            val prefs = Prefs.instance
            prefs.setGarriMexAppId(
                garriMexConfig.appId ?: "YOUR_GARRIMEX_APP_ID"
            )
            prefs.setGarriMexAppKey(
                garriMexConfig.appKey ?: "YOUR_GARRIMEX_APP_KEY"
            )
            prefs.setGarriMexAppDomain(
                garriMexConfig.domain ?: "helpdesk.example"
            )
        }
    }
}
