/*
 * Shows the lucky spin rules in a centred XPopup. The popup supplies its layout and a width cap
 * from ScreenUtils. On create it binds the inflated view, feeds a fixed list of five rule strings
 * to RuleListAdapter and makes the close icon dismiss the popup.
 */
package com.peltador.hot.ui.home.luckyspin

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.peltador.hot.R
import com.peltador.hot.databinding.DialogSpinRulesBinding
import com.lxj.xpopup.core.CenterPopupView

import app.ui.anchor.rule.RuleListAdapter
import app.util.screen.ScreenUtils

class SpinRulesDialog(context: Context) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_spin_rules
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getMaxWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // If the inflated view has no data binding, setup stops here, leaving the list without an
        // adapter and the close icon without a handler.
        val binding: DialogSpinRulesBinding = DataBindingUtil.bind(popupImplView) ?: return

        // These are string resource ids, not text, so RuleListAdapter receives only the ids in
        // this order.
        val list = listOf(
            R.string.number_of_spins_for_lucky_spin_per_week,
            R.string.number_of_spins_for_lucky_spin_per_day,
            R.string.from_7_00_am_03_00_am_each_day_from_monday_to,
            R.string.the_spins_used_for_a_week_will_be_reset_to,
            R.string.rounds_of_spins_granted_for_diamond_level
        )

        val adapter = RuleListAdapter(list)
        binding.rvRules.setAdapter(adapter)

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        
    }

}
