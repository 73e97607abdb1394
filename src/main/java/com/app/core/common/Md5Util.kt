package com.app.core.common

import android.content.Context
import com.microsoft.appcenter.AppCenter

object Md5Util {
    /** Ties the crash and analytics reports of this install to the logged-in user. */
    fun setUserId(context: Context, userId: String?) {
        AppCenter.setUserId(userId)
    }
}
