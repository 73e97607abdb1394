package com.peltador.hot.data.model.config

import app.preferences.ext.Prefs

/**
 * The help-desk app keys.
 */
class GarriMexConfig(
    val appId: String? = null,
    val appKey: String? = null,
    val domain: String? = null,
) {
    companion object {
        /** The keys last stored from the sdk config. */
        fun ofAppPreference() = GarriMexConfig(Prefs.garriMexAppId, Prefs.garriMexAppKey, Prefs.garriMexAppDomain)
    }
}
