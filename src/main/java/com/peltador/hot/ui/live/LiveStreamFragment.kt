/*
 * Hosts a live room screen. On creation it takes the anchor and room id from the navigation
 * arguments, asks the view model to load the room and the follow state, and starts a watch timer.
 * Once the view exists it observes the view model's LiveData values, which drive the loading
 * overlay, the cover, the remote video view, the pager, the live-end panel and the gift dialog.
 * LiveManager starts and stops playback by the view model's stream id. Each path through exitRoom
 * quits the room, returns to the home screen and logs how long the user stayed.
 */
package com.peltador.hot.ui.live

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.util.format.DurationFormatter
import app.analytics.trackCloseLiveClick
import app.analytics.trackEnterLive
import app.analytics.trackNotAllowWatchLive
import app.analytics.trackPurchaseInLiveReason
import app.live.message.LiveMessageManager
import app.core.support.nav.animation.AnimationHelper
import app.util.AccountManager
import app.ui.ext.ToastHelper
import app.ui.ext.loadImage
import app.ui.ext.setPagerTouchSlop
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.live.RecommendLiveInfo
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.FragmentLiveStreamBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.dialog.RequireGiftDialog
import com.peltador.hot.ui.dialog.billing.LiveCoinStoreDialog
import com.peltador.hot.ui.widget.LiveEndView
import com.peltador.hot.util.extensions.dismissDialog
import com.peltador.hot.util.extensions.sendGiftToAnchor
import com.peltador.hot.util.extensions.showCoinStoreDialog
import com.peltador.hot.util.extensions.showRequireGiftDialog
import com.lxj.xpopup.core.BasePopupView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger as LogUtil

/**
 * 直播间
 */
class LiveStreamFragment : BaseFragment<FragmentLiveStreamBinding>(R.layout.fragment_live_stream) {
    /**
     * 当前正在直播的主播信息
     */
    lateinit var anchorInfo: AnchorInfo
        /**
         * Only this fragment reassigns it: first from the navigation arguments, then from each
         * anchorInfoLiveData value.
         */
        private set

    private val viewModel: LiveStreamViewModel by viewModels()
    private val animationHelper = AnimationHelper()
    private val navArgs by navArgs<LiveStreamFragmentArgs>()
    /**
     * Shared z value for the video container and the cover. The cover goes up to this value while
     * loading or showing, and down to 0 otherwise.
     */
    private val elevation = 10f

    /**
     * Holds the dialog currently shown, so that a later paywall or the live-end panel can dismiss
     * it first.
     */
    private var currentDialog: BasePopupView? = null

    /**
     * Set only in onCreate, so switching to a recommended stream does not reset it. The logged
     * duration then covers every room watched in this fragment instance.
     */
    private var startLiveTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        anchorInfo = navArgs.anchorInfo
        // Runs once per fragment instance, before any view exists. Results wait in LiveData until
        // initAction observes them.
        viewModel.fetchLiveData(anchorInfo, navArgs.roomId)
        viewModel.fetchFollowState(anchorInfo.userId)
        EventLogger.instance.trackEnterLive(anchorInfo.userId)
        startLiveTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainActivity?.hackBack { false }
        // FLAG_SECURE blocks screenshots of the window. It is cleared in onDestroy rather than
        // onDestroyView, so it stays set while the view is recreated.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        dataBinding.listener = this
        initView()
        initAction()
    }

    override fun onDestroyView() {
        // The view model outlives the view, so its streamId is still readable here. Playback stops
        // whenever the view is torn down.
        LiveManager.instance.stopPlayingStream(viewModel.streamId)
        super.onDestroyView()
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    /**
     * 退出直播间
     */
    fun exitRoom() {
        // Cancelling the timer and quitting the room run before navigating away.
        viewModel.cancelTimer()
        viewModel.quitLiveRoom()
        navigateUp(R.id.home_fragment)

        // Elapsed milliseconds since onCreate. For example, 90000 ms after entry is passed to
        // DurationFormatter.format.
        val time = DurationFormatter.format(System.currentTimeMillis() - startLiveTime)
        EventLogger.instance.trackCloseLiveClick(time)
    }

    private fun initAction() {
        viewModel.fetchAnchorInfo(anchorInfo.userId)

        // loadingLiveData, showCoverLiveData and showLoadLiveData set the same two views, so the
        // latest emission among them wins.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoading ->
            dataBinding.lottieLoading.isVisible = showLoading
            dataBinding.ivCover.elevation = if (showLoading) elevation else 0f
        }
        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) { anchorInfo ->
            this.anchorInfo = anchorInfo
            dataBinding.anchorInfo = this.anchorInfo
            dataBinding.ivCover.loadImage(this.anchorInfo.coverUrl, false, R.drawable.placeholder_cover)
        }
        viewModel.joinRoomSuccessLiveData.observe(viewLifecycleOwner) { success ->
            LogUtil.AppLogger.log("joinRoomSuccess: $success")
            if (success) {
                // The pager gets an adapter only after a successful join. onRecommendClick clears
                // it, and a later true value installs a new one.
                dataBinding.vp2Live.adapter = LivePagerAdapter(this)
            }
        }
        viewModel.startPlayLiveData.observe(viewLifecycleOwner) {
            // Leaving a room clears the value; there is no stream to play then.
            if (it.isNullOrEmpty()) return@observe
            val view = LiveManager.instance.setupRemoteView(requireContext(), viewModel.roomId, anchorInfo.userId, true)
            // Clearing first keeps a single remote view in the container when a new stream starts.
            dataBinding.flLiveContainer.removeAllViews()
            dataBinding.flLiveContainer.addView(view)
        }
        viewModel.showCoverLiveData.observe(viewLifecycleOwner) { show ->
            dataBinding.ivCover.elevation = if (show) elevation else 0f
        }
        viewModel.showLoadLiveData.observe(viewLifecycleOwner) { show ->
            dataBinding.lottieLoading.isVisible = show
        }
        viewModel.isLiveEndLiveData.observe(viewLifecycleOwner) { end ->
            if (end) {
                onLiveEndAction()
            } else {
                animationHelper.hide(dataBinding.liveEndView)
            }
        }
        viewModel.isFollowSuccessLiveData.observe(viewLifecycleOwner) { followed ->
            anchorInfo.followed = if (followed == true) 1 else 0
        }
        viewModel.reportLiveData.observe(viewLifecycleOwner) {
            exitRoom()
        }
        // Only true opens the paywall. False and null are ignored.
        viewModel.isNotAllowWatchLiveData.observe(viewLifecycleOwner) { needBuy ->
            if (needBuy != true) {
                return@observe
            }

            EventLogger.instance.trackNotAllowWatchLive()
            // Playback stops while the dialog is up. It resumes only in the gift-send callback,
            // not after a coin purchase.
            LiveManager.instance.stopPlayingStream(viewModel.streamId)
            currentDialog?.dismissDialog()
            currentDialog = showRequireGiftDialog(anchorInfo, object : RequireGiftDialog.Listener {
                override fun onSendClick(gift: VPBProp) {
                    // Paid users send the chosen gift directly. Others are sent to the coin store
                    // instead.
                    if (AccountManager.instance.isPaid2()) {
                        sendGiftToAnchor(anchorInfo.userId, anchorInfo.userName, viewModel.roomId, gift) {
                            // The gift is also posted to the room's message stream, with a count
                            // of 1, before playback restarts.
                            LiveMessageManager.instance.sendGift(anchorInfo.userName, gift.iconUrl, gift.title, 1, gift.thirdAnimateUrl, gift.animateUrl, gift.svgUrl)
                            LiveManager.instance.startPlayingStream(viewModel.streamId)
                        }
                    } else {
                        showCoinStoreDialog(this@LiveStreamFragment, object : LiveCoinStoreDialog.Listener {
                            override fun onProductSelected(product: IabSkuEntity) {
                                EventLogger.instance.trackPurchaseInLiveReason("NotAllowWatch")
                                mainActivity?.purchaseProduct(product)
                            }

                            override fun onClose() {
                                // Closing the coin store leaves the room, just as closing the gift
                                // dialog does.
                                exitRoom()
                            }
                        })
                    }
                }

                override fun onClose() {
                    exitRoom()
                }
            })
        }
    }

    private fun initView() {
        mainActivity?.hackBack {
            exitRoom()
            // The callback always returns false after exiting the room.
            return@hackBack false
        }

        dataBinding.flLiveContainer.elevation = elevation
        dataBinding.ivCover.elevation = elevation
        dataBinding.vp2Live.setPagerTouchSlop()
    }

    private fun onLiveEndAction() {
        currentDialog?.dismissDialog()
        // Quits the room but does not cancel the timer or log the duration. Those happen only
        // through exitRoom.
        viewModel.quitLiveRoom()

        dataBinding.liveEndView.setAnchorInfo(anchorInfo)
        animationHelper.show(dataBinding.liveEndView)
        dataBinding.liveEndView.setOnItemClickListener(object : LiveEndView.Listener {
            override fun onRecommendClick(data: RecommendLiveInfo) {
                dataBinding.flLiveContainer.removeAllViews()
                viewModel.changeLiveStream(data)
                dataBinding.vp2Live.adapter = null
            }

            override fun onClose() {
                // Unlike exitRoom, this path refreshes the shared live list and logs no close
                // event.
                navigateUp(R.id.home_fragment)
                sharedViewModel.updateLiveList()
            }

            override fun onFollow() {
                viewModel.follow()
            }
        })

        // Bound to the view lifecycle, so the request is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = viewModel.fetchLiveEndInfo(viewModel.roomId)
            if (result.isSuccess) {
                // A success that carries null leaves the panel unchanged.
                result.getOrNull()?.let { info ->
                    dataBinding.liveEndView.setLiveEndInfo(info)
                }
            } else if (result.isFailure) {
                LogUtil.AppLogger.log("onLiveEndAction: ${result.exceptionOrNull()}")
                dataBinding.liveEndView.setLoadFailed()
                // Coroutine cancellation reaches here as
                // java.util.concurrent.CancellationException. It marks the panel as failed without
                // showing the network toast.
                if (result.exceptionOrNull() !is CancellationException) {
                    ToastHelper.showToastRes(R.string.disabled_network)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only btn_exit is handled. Any other id, or a null view, does nothing.
        when (v?.id) {
            R.id.btn_exit -> {
                exitRoom()
            }
        }
    }
}
