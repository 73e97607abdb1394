package com.peltador.hot.util

/** What identifies this app to its server and push topics. */
object HeaderUtil {
    /** The app id sent in every request's appId header. */
    const val APP_ID = "59"

    /** Push topics of this app are named with its id first, e.g. "59_paid". */
    fun topicPrefix(): String = "${APP_ID}_"
}
