package com.peltador.hot.util.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/** Lets go of the soft keyboard still bound to the fragment's views. */
fun Fragment.releaseFragment() {
    val view = view ?: return
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}
