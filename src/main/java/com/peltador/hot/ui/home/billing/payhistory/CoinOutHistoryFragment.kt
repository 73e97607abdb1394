/*
 * Shows a paged list of coin-out records with pull-to-refresh and an empty-state image.
 * onViewCreated first starts feeding the view model's paging flow into the adapter. It then ties
 * the list, the refresh spinner and the empty image to the adapter's load states. Last, it hooks
 * the swipe gesture to the adapter's refresh. The adapter is the shared state: loadData fills it,
 * initView watches it and initAction reloads it.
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

class CoinOutHistoryFragment :
    BaseFragment<FragmentCoinoutHistoryBinding>(R.layout.fragment_coinout_history) {
    companion object {
        fun newInstance(): CoinOutHistoryFragment {
            return CoinOutHistoryFragment()
        }
    }

    private val viewModel by viewModels<PaymentHistoryViewModel>()
    private val payHistoryAdapter = PayHistoryAdapter()

    private fun initAction() {
        dataBinding?.apply {
            swipeLayout?.setOnRefreshListener {
                payHistoryAdapter.refresh()
            }
        }

    }

    private fun initView() {
        val binding = dataBinding ?: return
        binding.apply {
            swipeLayout.apply {
                // The spinner is shown at once because the first load is already running; the
                // load-state collector below clears it.
                isRefreshing = true
            }

            rvPayHistory.adapter = payHistoryAdapter

            // The spinner stops as soon as refresh is no longer loading, whether it finished or
            // failed. Visibility is switched only after a successful finish, so an error keeps the
            // previous list or empty view. For example, a refresh that returns zero items hides
            // rvPayHistory and shows ivEmpty.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                payHistoryAdapter.loadStateFlow.collectLatest { loadStates ->
                    val loading = loadStates.refresh is LoadState.Loading
                    if (!loading) swipeLayout?.isRefreshing = false
                    if (loadStates.refresh is LoadState.NotLoading) {
                        val isNotEmpty = payHistoryAdapter.itemCount > 0
                        rvPayHistory.isVisible = isNotEmpty
                        ivEmpty.isVisible = isNotEmpty.not()
                    }
                }
            }

        }
    }

    private var pagingJob: Job? = null
    private fun loadData() {
        // Cancelling the earlier collection leaves only one job submitting pages to the adapter.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenStarted {
            viewModel.coinsOut.collectLatest {
                payHistoryAdapter.submitData(lifecycle, it)
            }
        }
    }


    override fun onDestroyView() {
        // The paging collection is stopped together with the view.
        pagingJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        initView()
        initAction()
    }
}
