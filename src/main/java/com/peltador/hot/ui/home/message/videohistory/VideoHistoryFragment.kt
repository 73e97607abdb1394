/*
 * Shows a paged list of past video-call partners, with pull-to-refresh and an empty view, and lets
 * the user open a partner's detail page or start a call. onViewCreated starts feeding the view
 * model's paging flow into the adapter. It then ties the adapter's load state to the refresh
 * spinner and the empty view, and hooks pull-to-refresh to the adapter. A call first fetches the
 * partner's info through the shared view model, then either opens the call screen directly or asks
 * for confirmation in a dialog that shows the price.
 */
package com.peltador.hot.ui.home.message.videohistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import app.nav.directions.AppNavDirections
import app.nav.chat.ChatNavDirections
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.FragmentVideoHistoryBinding
import com.peltador.hot.util.extensions.showCallConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * @description 消息-视频聊天历史记录
 */
@ExperimentalPagingApi
class VideoHistoryFragment : BaseFragment<FragmentVideoHistoryBinding>(R.layout.fragment_video_history) {
    private val viewModel: VideoHistoryViewModel by viewModels()

    /**
     * Holds the coroutine that collects paging data, so a later loadData or onDestroyView can
     * cancel it before another one starts.
     */
    private var pagingJob: Job? = null
    /**
     * Item clicks pass on a User that may be null; goUserDetail and goVideoCall each return early
     * on null.
     */
    val videoHistoryAdapter = VideoHistoryAdapter().apply {
        setOnItemClickListener(object : VideoHistoryAdapter.OnItemClickListener{
            override fun onUserDetailClick(user: User?) {
                goUserDetail(user)
            }

            override fun onVideoCallClick(user: User?) {
                goVideoCall(user)
            }
        })
    }

    private fun goUserDetail(user: User?) {
        user ?: return
        safeNavigation(R.id.VideoHistoryFragment, AppNavDirections.gotoAnchorDetail(user.userId))
    }

    private fun goVideoCall(user: User?) {
        val anchorId = user?.userId ?: return
        requireCameraAndAudio {
            lifecycleScope.launchWhenStarted {
                showLoading(true)
                val anchorInfo = sharedViewModel.fetchAnchorInfo(anchorId)
                // The loading indicator is hidden before the null check, so it is not left showing
                // when the fetch returns null.
                showLoading(false)
                anchorInfo ?: return@launchWhenStarted
                // Any state other than 1 navigates at once with 0 as the second argument; only
                // state 1 goes through the confirm dialog with videoChatPrice.
                if (anchorInfo.state != 1) {
                    safeNavigation(
                        R.id.VideoHistoryFragment,
                        AppNavDirections.gotoCall(anchorInfo, 0)
                    )
                    return@launchWhenStarted
                }
                showCallConfirmDialog(
                    0,
                    anchorInfo.videoChatPrice,
                    false,
                    {
                        // The first callback navigates only when its flag is true, while the
                        // second always navigates.
                        if (it) {
                            // launchWhenResumed waits until the fragment is resumed before
                            // navigating.
                            lifecycleScope.launchWhenResumed {
                                safeNavigation(R.id.VideoHistoryFragment, AppNavDirections.gotoCall(anchorInfo, 0))
                            }
                        }
                    },
                    {
                        lifecycleScope.launchWhenResumed {
                            safeNavigation(
                                R.id.VideoHistoryFragment,
                                AppNavDirections.gotoCall(anchorInfo, 0)
                            )
                        }
                    }
                )
            }
        }
    }

    private fun initAction() {
        dataBinding!!.swipeLayout.setOnRefreshListener {
            videoHistoryAdapter.refresh()
        }
    }

    private fun initView() {
        val dataBinding = dataBinding ?: return
        // The spinner shows from the start, and the collector below clears it once refresh leaves
        // Loading, whether it ended in NotLoading or Error.
        dataBinding.swipeLayout.isRefreshing = true
        dataBinding.rvVideoHistory.adapter = videoHistoryAdapter
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoHistoryAdapter.loadStateFlow.collectLatest {
                val isLoading = it.refresh is LoadState.Loading
                if (!isLoading) {
                    dataBinding.swipeLayout.isRefreshing = false
                }
                // Visibility is decided only on NotLoading, so a failed refresh keeps the previous
                // views. For example, a finished refresh with 0 items hides the list and shows the
                // empty view.
                if (it.refresh is LoadState.NotLoading) {
                    // Show the list when it has items, otherwise the empty view
                    val hasItems = videoHistoryAdapter.itemCount > 0
                    dataBinding.rvVideoHistory.visibility = if (hasItems) View.VISIBLE else View.GONE
                    dataBinding.viewVideoEmpty.visibility = if (hasItems) View.GONE else View.VISIBLE
                }
            }
        }
    }

    private fun loadData() {
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenStarted {
            // collectLatest drops a submit still in progress when a newer PagingData arrives.
            viewModel.callHistoryPaging.collectLatest { pagingData ->
                videoHistoryAdapter.submitData(lifecycle, pagingData)
            }
        }
    }

    override fun onDestroyView() {
        // The job runs in the fragment's lifecycleScope, not the view's, so it is cancelled here
        // to stop it outliving the view.
        pagingJob?.cancel()
        pagingJob = null

        showLoading(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
        initView()
        initAction()
    }

    companion object
}
