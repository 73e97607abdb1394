/*
 * Shows the discover tab as a paged list of anchors, with a banner of deep links above it.
 * onViewCreated first sets up the views and then the observers. Clicks on adapter items lead to
 * the VIP, live-stream, detail, chat or paid video-call screens, and each one goes through
 * safeNavigation from anchor_frag. The wallet observer and the call-card observer share the local
 * values originPaid and originCards, so the list is redrawn only when payment status or card count
 * really changes.
 */
package com.peltador.hot.ui.home.home.discover

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.ExperimentalPagingApi
import app.nav.directions.AppNavDirections
import app.ui.anchor.nav.AnchorDirections
import app.util.AccountManager
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.actualPrice
import com.peltador.hot.databinding.FragmentAnchorListBinding
import com.peltador.hot.ui.handleDeepLink
import com.peltador.hot.util.extensions.payForCall
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay

class AnchorListFragment : BaseFragment<FragmentAnchorListBinding>(R.layout.fragment_anchor_list) {

  companion object {
    fun newInstance() = AnchorListFragment()
  }

  private val viewModel: DiscoverViewModel by activityViewModels()

  private val anchorsAdapter by lazy {

    AnchorPagingAdapter().apply {
      this.setClickListener(object : AnchorPagingAdapter.OnAnchorClickListener {
        override fun onPrivilegeClick() {
          val action = AppNavDirections.gotoVip(6)
          safeNavigation(R.id.anchor_frag, action)
        }

        override fun onItemClick(anchorInfo: AnchorInfo) {
          // An anchor who is live opens the stream screen directly, and any other anchor opens the
          // detail page.
          if (anchorInfo.isOnLive()) {
            val action = AppNavDirections.globalActionGoLiveStream(anchorInfo)
            safeNavigation(R.id.anchor_frag, action)
          } else {
            goAnchorDetail(anchorInfo)
          }
        }

        override fun onChatClick(anchorInfo: AnchorInfo) {
          goChat(anchorInfo)
        }

        override fun onVideoCallClick(anchorInfo: AnchorInfo) {
          goVideoCall(anchorInfo)
        }
      })
    }
  }
  private val bannerAdapter by lazy { HomeBannerAdapter() }

  private fun goAnchorDetail(entity: AnchorInfo) {
    val action = AnchorDirections.gotoAnchor(entity.userId)
    safeNavigation(R.id.anchor_frag, action)
  }

  private fun goChat(entity: AnchorInfo) {
    val action = AnchorDirections.gotoChat(entity)
    safeNavigation(R.id.anchor_frag, action)
  }

  private fun goVideoCall(anchorInfo: AnchorInfo) {
    // Camera and audio permission come first, and payForCall then receives the price and whether a
    // call card may be used. The first callback navigates only when its flag is true, and only
    // after one second. The second callback navigates at once. Both wait in launchWhenResumed, so
    // navigation never runs while the fragment is paused.
    requireCameraAndAudio {
      payForCall(this, 0, anchorInfo.actualPrice, AccountManager.canUseCallCard(anchorInfo.isCalled), {
        if (it) {
          lifecycleScope.launchWhenResumed {
            delay(1000L)
            val direction = AppNavDirections.gotoCall(anchorInfo, 0)
            safeNavigation(R.id.anchor_frag, direction)
          }
        }
      }, {
        lifecycleScope.launchWhenResumed {
          val direction = AppNavDirections.gotoCall(anchorInfo, 0)
          safeNavigation(R.id.anchor_frag, direction)
        }
      })
    }
  }

  fun initView() {
    dataBinding.apply {

      recyclerView.adapter = anchorsAdapter
      // The privilege flag is read only here and in selectLanguage, so the adapter keeps an old
      // value until one of them runs again.
      anchorsAdapter.setIsPrivilege(viewModel.isPrivilege)

      swipeRefreshLayout.apply {
        setOnRefreshListener {
          anchorsAdapter.refresh()
        }
      }

      ivEmpty.setOnClickListener {
        anchorsAdapter.refresh()
      }

      banner.apply {
        // The adapter is attached before setDatas is called in observeState, which is why initView
        // has to run first.
        setAdapter(bannerAdapter)
        addBannerLifecycleObserver(viewLifecycleOwner)
        setStartPosition(1)
        isAutoLoop(true)
        setIndicator(RectangleIndicator(this@AnchorListFragment.context))
        // The url of the clicked banner item is parsed into a Uri and handed to handleDeepLink
        // with this fragment.
        bannerAdapter.setOnBannerListener { data, _ ->
          handleDeepLink(this@AnchorListFragment, Uri.parse(data.url))
        }
      }
    }
  }

  @ExperimentalPagingApi
  fun observeState() {
    // swipe refresh loading
    viewModel.loadingLiveData.observe(viewLifecycleOwner) {
      dataBinding.swipeRefreshLayout.isRefreshing = it
    }

    // banner loading
    viewModel.getDiscoverBannerData {
      // An empty banner list hides the whole app bar, so with zero banners the list starts at the
      // top.
      dataBinding.appBarLayout.isVisible = it.isNotEmpty()
      dataBinding.banner.setDatas(it)
    }

    // adapter item update
    var originPaid: Boolean? = null
    var originCards = 0
    // This observer and the call-card observer both update originCards. If the wallet reports 2
    // cards and callCardLiveData then delivers a list of 2, the list is not redrawn a second time.
    sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
      if (originPaid != it.isPaid || originCards != it.callCardCount) {
        originPaid = it.isPaid
        originCards = it.callCardCount
        anchorsAdapter.notifyDataSetChanged()
      }
    }

    sharedViewModel.callCardLiveData.observe(viewLifecycleOwner) {
      // A null card list is counted as zero cards.
      val cards = it?.size ?: 0
      if (originCards != cards) {
        originCards = cards
        anchorsAdapter.notifyDataSetChanged()
      }
    }

    // region anchor paging data
    viewModel.regionAnchors.observe(viewLifecycleOwner) {
      // Each PagingData emission is submitted against the fragment's lifecycle.
      anchorsAdapter.submitData(lifecycle, it)
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    observeState()
  }

  @ExperimentalPagingApi
  fun selectLanguage() {
    // Waits until the fragment is resumed, then reads privilege again and reloads the paged
    // anchors.
    lifecycleScope.launchWhenResumed {
      anchorsAdapter.setIsPrivilege(viewModel.isPrivilege)
      anchorsAdapter.refresh()
    }
  }
}
