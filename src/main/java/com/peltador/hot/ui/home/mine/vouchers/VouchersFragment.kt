/*
 * Hosts a tabbed pager of three voucher lists, one per use status, and a pull-to-refresh that
 * fetches vouchers through VouchersViewModel. A fetch starts in onCreate and again on each swipe.
 * The spinner is shown from the start and cleared when the view model reports that the fetch has
 * ended. The view model reports the end even when the repository call fails.
 */
package com.peltador.hot.ui.home.mine.vouchers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import app.core.common.ui.tab.TabLayoutConfig
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentVouchersBinding

class VouchersFragment : BaseFragment<FragmentVouchersBinding>(R.layout.fragment_vouchers) {

    private val viewModel by viewModels<VouchersViewModel>()

    // One page per voucher use status
    private val fragmentList = listOf(
        VoucherItemFragment.newInstance(0),
        VoucherItemFragment.newInstance(1),
        VoucherItemFragment.newInstance(2)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here rather than in onViewCreated runs it once per fragment instance instead of
        // on each view recreation.
        viewModel.fetchVoucherList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelAction()
    }

    private fun initView() {
        val dataBinding = dataBinding ?: return
        dataBinding.swipeLayout.apply {
            // Shown at once because the fetch started in onCreate is already running; it is
            // cleared by the observer in initViewModelAction.
            isRefreshing = true
            setOnRefreshListener {
                viewModel.fetchVoucherList()
            }
        }
        dataBinding.tabLayout.apply {
            setTabLayoutConfig(TabLayoutConfig(this, false))
        }
        dataBinding.vpContainer.apply {
            adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return fragmentList.size
                }

                // Returns the prebuilt page, so the adapter reuses these three instances instead
                // of creating new ones.
                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }
            }
            ViewPager1Delegate.install(this, dataBinding.tabLayout)
        }
    }

    private fun initViewModelAction() {
        // Any emission ends both the loading indicator and the refresh spinner, and observing with
        // viewLifecycleOwner ties this to the current view.
        viewModel.fetchSuccessLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            dataBinding?.swipeLayout?.isRefreshing = false
        }
    }

}
