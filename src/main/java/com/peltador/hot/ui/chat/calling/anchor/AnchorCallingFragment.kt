/*
 * Runs the user's side of a paid one-to-one video call with an anchor: it places the local and
 * remote video, shows incoming chat, emoji, gift-request and recharge prompts, and tracks how much
 * call time the gem balance still buys. Navigation arguments supply the anchor and invite data,
 * which onCreate hands to AnchorCallingViewModel. That view model's LiveData for duration,
 * countdown, follow state, balance refresh, remote video and end-call codes drive the screen
 * through observers that initAction registers. Incoming IM messages come through the shared view
 * model and are filtered to this anchor before being dispatched by message type. reminderCallTime
 * is recomputed from the wallet and counted down on each duration update, which triggers the
 * one-minute countdown and the continue dialog.
 */
package com.peltador.hot.ui.chat.calling.anchor

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.actualPrice
import com.peltador.hot.data.model.message.ChatMsg
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.databinding.FragmentAnchorCallingBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.adapter.VideoChatMessageAdapter
import com.peltador.hot.ui.chat.showQuitDialog
import com.peltador.hot.ui.chat.model.EndCallCode
import com.peltador.hot.ui.dialog.ChatInputDialog
import com.peltador.hot.ui.dialog.ContinueVideoCallDialog
import com.peltador.hot.ui.dialog.GiftListDialog
import com.peltador.hot.util.extensions.checkGemsThen
import com.peltador.hot.util.extensions.sendGiftToAnchor
import com.peltador.hot.util.extensions.showGiftList
import com.live.message.IMKit
import com.live.message.model.AskRechargeMessage
import com.live.message.model.DynamicEmoji
import com.live.message.model.DynamicEmojiMsg
import com.live.message.model.MessageInfo
import com.live.message.model.RequestGiftMsg
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import app.analytics.trackAibCallEnd
import app.endcall.nav.EndCallDirections
import app.util.AccountManager
import app.nav.directions.AppNavDirections
import app.util.AppUtils
import app.ui.ext.loadImage
import app.ui.ext.ToastHelper.showToast
import com.peltador.hot.util.AppLogger as LogUtil
import app.util.format.DurationFormatter
import java.util.concurrent.TimeUnit

/**
 * Observers are bound to viewLifecycleOwner, so they stop with the view. The delayed dismiss tasks
 * and dialogs are released in onDestroyView.
 */
class AnchorCallingFragment :
    BaseFragment<FragmentAnchorCallingBinding>(R.layout.fragment_anchor_calling) {
    private val liveViewModel: AnchorCallingViewModel by viewModels()
    private val chatMsgAdapter = VideoChatMessageAdapter()
    private val animationHelper = LiveAnimatorHelper()

    /**
     * Kept as fields so that switchLocalAndRemoteView can move the same two views between the
     * full-screen and small containers.
     */
    private var localTextureView: TextureView? = null
    private var remoteTextureView: TextureView? = null
    private var quitDialog: AlertDialog? = null
    private var inputDialog: BasePopupView? = null
    private var remainTimeDialog: BasePopupView? = null

    /**
     * Seconds of call left that the balance covers. It is reset from the wallet by
     * getReminderCallTime and lowered by checkIfShowContinueDialog on each duration update.
     */
    private var reminderCallTime: Int = 0
    /**
     * Set to true only by getReminderCallTime. It tells the next duration update to subtract the
     * seconds already used in the current minute instead of one second.
     */
    private var syncCallDuration: Boolean = false

    /**
     * Shared by incoming and outgoing emojis, so a new emoji can cancel the pending hide and
     * restart its 3-second timer.
     */
    val emojiDismissTask by lazy {
        Runnable {
            animationHelper.showEmojiAnimation(false, dataBinding)
        }
    }
    /**
     * Hides the gift-request banner. handleRequestGiftMessage removes and re-posts it, so every
     * new request gets a fresh 12 seconds.
     */
    private val requestGiftDismissTask by lazy {
        Runnable {
            val clAskGiftContainer: ConstraintLayout = dataBinding.clAskGiftContainer
            animationHelper.fadeView(clAskGiftContainer, false)
        }
    }
    /**
     * Bound to the main looper, so the posted tasks touch views on the UI thread. All of its tasks
     * are cleared in onDestroyView.
     */
    val delayHandler = Handler(Looper.getMainLooper())

    private val navArgs by navArgs<AnchorCallingFragmentArgs>()
    val inviteData by lazy { navArgs.callInviteData }
    val anchorInfo by lazy { navArgs.anchorInfo }
    private val isUseCallCard by lazy { navArgs.isUseCallCard }
    /**
     * Guards every outgoing chat or emoji. With no free message left, the action is skipped, a
     * toast is shown and the user is sent to the VIP screen instead.
     */
    private fun checkHasFreeMsg(action: () -> Unit) {
        if (AccountManager.hasFreeMessage()) {
            action()
        } else {
            showToast(this, R.string.toast_no_free_msg)
            safeNavigation(R.id.anchorCallingFragment, AppNavDirections.gotoVip(2, false, anchorInfo, "LiveFragment"))
        }
    }

    private fun handleAskRechargeMessage(messageInfo: MessageInfo) {
        // Anything that is not an AskRechargeMessage, or arrives once the binding is gone, is
        // ignored.
        val askRechargeMsg = messageInfo.customMessage as? AskRechargeMessage ?: return
        val binding = dataBinding ?: return
        binding.askRechargeView.show(askRechargeMsg) {
            lifecycleScope.launchWhenStarted {
                // Looks up the exact product id first, and only on a miss runs the fallback below.
                val iabSkuEntity =
                    AppDatabase.getInstance().iabSkuDao().getSkuByProductId(askRechargeMsg.productId)
                        ?: kotlin.run {
                            // Fall back to the last sku carrying the same coin amount in its product id
                            try {
                                // For example, "pack_coins_500_x" gives "500", and the last stored
                                // sku whose id contains "_coins_500" is used. An id without
                                // "_coins_" throws on index 1, which is caught and yields null.
                                val coins = askRechargeMsg.productId.split("_coins_")[1].split("_")[0]
                                AppDatabase.getInstance()
                                    .iabSkuDao().getAllSkus().findLast { it.productId.contains("_coins_$coins") }
                            } catch (e: Exception) {
                                null
                            }
                        }
                // With no matching sku, the prompt's action does nothing and no purchase starts.
                if (iabSkuEntity == null) {
                    return@launchWhenStarted
                }
                mainActivity?.purchaseProduct(
                    iabSkuEntity,
                    user = binding.anchorInfo
                )
            }
        }
    }

    private fun handleEndCall(endCallCode: EndCallCode) {
        // The analytics event is recorded only for callType 2. Navigation below happens for every
        // type.
        if (navArgs.callType == 2) {
            EventLogger.trackAibCallEnd(anchorId = anchorInfo.userId)
        }
        // Example: with a balance of 40 and an actualPrice of 50, the user goes to the
        // coin-variant end screen, which also gets the call duration (0 if none has been reported
        // yet). With a balance of 60, the plain end screen is used.
        val endCallDirections = if (
            AccountManager.getGemsBalance2() <= anchorInfo.actualPrice
        ) {
            EndCallDirections.endCallWithCoin(
                channelId = inviteData.channelId,
                anchorInfoJson = Gson().toJson(anchorInfo),
                endCallCode = endCallCode.code,
                virtualVideoJson = null,
                duration = liveViewModel.callDurationLiveData.value ?: 0L
            )
        } else {
            EndCallDirections.endCall(
                channelId = inviteData.channelId,
                anchorInfoJson = Gson().toJson(anchorInfo),
                endCallType = endCallCode.code
            )
        }
        safeNavigation(R.id.anchorCallingFragment, endCallDirections)
    }

    private fun handleReceiveEmojiMessage(messageInfo: MessageInfo) {
        val customMessage = messageInfo.customMessage as? DynamicEmojiMsg
        val fileName = customMessage?.fileName ?: return
        // The hide timer is armed in the animation callback, so the 3 seconds count from when the
        // animation is shown.
        animationHelper.showEmojiAnimation(true, dataBinding, fileName) {
            delayHandler.removeCallbacks(emojiDismissTask)
            delayHandler.postDelayed(emojiDismissTask, 3000)
        }
    }

    private fun handleReceiveIMMessage(messageInfo: MessageInfo?) {
        // Only messages from the anchor on this call are handled. Null messages and messages from
        // any other user are dropped.
        if (messageInfo == null || messageInfo.userID != anchorInfo.userId) {
            return
        }
        // Types with no branch here are ignored. 136 is also the type that sendEmojiMessage sends,
        // so emojis travel both ways through the same message type.
        when (messageInfo.msgType) {
            0 -> handleReceiveTextMessage(messageInfo)
            133 -> handleRequestGiftMessage(messageInfo)
            136 -> handleReceiveEmojiMessage(messageInfo)
            150 -> handleAskRechargeMessage(messageInfo)
        }
    }

    private fun handleReceiveTextMessage(messageInfo: MessageInfo) {
        val content = messageInfo.textContent ?: return
        val chatMsg = ChatMsg(
            content = content,
            nickName = messageInfo.nickName,
            isSelf = messageInfo.isSelf,
            userId = messageInfo.userID,
            isGift = false,
            msgType = messageInfo.msgType
        )
        // Scrolls to the new last item so the latest message stays in view.
        chatMsgAdapter.addData(chatMsg)
        dataBinding.rvChat.scrollToPosition(chatMsgAdapter.itemCount - 1)
    }

    private fun handleRequestGiftMessage(messageInfo: MessageInfo) {
        val customMessage = messageInfo.customMessage as? RequestGiftMsg ?: return
        dataBinding.apply {
            // Cancels any earlier hide before showing the banner, so an older timer cannot hide a
            // newer request.
            delayHandler.removeCallbacks(requestGiftDismissTask)
            animationHelper.fadeView(clAskGiftContainer, true)
            ivGiftView.loadImage(
                customMessage.iconUrl,
                false,
                R.drawable.anchor_gift_default
            )
            // The listener is replaced on each request, so a tap always sends the most recently
            // requested gift. If the gift id is not in the loaded gift list, the tap does nothing.
            tvSendGift.setOnClickListener {
                val chatGiftPageList =
                    sharedViewModel.giftListInfo.chatGiftPageList
                if (chatGiftPageList.isEmpty()) return@setOnClickListener
                val giftInfo = chatGiftPageList.find { it.id == customMessage.giftID }
                if (giftInfo != null) {
                    sendGift(giftInfo)
                }
            }
            delayHandler.postDelayed(
                requestGiftDismissTask,
                TimeUnit.SECONDS.toMillis(12)
            )
        }
    }

    private fun initAction() {
        // Invoked before observe is registered, so it runs before this observer can receive
        // anything.
        sharedViewModel.imReceiveMessageLiveData.call()
        sharedViewModel.imReceiveMessageLiveData.observe(viewLifecycleOwner) { messageInfo ->
            handleReceiveIMMessage(messageInfo)
        }

        // Blur events for other channels are ignored. A match shows the cover image over the
        // video.
        sharedViewModel.getBlurLiveData().observe(viewLifecycleOwner) { channelID ->
            if (channelID != inviteData.channelId) return@observe
            dataBinding.ivCover.visibility = View.VISIBLE
        }

        // Each wallet update recomputes the remaining seconds and sets syncCallDuration for the
        // next duration tick.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            reminderCallTime = getReminderCallTime()
        }

        // VM
        liveViewModel.endCallCodeLiveData.observe(viewLifecycleOwner) {
            handleEndCall(it)
        }

        // Every non-null duration both refreshes the clock text and advances the reminder
        // countdown, so the reminder moves once per duration update.
        liveViewModel.callDurationLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            dataBinding.tvCurrentTime.text = DurationFormatter.durationFormat(it)
            checkIfShowContinueDialog(it)
        }

        liveViewModel.followAnchorLiveData.observe(viewLifecycleOwner) { isFollow ->
            dataBinding.btnFollow.isSelected = isFollow == true
        }

        // A balance-change signal fetches the wallet, which in turn triggers the wallet observer
        // above.
        liveViewModel.updateBalanceLiveData.observe(viewLifecycleOwner) {
            sharedViewModel.fetchUserWallet()
        }

        // The remote video is rebuilt whenever the view model signals it. This covers joining the
        // room after the view already exists.
        liveViewModel.updateRemoteView.observe(viewLifecycleOwner) {
            setupLiveRemoteView()
        }

        liveViewModel.countdownLiveData.observe(viewLifecycleOwner) { duration ->
            updateCountdown(duration)
        }
        sharedViewModel.updateAnchorCalledStatus(anchorId = anchorInfo.userId)
    }

    /**
     * Example: a duration of 125000 ms gives 125000 - 120000 = 5000 ms, so time is 5. After a
     * wallet refresh, 5 is subtracted; otherwise one second is.
     */
    private fun checkIfShowContinueDialog(totalDuration: Long) {
        // Seconds elapsed within the current minute of the call
        val time = ((totalDuration - totalDuration / 60000 * 60000) / 1000).toInt()
        reminderCallTime -= if (syncCallDuration) time else 1
        syncCallDuration = false
        // At 60 seconds or less, the view model's one-minute countdown starts with the remaining
        // seconds. Above that, the clock is hidden and any countdown is cancelled.
        if (reminderCallTime <= 60) {
            liveViewModel.startOneMinuteCountdown(reminderCallTime)
        } else {
            dataBinding.ivClock.visibility = View.GONE
            dataBinding.tvCountdown.visibility = View.GONE
            liveViewModel.cancelCountdown()
        }
        // Tested for equality, so the dialog appears when the count lands exactly on 21. The
        // dialog's action opens the coin store with the calling flag set.
        if (reminderCallTime == 21) {
            context?.let { ctx ->
                remainTimeDialog = XPopup.Builder(ctx)
                    .dismissOnTouchOutside(true)
                    .asCustom(ContinueVideoCallDialog(ctx, anchorInfo) {
                        mainActivity?.showCoinStoreDialog(
                            "LiveFragment",
                            user = anchorInfo,
                            isCalling = true
                        )
                    }).also { it.show() }
            }
        }
    }

    // Call time in seconds that the current balance covers
    private fun getReminderCallTime(): Int {
        // Set before computing, so the next call to checkIfShowContinueDialog syncs with the
        // current minute.
        syncCallDuration = true
        val balance = sharedViewModel.userWalletLiveData.value?.gemsBalance ?: 0L
        val price = anchorInfo.actualPrice
        // Integer division rounds down to whole minutes, and adding price grants one extra minute.
        // Example: a balance of 120 and a price of 50 give 170 / 50 = 3, so 180 seconds.
        return ((balance + price) / price * 60).toInt()
    }

    private fun initView() {
        // The local view is attached before any remote view, which onViewCreated or the
        // updateRemoteView observer adds later.
        setupLiveLocalView()
        dataBinding.anchorInfo = anchorInfo
        dataBinding.ivCover.loadImage(
            anchorInfo.cover,
            true,
            R.drawable.anchor_image_default
        )
        dataBinding.ivAvatar.loadImage(
            anchorInfo.avatar,
            false,
            R.drawable.default_avatar
        )
        animationHelper.reset()
        // Seeds the reminder from the wallet value currently held, before any wallet update
        // arrives.
        reminderCallTime = getReminderCallTime()
        LinearLayoutManager(requireContext()).apply {
            // Stacks items from the bottom, so a short chat sits at the bottom of the list.
            stackFromEnd = true
            dataBinding.rvChat.layoutManager = this
            dataBinding.rvChat.adapter = chatMsgAdapter
        }
        dataBinding.lottieEmoji.visibility = View.INVISIBLE
        dataBinding.dynamicEmojiView.onItemClick = { emoji: DynamicEmoji ->
            sendEmojiMessage(emoji)
        }
        // A tap on the video area swaps which stream fills the screen.
        dataBinding.autoScrollVideoContainer.onClick = {
            switchLocalAndRemoteView()
        }
    }

    private fun reportAnchor() {
        showReportDialog(anchorInfo) {
            // The call is ended with the REPORT code only through the report dialog's callback.
            // That code then reaches handleEndCall through endCallCodeLiveData.
            liveViewModel.finishCall(EndCallCode.REPORT)
        }
    }

    private fun sendEmojiMessage(emoji: DynamicEmoji) {
        checkHasFreeMsg {
            // The emoji plays locally before it is sent, with the same 3-second hide as received
            // emojis.
            animationHelper.showEmojiAnimation(true, dataBinding, emoji.fileName) {
                delayHandler.removeCallbacks(emojiDismissTask)
                delayHandler.postDelayed(emojiDismissTask, 3000)
            }
            val dynamicEmojiMsg = DynamicEmojiMsg(fileName = emoji.fileName)
            IMKit.sendCustomMsg(
                customMsgContent = dynamicEmojiMsg,
                dataType = 136,
                content = "dynamic_emoji",
                receiver = anchorInfo.userId
            )
            // Called after the IM send for both emojis and text, so the shared view model learns
            // that a message went to this anchor.
            sharedViewModel.sendMessage(anchorInfo.userId)
        }
    }

    fun sendGift(vpbProp: VPBProp) {
        // The gems check gates the send. Inside, the send waits for the resumed state and is
        // skipped if no user id is logged in.
        checkGemsThen(
            type = 1,
            totalGems = vpbProp.gemsPrice
        ) {
            lifecycleScope.launchWhenResumed {
                if (AccountManager.getCurrentUser().userId.isBlank()) return@launchWhenResumed
                this@AnchorCallingFragment.sendGiftToAnchor(
                    anchorID = anchorInfo.userId,
                    anchorName = anchorInfo.userName,
                    channelID = inviteData.channelId,
                    vpbProp = vpbProp,
                    onSuccess = {
                        sharedViewModel.sendGiftMessage(vpbProp, anchorInfo.userId)
                    })
            }
        }
    }

    private fun sendTextMessage(msg: String) {
        checkHasFreeMsg {
            // Text that fails isSafeMessage is not sent. The user only sees a warning toast.
            if (!AppUtils.isSafeMessage(msg)) {
                showToast(this, R.string.text_nudity_warn)
                return@checkHasFreeMsg
            }
            IMKit.sendTextMessage(msg, anchorInfo.userId)
            sharedViewModel.sendMessage(anchorInfo.userId)
        }
    }

    private fun setupLiveLocalView() {
        val context = context ?: return
        localTextureView = LiveManager.setupLocalView(context)
        // Added to the small container, so the user's own camera starts in the corner view.
        dataBinding.flSmallVideo.addView(localTextureView)
    }

    private fun setupLiveRemoteView() {
        val context = context ?: return
        remoteTextureView =
            LiveManager.setupRemoteView(context, inviteData.channelId, anchorInfo.userId)
        // Clears the container first, so repeated remote-view signals replace the stream instead
        // of stacking views.
        dataBinding.flFullVideo.removeAllViews()
        dataBinding.flFullVideo.addView(remoteTextureView)
    }

    private fun showCoinStoreDialog() {
        mainActivity?.showCoinStoreDialog(
            "LiveFragment",
            user = anchorInfo,
            isCalling = true
        )
    }

    private fun showGiftDialog() {
        // Closes the chat input, if it is open, before the gift list is shown.
        inputDialog?.dismiss()
        showGiftList(object : GiftListDialog.GiftListener {
            override fun onGiftSelected(gift: VPBProp) {
                // This checks gems for the selected gift, and sendGift then runs its own check
                // with the same price before sending.
                this@AnchorCallingFragment.checkGemsThen(
                    type = 1,
                    totalGems = gift.gemsPrice
                ) {
                    lifecycleScope.launchWhenResumed {
                        sendGift(gift)
                    }
                }
            }

            override fun onRechargeClick() {
                showCoinStoreDialog()
            }
        })
    }

    private fun showQuitLiveDialog() {
        showQuitDialog(
            avatar = anchorInfo.avatar,
            userId = anchorInfo.userId
        ) {
            // DEFAULT is the end code used when the user confirms quitting from the close button.
            liveViewModel.finishCall(EndCallCode.DEFAULT)
        }
    }

    private fun showTextInputDialog() {
        val context = context ?: return
        // Destroyed on dismiss, so each opening builds a new dialog. The field is reassigned here
        // so back handling and gift opening can dismiss it.
        inputDialog = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .autoOpenSoftInput(true)
            .asCustom(ChatInputDialog(context) { msg: String ->
                inputDialog?.dismiss()
                sendTextMessage(msg)
            })
            .also { it.show() }
    }

    private fun switchLocalAndRemoteView() {
        // The remote stream counts as full-screen only if its view currently sits in the full
        // container. A null remote view counts as not visible.
        val isRemoteVisible = dataBinding.flFullVideo == remoteTextureView?.parent
        // Both containers are emptied before re-adding, because an Android view that still has a
        // parent cannot be added to another one.
        dataBinding.flFullVideo.removeAllViews()
        dataBinding.flSmallVideo.removeAllViews()

        if (isRemoteVisible) {
            localTextureView?.let(dataBinding.flFullVideo::addView)
            remoteTextureView?.let(dataBinding.flSmallVideo::addView)
        } else {
            localTextureView?.let(dataBinding.flSmallVideo::addView)
            remoteTextureView?.let(dataBinding.flFullVideo::addView)
        }
    }

    private fun updateCountdown(countdownMs: Long) {
        val countdownSec = countdownMs / 1000
        dataBinding.tvCountdown.text = "$countdownSec"
        // The clock and number are shown only in the final minute. For example, 59000 ms shows
        // "59", while 60000 ms or more hides them.
        if (countdownMs >= 60000) {
            dataBinding.ivClock.visibility = View.GONE
            dataBinding.tvCountdown.visibility = View.GONE
        } else {
            dataBinding.ivClock.visibility = View.VISIBLE
            dataBinding.tvCountdown.visibility = View.VISIBLE
        }
    }

    /**
     * Receives clicks from the layout, because onViewCreated sets this fragment as the binding's
     * listener.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ivCloseCall -> showQuitLiveDialog()
            R.id.btnOpenChat -> showTextInputDialog()
            R.id.btnOpenEmoji -> animationHelper.toggleEmojiPanel(true, dataBinding)
            R.id.btnCloseEmoji -> animationHelper.toggleEmojiPanel(false, dataBinding)
            R.id.btnChangeCamera -> LiveManager.toggleCamera()
            R.id.btnFollow -> liveViewModel.followAnchor()
            R.id.btnCoinStore -> showCoinStoreDialog()
            R.id.btnReportAnchor -> reportAnchor()
            R.id.ivGift -> showGiftDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the call view model's data when this screen is created.
        mainActivity?.callViewModel?.clearData()
        // Gems are deducted up front, unless a call card pays for the call.
        if (!isUseCallCard) {
            AccountManager.spendGems(anchorInfo.videoChatPrice)
        }
        // FLAG_SECURE blocks screenshots and screen recording of the window for the whole call. It
        // is cleared again in onDestroy.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        liveViewModel.setAnchorInfo(anchorInfo)
        liveViewModel.setCallInviteData(inviteData)
    }

    override fun onDestroy() {
        // Clears the global calling flag when the fragment itself is destroyed, not just its view.
        LiveManager.isCalling = false
        LogUtil.log("6 LiveManager.isNotAllowCalling = false")
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun onDestroyView() {
        animationHelper.reset()
        // A null token removes every pending task, so the emoji and gift-banner hides cannot run
        // against a destroyed view.
        delayHandler.removeCallbacksAndMessages(null)
        remainTimeDialog?.dismiss()
        inputDialog?.dismiss()
        remainTimeDialog = null
        inputDialog = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.listener = this
        // initialize the view
        initView()
        // initialize general action for the view
        initAction()

        // If the channel is already joined, the remote stream is attached now. Otherwise the
        // updateRemoteView observer attaches it later.
        if (LiveManager.isInRoom) {
            setupLiveRemoteView()
        }
        // On back, this closes the emoji panel if it is showing and dismisses the input and quit
        // dialogs.
        mainActivity?.hackBack {
            if (animationHelper.isShown()) {
                animationHelper.toggleEmojiPanel(false, dataBinding)
            }
            inputDialog?.dismiss()
            quitDialog?.dismiss()
            false
        }
    }
}
