/*
 * Shows a pull-to-refresh, paged list of AnchorInfo rows and sends taps on a row to a live room,
 * an anchor page, a chat or a video call. When the view is created, initView wires the adapter,
 * spinner and observers. loadData then collects FriendsViewModel's paging flow into
 * FriendsAdapter, whose load states stop the spinner and hide an empty list. Wallet changes from
 * sharedViewModel force the rows to rebind, and every navigation goes through safeNavigation with
 * R.id.anchor_frag.
 */
package com.peltador.hot.ui.home.friend

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.actualPrice
import com.peltador.hot.databinding.FragmentFriendsBinding
import com.peltador.hot.ui.widget.TabType
import com.peltador.hot.util.extensions.showCallConfirmDialog
import app.nav.directions.AppNavDirections
import app.util.AccountManager
import app.ui.anchor.nav.AnchorDirections
import app.state.PageState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalPagingApi
class FriendsFragment : BaseFragment<FragmentFriendsBinding>(R.layout.fragment_friends) {


    companion object {
        fun newInstance(): FriendsFragment {
            return FriendsFragment()
        }
    }

    private val viewModel by viewModels<FriendsViewModel>()

    /**
     * Rows whose anchor isOnLive open the live room and all other rows open the anchor page; the
     * video and chat buttons skip that check.
     */
    val friendAdapter = FriendsAdapter().apply {
        setOnClickListener(object : FriendsAdapter.OnItemActionListener {
            override fun onItemClick(anchorInfo: AnchorInfo) {
                if (anchorInfo.isOnLive()) {
                    goLive(anchorInfo)
                } else {
                    goAnchorDetail(anchorInfo)
                }
            }

            override fun onVideoCallClick(anchorInfo: AnchorInfo) {
                goVideoCall(anchorInfo)
            }

            override fun onChatClick(anchorInfo: AnchorInfo) {
                goChat(anchorInfo)
            }
        })
    }

    /**
     * Holds the running paging collection so that loadData can cancel it before starting another,
     * which keeps two flows from submitting into the same adapter.
     */
    private var pagingJob: Job? = null

    private fun initView() {
        val binding = dataBinding ?: return
        binding.listener = this

        // The spinner is shown at once and is only cleared by the load-state collector below or by
        // the first page emission in loadData.
        binding.swipeLayout.isRefreshing = true

        binding.rvFriends.adapter = friendAdapter

        binding.swipeLayout.setOnRefreshListener {
            friendAdapter.refresh()
        }
        // The spinner stops on both NotLoading and Error, but visibility is only updated on
        // NotLoading, so a refresh that ends with 0 items hides rvFriends and a failed refresh
        // leaves it as it was.
        viewLifecycleOwner.lifecycleScope.launch {
            friendAdapter.loadStateFlow.collectLatest {
                if (it.refresh !is LoadState.Loading) {
                    binding.swipeLayout.isRefreshing = false
                }
                if (it.refresh is LoadState.NotLoading) {
                    binding.rvFriends.isVisible = friendAdapter.itemCount > 0
                }
            }
        }

        // These locals are captured by the observer and outlive each emission; since oldIsPaid
        // starts as null, a non-null isPaid in the first wallet value always triggers a full
        // rebind.
        var oldIsPaid: Boolean? = null
        var oldCallCardCount: Int = 0
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            if (oldIsPaid != it.isPaid || oldCallCardCount != it.callCardCount) {
                oldIsPaid = it.isPaid
                oldCallCardCount = it.callCardCount
                friendAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadData() {
        dataBinding?.swipeLayout?.isRefreshing = true
        pagingJob?.cancel()
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.followPaging().collectLatest { data ->
                dataBinding?.swipeLayout?.isRefreshing = false
                friendAdapter.submitData(lifecycle, data)
            }
        }
    }

    private fun goAnchorDetail(anchorInfo: AnchorInfo) {
        safeNavigation(
            R.id.anchor_frag,
            AnchorDirections.gotoAnchor(anchorInfo.userId)
        )
    }

    private fun goChat(anchorInfo: AnchorInfo) {
        safeNavigation(
            R.id.anchor_frag,
            AnchorDirections.gotoChat(anchorInfo)
        )
    }

    private fun goVideoCall(anchorInfo: AnchorInfo) {
        requireCameraAndAudio {
            // afterTopUp navigates to the call only when its flag is true, and then only after a
            // one-second delay while the fragment is resumed; onOk navigates as soon as it is
            // resumed.
            showCallConfirmDialog(
                type = 0,
                price = anchorInfo.actualPrice,
                useCallCard = AccountManager.resolveCallState(anchorInfo.isCalled),
                afterTopUp = { aBoolean ->
                    if (aBoolean) {
                        lifecycleScope.launchWhenResumed {
                            delay(1000)
                            safeNavigation(
                                R.id.anchor_frag,
                                AppNavDirections.gotoCall(anchorInfo, 0)
                            )
                        }
                    }
                },

                onOk = {
                    lifecycleScope.launchWhenResumed {

                        safeNavigation(
                            R.id.anchor_frag,
                            AppNavDirections.gotoCall(anchorInfo, 0)
                        )
                    }
                }
            )
        }
    }

    private fun goLive(anchorInfo: AnchorInfo) {
        safeNavigation(
            R.id.anchor_frag,
            AnchorDirections.gotoRoom(anchorInfo)
        )
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Sets PageState.pageIndex to 0 and switches the shared tab to DISCOVER, so the host
            // screen can react through tabIndexLiveData.
            R.id.btn_go_welcome -> {
                PageState.pageIndex = 0
                sharedViewModel.tabIndexLiveData.value = TabType.DISCOVER
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView has to run before loadData because the load-state collector and the adapter
        // must be attached before data is submitted.
        initView()

        loadData()

        friendAdapter.refresh()
    }

}
