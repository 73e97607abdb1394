/*
 * Makes this fragment the click listener of the settings screen's four buttons and routes each
 * tap. Blacklist and about-us navigate from the settings destination, and logout asks for
 * confirmation first. No branch of the when handles the back button, so its tap gets only the base
 * class's onClick, which runs first.
 */
package com.peltador.hot.ui.home.setting

import android.os.Bundle
import android.view.View
import app.ui.anchor.nav.AnchorDirections
import app.widget.popup.builder.InputPopupBuilder
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentSettingBinding
import com.peltador.hot.ui.dialog.LogoutDialog

/**
 * Settings, opened from Mine: the blacklist, about us, and logging out after a confirmation (the
 * activity then shows the login screen).
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>(R.layout.fragment_setting) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each id must exist in fragment_setting, or setOnClickListener is called on null and
        // throws.
        listOf(R.id.iv_back, R.id.tv_blacklist, R.id.tv_about_us, R.id.tv_logout).forEach {
            view.findViewById<View>(it).setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.tv_blacklist -> safeNavigation(R.id.settingFragment, AnchorDirections.gotoBlacklist())
            R.id.tv_about_us -> safeNavigation(R.id.settingFragment, AnchorDirections.gotoAboutUs())
            R.id.tv_logout -> {
                // A fragment that is no longer attached has no context, and the tap is then
                // ignored.
                val context = context ?: return
                // logout is passed as the dialog's callback instead of being called here.
                val dialog = LogoutDialog(context) { sharedViewModel.logout() }
                InputPopupBuilder(context).attach(dialog)
                dialog.show()
            }
        }
    }
}
