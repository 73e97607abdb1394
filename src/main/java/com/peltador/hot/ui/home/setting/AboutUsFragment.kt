/*
 * A settings page with three tappable texts that open the privacy policy, the terms, or a feedback
 * email through AppLinkUtils, passing the hosting activity. onViewCreated sets the version label
 * to a fixed string and registers the fragment as the binding's listener, so taps reach onClick.
 */
package com.peltador.hot.ui.home.setting

import android.os.Bundle
import android.view.View
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentAboutUsBinding
import app.util.AppLinkUtils

class AboutUsFragment : BaseFragment<FragmentAboutUsBinding>(R.layout.fragment_about_us) {

    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.tvPrivacyPolicy -> {
                AppLinkUtils.openPrivacyPolicy(activity)
            }

            R.id.tvTerms -> {
                AppLinkUtils.openTerms(activity)
            }

            R.id.tvContactUs -> {
                AppLinkUtils.sendFeedbackEmail(activity)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.tvVersion?.text = "1.0.7.20230123"
        dataBinding?.listener = this
    }
}
