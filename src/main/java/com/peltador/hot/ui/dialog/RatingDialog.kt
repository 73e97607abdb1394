/*
 * Marks in Prefs that the rating dialog has been shown, as soon as its view is inflated. It runs
 * the optional callback after every dismissal.
 */
package com.peltador.hot.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.preferences.ext.Prefs
import com.peltador.hot.databinding.RatingDialogBinding

/**
 * Asks once for a rating of the app; shown after some on-cam matches.
 */
class RatingDialog : DialogFragment() {

    /**
     * A plain field, so a dialog recreated by the system starts without a callback.
     */
    private var onDismiss: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set when the view is created, so the dialog counts as shown even if it is dismissed
        // without a rating.
        Prefs.hasRateShowed = true
        return RatingDialogBinding.inflate(inflater, container, false).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
