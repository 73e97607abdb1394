package com.app.common.util

import android.view.View

object ViewUtils {

    /** Sets [visibility] on [view]; a null view is skipped. */
    fun setVisibility(view: View?, visibility: Int) {
        view?.visibility = visibility
    }

    fun setGone(view: View?) = setVisibility(view, View.GONE)
}
