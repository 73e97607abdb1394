/*
 * Shows the paged recharge history with pull-to-refresh and an empty-state image. loadData
 * collects the view model's paging stream into the adapter. initView attaches the adapter and
 * watches its load states to stop the spinner and switch between the list and the empty image.
 * initAction makes a swipe call adapter.refresh, which starts a new load whose states flow back
 * into that watcher.
 */
package com.peltador.hot.ui.home.billing.payhistory

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentCoinoutHistoryBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class RechargeHistoryFragment :
    BaseFragment<FragmentCoinoutHistoryBinding>(R.layout.fragment_coinout_history) {

    private val viewModel by viewModels<PaymentHistoryViewModel>()

    /**
     * Kept so that a repeated loadData, or onDestroyView, can cancel the previous collector.
     */
    private var pagingJob: Job? = null

    val rechargeHistoryAdapter = RechargeHistoryAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        initView()
        initAction()
    }

    private fun initAction() {
        dataBinding?.swipeLayout?.setOnRefreshListener {
            rechargeHistoryAdapter.refresh()
        }
    }

    private fun initView() {
        val binding = dataBinding ?: return

        // The spinner stays on until the first refresh leaves the Loading state.
        binding.swipeLayout.isRefreshing = true

        binding.rvPayHistory.adapter = rechargeHistoryAdapter

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            rechargeHistoryAdapter.loadStateFlow.collectLatest {
                val isRefreshing = it.refresh is LoadState.Loading
                if (!isRefreshing) {
                    binding.swipeLayout.isRefreshing = false
                }
                // Visibility is set only after a successful refresh; an error stops the spinner
                // but keeps whatever visibility the list and image already had.
                if (it.refresh is LoadState.NotLoading) {
                    val notEmpty = rechargeHistoryAdapter.itemCount > 0
                    binding.rvPayHistory.isVisible = notEmpty
                    binding.ivEmpty.isVisible = !notEmpty
                }
            }
        }
    }

    private fun loadData() {
        pagingJob?.cancel()
        // collectLatest drops the submission of an older PagingData as soon as a newer one
        // arrives.
        pagingJob = lifecycleScope.launchWhenStarted {
            viewModel.recharge.collectLatest {
                rechargeHistoryAdapter.submitData(lifecycle, it)
            }
        }
    }

    override fun onDestroyView() {
        // The job runs in the fragment's scope rather than the view's, so it is cancelled here or
        // it would outlive the view.
        pagingJob?.cancel()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): RechargeHistoryFragment {
            return RechargeHistoryFragment()
        }
    }
}
