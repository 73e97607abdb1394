package com.peltador.hot.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.peltador.hot.R

/**
 * Asks for the user's gender once: the pick (2 male, 1 female, as the profile stores it) goes to
 * the callback and the popup closes.
 */
class SelectGenderDialog(
    context: Context,
    private val onGenderSelected: (Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_select_gender

    override fun onCreate() {
        super.onCreate()
        popupImplView.findViewById<TextView>(R.id.tv_male).setOnClickListener { select(2) }
        popupImplView.findViewById<TextView>(R.id.tv_female).setOnClickListener { select(1) }
    }

    private fun select(gender: Int) {
        onGenderSelected(gender)
        dismiss()
    }
}
