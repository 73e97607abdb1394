package com.peltador.hot.ui

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.Fragment
import app.nav.directions.AppNavDirections
import app.util.AppLinkUtils

/**
 * Links from banners, official-inbox buttons and notifications: web pages open in the in-app
 * browser, any other link goes to the app that handles it.
 */
fun handleDeepLink(activity: Activity, uri: Uri) {
    val scheme = uri.scheme?.lowercase()
    val main = activity as? MainActivity
    if (main != null && (scheme == "http" || scheme == "https")) {
        main.controller.navigate(AppNavDirections.gotoBrowser(uri.toString(), uri.host.orEmpty()))
    } else {
        AppLinkUtils.openUrl(activity, uri.toString())
    }
}

fun handleDeepLink(fragment: Fragment, uri: Uri) {
    handleDeepLink(fragment.activity ?: return, uri)
}
