/*
 * Drives the chat and action overlay over a live stream: it shows incoming chat, join and gift
 * messages in a list, mirrors the parent's LiveStreamViewModel state into the binding, and routes
 * taps to calling, following, gifting, reporting and leaderboard flows. The view model is the
 * parent fragment's instance, so anchor info, follow status and live-end flags are shared with the
 * stream screen. Messages reach handleNewMessage through two singleton listeners that initAction
 * sets and onDestroy clears. Dialogs and the gift hint queue are held in fields, so a new dialog
 * replaces the old one and all of them are dismissed when the view goes or the live ends.
 * onViewCreated creates the keyboard provider before initAction registers its observer.
 */
package com.peltador.hot.ui.live.action

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.trackPurchaseInLiveReason
import app.analytics.trackPurchaseInLiveVip
import app.live.message.LiveMessageManager
import app.nav.directions.AppNavDirections
import app.util.AccountManager
import app.util.AppLinkUtils
import app.util.GiftHintQueue
import app.ui.ext.loadImage
import app.util.screen.ScreenUtils as DisplayUtils
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.FragmentLiveActionBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.dialog.LiveAnchorInfoDialog
import com.peltador.hot.ui.dialog.LiveGiftListDialog
import com.peltador.hot.ui.dialog.RechargeVipDialog
import com.peltador.hot.ui.dialog.billing.LiveCoinStoreDialog
import com.peltador.hot.ui.live.LiveMessageAdapter
import com.peltador.hot.ui.live.LiveStreamFragment
import com.peltador.hot.ui.live.LiveStreamViewModel
import com.peltador.hot.ui.startCallAnchor
import com.peltador.hot.ui.widget.LiveStateView
import com.peltador.hot.util.extensions.dismissDialog
import com.peltador.hot.util.extensions.sendGiftFromFragment
import com.peltador.hot.util.extensions.showAnchorInfoDialog
import com.peltador.hot.util.extensions.showCoinStore
import com.peltador.hot.util.extensions.showGiftLeaderboardDialog
import com.peltador.hot.util.extensions.showGiftListDialog
import com.peltador.hot.util.extensions.showGiftPopup
import com.peltador.hot.util.extensions.showGiftRemindDialog
import com.peltador.hot.util.extensions.showRechargeDialog
import com.peltador.hot.util.extensions.showTextInput
import com.live.message.IMKit
import com.live.message.model.ILiveMessage
import com.live.message.model.LiveFollowTipsEntity
import com.live.message.model.LiveGiftMsgEntity
import com.live.message.model.LiveJoinMsgEntity
import com.live.message.model.LiveSystemMsgEntity
import com.live.message.util.keyboard.KeyboardHeightProvider
import com.live.message.util.replaceBanWord
import com.live.message.util.smoothScrollToEnd
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger

/**
 * Tap handling goes through onClick, because onViewCreated sets the binding's listener to this
 * fragment.
 */
class LiveActionFragment : BaseFragment<FragmentLiveActionBinding>(R.layout.fragment_live_action) {
    companion object {
        fun newInstance(): LiveActionFragment {
            return LiveActionFragment()
        }
    }

    /**
     * Holds the last value from anchorInfoLiveData and stays null until the first emission; every
     * action that needs the anchor returns early while it is null.
     */
    private var anchorInfo: AnchorInfo? = null
    /**
     * Ensures the follow chat message is sent at most once per follow-reminder cycle; it is reset
     * when hasRemindFollowLiveData emits false.
     */
    private var hasSendFollowedMsg = false
    /**
     * Set when the gift list opens, so a later gift reminder is skipped; it is reset when
     * hasRemindSendGiftLiveData emits false.
     */
    private var hasShowGiftDialog = false
    private var giftDialog: LiveGiftListDialog? = null
    private var requireGiftDialog: BasePopupView? = null
    private var coinStoreDialog: BasePopupView? = null
    /**
     * Kept so that repeated taps on the rank button are ignored while a fetch is still active.
     */
    private var fetchGiftLeaderboardJob: Job? = null
    private var keyboardProvider: KeyboardHeightProvider? = null

    /**
     * Lazy, because the parent fragment can only be resolved after attach; viewModels on the
     * parent returns the instance it shares.
     */
    private val viewModel by lazy {
        requireParentFragment().viewModels<LiveStreamViewModel>().value
    }
    /**
     * Created on the first gift in showReceiveGiftMsg and bound to the view lifecycle at that
     * moment.
     */
    private var liveGiftManager: GiftHintQueue? = null

    private val messageAdapter = LiveMessageAdapter()

    private val taskHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so the same task can be posted each time and cleared through the
     * handler.
     */
    private val removeJoinMsgTask by lazy { Runnable { messageAdapter.removeJoinMsg() } }

    /**
     * The VIP flag is logged before the anchor null check, so the event is tracked even when no
     * anchor is known yet. When VIP is required, a recharge dialog opens with source 6; otherwise
     * the call starts.
     */
    private fun callAnchor() {
        EventLogger.instance.trackPurchaseInLiveVip(viewModel.isShowCallVip)
        val anchorInfo = anchorInfo ?: return
        if (viewModel.isShowCallVip) {
            showRechargeDialog(
                this, 6,
                object : RechargeVipDialog.Listener {
                    override fun onPurchase(skuDetails: IabSkuEntity) {
                        mainActivity?.purchaseProduct(skuDetails)
                    }
                }
            )
        } else {
            // The call starts only inside the camera-and-audio callback, and it passes a hook that
            // stops playback of this stream's id.
            requireCameraAndAudio {
                mainActivity?.startCallAnchor(
                    anchorInfo = anchorInfo, 6,
                    { LiveManager.instance.stopPlayingStream(viewModel.streamId) })
            }
        }
    }

    /**
     * Every message is appended and the list scrolls to the end; the message type then picks any
     * extra side effect.
     */
    private fun handleNewMessage(liveMessage: ILiveMessage) {
        messageAdapter.addMessage(liveMessage)
        dataBinding.rvMessages.smoothScrollToEnd()
        when (liveMessage) {
            is LiveJoinMsgEntity -> {
                // Clearing every pending task on this handler restarts the 30-second timer on each
                // join. For example, joins at 0 s and 20 s lead to join messages being removed at
                // 50 s, not at 30 s.
                taskHandler.removeCallbacksAndMessages(null)
                taskHandler.postDelayed(removeJoinMsgTask, 30 * 1000)
            }

            is LiveGiftMsgEntity -> {
                // Gift messages also feed the on-screen gift hint and popup, besides the chat
                // line.
                showReceiveGiftMsg(liveMessage)
            }

            else -> {
                AppLogger.log("liveMessage = $liveMessage")
            }
        }
    }


    private fun initAction() {
        // Messages the user sends come back through this listener, and their sender fields are
        // overwritten with the current user's id, name and avatar before display.
        LiveMessageManager.instance.messageListener = {
            it.content.apply {
                senderId = AccountManager.instance.currentUser.userId
                senderName = AccountManager.instance.currentUser.userName
                senderAvatar = AccountManager.instance.currentUser.avatar
            }
            handleNewMessage(it.content)
        }
        // Group messages are shown with the sender data they carry.
        IMKit.setOnReceiveGroupListener { handleNewMessage(it.content) }

        // A wallet change updates the coins in an open gift dialog and re-evaluates the call
        // buttons. Free-call shows only when a call card is usable for this anchor and VIP is not
        // required. With a card and no VIP, the free-call container shows and the normal one
        // hides; when VIP is required, both the card and the free-call container hide.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            giftDialog?.updateCoins(it.gemsBalance)
            val isShowFreeCallView =
                AccountManager.instance.canUseCallCard(anchorInfo?.isCalled ?: false) && viewModel.isShowCallVip.not()
            with(dataBinding) {
                ivVip.isVisible = viewModel.isShowCallVip
                tvCard.isVisible = isShowFreeCallView
                clFreeCallActionContainer.isVisible = isShowFreeCallView
                clCallActionContainer.isVisible = !isShowFreeCallView
            }
        }
        // live info
        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) {
            // followed == 1 means the anchor is followed; in that case any pending follow tip is
            // removed from the chat. The call buttons are recomputed here as well, because card
            // use depends on the anchor's isCalled.
            anchorInfo = it
            dataBinding.anchorInfo = it
            dataBinding.ivAvatar.loadImage(anchorInfo?.avatar, false, R.drawable.ic_placeholder_female)
            dataBinding.isFollowed = it.followed == 1
            if (it.followed == 1) {
                messageAdapter.removeFollowTipsMsg()
            }
            val isShowFreeCallView =
                AccountManager.instance.canUseCallCard(anchorInfo?.isCalled ?: false) && viewModel.isShowCallVip.not()
            with(dataBinding) {
                ivVip.isVisible = viewModel.isShowCallVip
                tvCard.isVisible = isShowFreeCallView
                clFreeCallActionContainer.isVisible = isShowFreeCallView
                clCallActionContainer.isVisible = !isShowFreeCallView
            }
        }
        // is follow
        viewModel.isFollowSuccessLiveData.observe(viewLifecycleOwner) {
            val followName = anchorInfo?.userName
            // Only the first true result, with a known anchor name, sends a follow chat message;
            // later results only update the button.
            if (!hasSendFollowedMsg && it == true && followName != null) {
                hasSendFollowedMsg = true
                LiveMessageManager.instance.sendFollow(followName)
            }
            dataBinding.isFollowed = it
        }
        // follow hint msg
        viewModel.hasRemindFollowLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // A follow tip is added only when the anchor is known and not yet followed.
                val anchorInfo = anchorInfo ?: return@observe
                if (anchorInfo.followed == 1) return@observe
                messageAdapter.addMessage(LiveFollowTipsEntity(anchorInfo.userId, anchorInfo.avatar))
            } else {
                // Re-arms the follow chat message for the next reminder cycle.
                hasSendFollowedMsg = false
            }
        }

        viewModel.hasRemindSendGiftLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // The reminder is skipped if the user already opened the gift list, the live has
                // ended, or watching is not allowed.
                if (hasShowGiftDialog || viewModel.isLiveEnd || viewModel.isNotAllowWatch) return@observe
                val anchorInfo = anchorInfo ?: return@observe
                // Any previous reminder is dismissed first, so at most one is held; its action
                // opens the gift list.
                requireGiftDialog?.dismissDialog()
                requireGiftDialog = showGiftRemindDialog(this, anchorInfo) { showGiftDialog() }
            } else {
                hasShowGiftDialog = false
            }
        }

        // total gift count
        viewModel.giftCountLiveData.observe(viewLifecycleOwner) {
            dataBinding.tvGiftCount.text = it.toString()
        }
        viewModel.showLeaveLiveData.observe(viewLifecycleOwner) {
            dataBinding.liveStateView.currentState =
                if (it) LiveStateView.State.LEAVE else LiveStateView.State.ACTIVE
        }
        viewModel.audiencesCountLiveData.observe(viewLifecycleOwner) {
            dataBinding.tvCount.text = it.toString()
        }

        viewModel.isLiveEndLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // When the live ends, every popup this fragment owns is closed.
                liveGiftManager?.dismissAll()
                giftDialog?.dismissDialog()
                coinStoreDialog?.dismissDialog()
                requireGiftDialog?.dismissDialog()
            }
        }

        keyboardProvider?.setKeyboardHeightObserver { height, orientation ->
            if (height > 0) {
                // Lifts the message list above the keyboard plus 52 dp. For example, an 800 px
                // keyboard with 52 dp equal to 156 px gives a translationY of -956.
                dataBinding.rvMessages.translationY =
                    -height.toFloat() - DisplayUtils.dp2px(52F).toFloat()
            } else {
                dataBinding.rvMessages.translationY = 0F
            }
        }
    }

    /**
     * Shows the VIP state before any wallet or anchor data arrives, and hides the card label when
     * VIP is required.
     */
    private fun initView() {
        dataBinding.tvCount.text = "0"
        dataBinding.ivVip.isVisible = viewModel.isShowCallVip
        if (viewModel.isShowCallVip) {
            dataBinding.tvCard.isVisible = false
        }

        // The adapter already holds the system and join messages that onCreate added.
        dataBinding.rvMessages.adapter = messageAdapter

        messageAdapter.setOnFollowClickListener { onClickFollow() }

    }

    /**
     * Optimistic: the button shows followed before viewModel.follow() finishes, and
     * isFollowSuccessLiveData later sets the real value.
     */
    private fun onClickFollow() {
        messageAdapter.removeFollowTipsMsg()
        dataBinding.isFollowed = true
        viewModel.follow()
    }

    /**
     * Connects the anchor info dialog's actions back to this fragment's own follow, call, report
     * and gift flows.
     */
    private fun showAnchorInfoDialogImpl() {
        val anchorInfo = anchorInfo ?: return
        showAnchorInfoDialog(
            this,
            anchorInfo,
            viewModel.isShowCallVip,
            object : LiveAnchorInfoDialog.AnchorInfoListener {
                override fun onFollow(anchorInfo: AnchorInfo) {
                    onClickFollow()
                }

                override fun onCall(anchorInfo: AnchorInfo) {
                    callAnchor()
                }

                override fun onAvatarClick(anchorInfo: AnchorInfo) {
                    // When VIP is required, tapping the avatar opens the recharge dialog;
                    // otherwise it navigates to the anchor detail through home_fragment.
                    if (viewModel.isShowCallVip) {
                        showRechargeDialog(
                            this@LiveActionFragment, 6,
                            object : RechargeVipDialog.Listener {
                                override fun onPurchase(skuDetails: IabSkuEntity) {
                                    mainActivity?.purchaseProduct(skuDetails)
                                }
                            }
                        )
                    } else {
                        safeNavigation(
                            R.id.home_fragment,
                            AppNavDirections.gotoAnchorDetail(anchorInfo.userId)
                        )
                    }
                }

                override fun onReport(anchorInfo: AnchorInfo) {
                    showReportDialog()
                }

                override fun onSendGift(anchorInfo: AnchorInfo) {
                    showGiftDialog()
                }
            }
        )
    }

    private fun showCoinStoreDialog() {
        // Replaces any previous coin store, so only one is held at a time.
        this@LiveActionFragment.coinStoreDialog?.dismissDialog()
        coinStoreDialog = showCoinStore(this, object : LiveCoinStoreDialog.Listener {
            override fun onClose() {

            }

            override fun onProductSelected(product: IabSkuEntity) {
                // Purchases from this store are tagged with the reason SendGift and the source
                // LiveStreamFragment.
                EventLogger.instance.trackPurchaseInLiveReason("SendGift")
                mainActivity?.purchaseProduct(
                    product,
                    fromWhere = "LiveStreamFragment",
                )
            }
        })
    }


    /**
     * Marks the gift list as shown and replaces any open list, so later gift reminders are
     * suppressed.
     */
    internal fun showGiftDialog() {
        hasShowGiftDialog = true
        giftDialog?.dismissDialog()
        giftDialog = showGiftListDialog(
            this,
            object : LiveGiftListDialog.Listener {
                override fun onSend(gift: VPBProp, number: Int) {
                    // Without a known anchor, nothing is sent.
                    val info = anchorInfo ?: return
                    sendGiftFromFragment(
                        this@LiveActionFragment,
                        info.userId,
                        info.userName,
                        viewModel.roomId,
                        gift,
                        number
                    ) {
                        // The gift chat message is sent inside the callback given to
                        // sendGiftFromFragment, so it runs only when that helper invokes it.
                        LiveMessageManager.instance.sendGift(
                            info.userName,
                            gift.iconUrl,
                            gift.title,
                            number,
                            gift.thirdAnimateUrl,
                            gift.animateUrl,
                            gift.svgUrl
                        )
                    }
                }

                override fun onRecharge() {
                    showCoinStoreDialog()
                }
            }
        )
    }

    private fun showGiftLeaderboard() {
        if (fetchGiftLeaderboardJob?.isActive == true) return
        // Runs in the view lifecycle scope, so the fetch is cancelled when the view is destroyed.
        fetchGiftLeaderboardJob = viewLifecycleOwner.lifecycleScope.launch {
            showLoading(true)
            val data = viewModel.fetchGiftLeaderBoard()
            showLoading(false)
            if (data.isSuccess) {
                // A successful result with a null body, or a missing anchor, shows nothing. A
                // failure is logged and shown as a toast.
                val body = data.getOrNull() ?: return@launch
                val anchor = anchorInfo ?: return@launch
                showGiftLeaderboardDialog(this@LiveActionFragment, anchor, body) {
                    showGiftDialog()
                }
            } else if (data.isFailure) {
                AppLogger.logError(data.exceptionOrNull())
                AppLinkUtils.showToastRes(R.string.error_anything_went_wrong)
            }
        }
    }

    private fun showInputDialog() {
        showTextInput(this) {
            lifecycleScope.launch {
                // Banned words are replaced before the text is sent.
                LiveMessageManager.instance.sendText(it.replaceBanWord())
            }
        }
    }

    private fun showReceiveGiftMsg(liveGiftMsg: LiveGiftMsgEntity) {

        // A gift that arrives while the fragment is hidden gets only its chat line, with no hint
        // and no popup.
        if (!isVisible) return

        if (liveGiftManager == null) {
            liveGiftManager = GiftHintQueue(requireContext(), viewLifecycleOwner.lifecycle)
        }

        liveGiftManager?.showOrQueueGift(liveGiftMsg)

        // No popup is shown for the user's own gifts. For others, the gift is found by matching
        // its icon URL across all pages of the gift list; if nothing matches, no popup is shown.
        if (liveGiftMsg.senderId != AccountManager.instance.currentUser.userId) {
            val prop = sharedViewModel.giftListInfo.liveGiftPageList.flatten().find {
                it.iconUrl == liveGiftMsg.giftIcon
            }
            if (prop != null) {
                mainActivity?.showGiftPopup(
                    liveGiftMsg.senderName,
                    liveGiftMsg.anchorName,
                    prop
                )
            }
        }
    }

    private fun showReportDialog() {
        val anchorInfo = anchorInfo ?: return
        // A successful report is passed on to the view model.
        showReportDialog(anchorInfo) { viewModel.reportSuccess() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnFollow -> onClickFollow()
            R.id.btnGift -> showGiftDialog()
            R.id.btnInput -> showInputDialog()
            // The share button opens the report dialog.
            R.id.btnShare -> showReportDialog()
            R.id.btnRankContainer -> showGiftLeaderboard()
            R.id.tvAnchorCall, R.id.tvCard -> callAnchor()
            R.id.ivAvatar -> showAnchorInfoDialogImpl()
        }
    }

    /**
     * The adapter is a field that outlives view recreation, so the system message and the current
     * user's join message are added once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageAdapter.addData(LiveSystemMsgEntity())
        val message = LiveJoinMsgEntity()
        message.senderId = AccountManager.instance.currentUser.userId
        message.senderName = AccountManager.instance.currentUser.userName
        message.senderAvatar = AccountManager.instance.currentUser.avatar
        messageAdapter.addData(message)
    }

    override fun onDestroyView() {
        // Releases everything tied to the view: the keyboard provider, the gift dialog reference,
        // the pending join-removal task, the queued gift hints and the gift reminder.
        keyboardProvider?.close()
        giftDialog = null
        taskHandler.removeCallbacksAndMessages(null)
        liveGiftManager?.dismissAll()
        requireGiftDialog?.dismissDialog()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The chat list keeps getting messages while the view is away; the singletons let go of
        // this fragment only when it goes.
        LiveMessageManager.instance.messageListener = {}
        IMKit.setOnReceiveGroupListener {}
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pressing back asks the parent stream fragment to exit the room.
        mainActivity?.hackBack { (parentFragment as? LiveStreamFragment)?.exitRoom(); false }
        dataBinding.listener = this
        // The provider needs an activity, and it must exist before initAction attaches its height
        // observer.
        activity?.let { keyboardProvider = KeyboardHeightProvider(it) }
        keyboardProvider?.start()
        initView()
        initAction()
    }

}
