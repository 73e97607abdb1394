/*
 * Shows a paged list of blocked users with pull-to-refresh, an empty-state view and an unblock
 * action. On view creation it starts collecting paging data from the view model, ties the
 * adapter's load states to the refresh spinner and to list or empty visibility, then wires clicks
 * and refresh. Unblocking shows a loading indicator until the view model's unblock result arrives,
 * which hides it and restarts the paging collection.
 */
package com.peltador.hot.ui.home.setting

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.FragmentBlacklistBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BlacklistFragment :
    BaseFragment<FragmentBlacklistBinding>(R.layout.fragment_blacklist) {

    private val viewModel by viewModels<BlacklistViewModel>()
    private val blockListener = object : BlockAdapter.OnItemClickListener {
        override fun onItemClick(user: User) {
        }

        override fun onUnblock(user: User) {
            showLoading(true)
            viewModel.unblockUser(user.userId)
        }
    }
    private val blockAdapter = BlockAdapter()

    /**
     * Holds the current paging collection so loadData can cancel it before starting another,
     * keeping one collector feeding the adapter.
     */
    private var pagingJob: Job? = null

    private fun initAction() {
        blockAdapter.setOnItemClickListener(blockListener)
        dataBinding?.navTitleBar?.onBackClick = {
            navigateUp(R.id.action_global_profileFragment)
        }

        dataBinding?.swipeLayout?.setOnRefreshListener {
            blockAdapter.refresh()
        }

        viewModel.unblockLiveData.observe(viewLifecycleOwner) {
            showLoading(false)
            loadData()
        }
    }

    private fun initView() {
        val binding = dataBinding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // The spinner stops on any refresh state other than Loading, error included, but list
            // or empty visibility is only decided after a successful refresh.
            blockAdapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.refresh !is LoadState.Loading) {
                    binding.swipeLayout.isRefreshing = false
                }
                if (loadState.refresh is LoadState.NotLoading) {
                    val showList = blockAdapter.itemCount > 0
                    binding.rvBlacklist.isVisible = showList
                    binding.viewEmpty.isVisible = !showList
                }
            }
        }
        // Turned on before the first load; the load-state collector above switches it off.
        binding.swipeLayout.isRefreshing = true
        binding.rvBlacklist.adapter = blockAdapter
    }

    private fun loadData() {
        pagingJob?.cancel()
        // Collection pauses while the fragment is below STARTED; each page set is submitted
        // against the view's lifecycle.
        pagingJob = lifecycleScope.launchWhenStarted {
            viewModel.getBlackList().collectLatest {
                blockAdapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }
    }

    override fun onDestroyView() {
        showLoading(false)
        // The adapter is a fragment field that outlives the view, so its listener is cleared here.
        blockAdapter.setOnItemClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging starts before initView attaches the adapter to the list.
        loadData()
        initView()
        initAction()
    }
}
