/*
 * Hosts the coin-out and recharge history tabs in a ViewPager linked to a tab layout. The two
 * child fragments are created once for each instance of this fragment. A state pager adapter on
 * the child fragment manager hands them out by position. ViewPager1Delegate keeps the selected tab
 * and the visible page in step.
 */
package com.peltador.hot.ui.home.billing.payhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.core.common.ui.tab.TabLayoutConfig as AppTabLayoutConfig
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentPaymentHistoryBinding

class PaymentHistoryFragment :
    BaseFragment<FragmentPaymentHistoryBinding>(R.layout.fragment_payment_history) {
    /**
     * The order here sets the tab order: position 0 is coin-out and position 1 is recharge.
     */
    private val fragmentList = listOf(
        CoinOutHistoryFragment.newInstance(),
        RechargeHistoryFragment.newInstance()
    )


    private fun initView() {
        dataBinding?.let {
            it.tabLayout.setTabLayoutConfig(AppTabLayoutConfig(it.tabLayout, false))
            it.vpContainer.apply {
                adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                    override fun getCount(): Int = fragmentList.size

                    override fun getItem(position: Int): Fragment = fragmentList[position]
                }
            }
            ViewPager1Delegate.install(it.vpContainer, it.tabLayout)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
