/*
 * Runs a one-to-one chat screen with a single anchor. onCreate reads the navigation arguments,
 * sets anchorId and asks the view model for fresh anchor info. onViewCreated creates the keyboard
 * height provider, then calls initView and initAction. initView wires up the message adapter, the
 * input panels and the listeners, and loads the message history; initAction observes the anchor
 * info and the wallet. Each outgoing text, voice, emoji or picture message first passes
 * checkHaveFreeMsg. The emoji panel and the audio panel share one measured height, and opening
 * either one first closes the other.
 */
package com.tencent.im.chat

import android.animation.ValueAnimator
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.FragmentChatBinding
import com.peltador.hot.sdk.TopOnSdk
import com.peltador.hot.ui.dialog.BlockConfirmDialog
import com.peltador.hot.ui.dialog.BottomSelectDialog
import com.peltador.hot.ui.dialog.ChatMorePopupView
import com.peltador.hot.ui.dialog.GiftListDialog
import com.peltador.hot.ui.dialog.VideoPreviewDialog
import com.peltador.hot.util.extensions.confirmPayment
import com.peltador.hot.util.extensions.showGiftList
import com.live.message.IMKit
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.IMEventListener
import com.live.message.listener.OnClickReportListener
import com.live.message.listener.OnItemClickListener
import com.live.message.model.AskRechargeMessage
import com.live.message.model.CustomMsg
import com.live.message.model.MessageInfo
import com.live.message.util.AudioPlayer
import com.live.message.util.keyboard.KeyboardHeightProvider
import com.live.message.util.keyboard.hideKeyboard
import com.live.message.util.scrollToEnd
import com.tencent.im.chat.onRecvNewMessage as handleNewMessage
import com.lxj.xpopup.core.BasePopupView
import com.tencent.im.model.AnchorInfoMessage
import com.tencent.im.widget.InputAudioView
import com.tencent.im.widget.InputLayoutUI
import com.tencent.im.widget.RecordStatus
import app.nav.directions.AppNavDirections
import app.util.AccountManager
import app.util.AppUtils
import app.core.common.util.PicSelectHandler
import app.util.ResourceUtils
import app.util.SoundPlayer
import app.ui.ext.showFragmentToast as showToast
import app.widget.popup.builder.InputPopupBuilder
import app.view.common.recycler.ViewRecycler
import app.statusbar.core.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatFragment : BaseFragment<FragmentChatBinding>(R.layout.fragment_chat),
    IMEventListener,
    InputLayoutUI.InputUIActionListener, InputAudioView.RecordStatusChangeListener {

    /**
     * Measured once after the first layout in initView, and both panels open to this height. It
     * stays 0 until then, so a panel opened before the measurement animates from 0 to 0.
     */
    private var emojiPanelHeight = 0
    /**
     * Each flag is set when its animation starts, not when it ends, and the show methods return
     * early when it already matches the request.
     */
    private var isShowAudioPanel = false
    private var isShowEmojiPanel = false

    private var keyboardProvider: KeyboardHeightProvider? = null

    /**
     * Kept so onDestroyView can dismiss a preview that is still open.
     */
    private var videoPreviewDialog: BasePopupView? = null

    internal val viewModel: ChatViewModel by viewModels()

    internal var anchorUser: AnchorInfo? = null

    /**
     * Stays empty unless onCreate finds an anchor in the arguments and a non-blank current user
     * id; text and voice sends are skipped while it is empty.
     */
    internal var anchorId: String = ""

    private var volumeAnim: AnimationDrawable? = null

    private val msgConfig: MsgUIConfig by lazy {
        DefaultMsgConfig()
    }

    /**
     * Built with whatever anchorUser holds at first access, which is initView after onCreate has
     * filled it from the arguments; later info arrives through setAnchorInfo.
     */
    internal val messageAdapter: MessageAdapter by lazy {
        MessageAdapter(msgConfig, anchorUser)
    }

    // Header item that shows the anchor's profile at the top of the message list
    private var anchorInfoMessage = CustomMsg(137, -1)
    /**
     * Changes only the icon and the hint text; hiding the overlay is left to a later stop or send
     * status.
     */
    private fun cancelRecording() {
        dataBinding.clRecording.post {
            dataBinding.ivRecordingIcon.setImageResource(R.drawable.icon_sound_wave_cancel_trans_bg)
            dataBinding.tvrecordingTips.text = resources.getString(R.string.release_to_cancel)
        }
    }

    // Runs the action only while the user may still send messages, otherwise leads to the VIP recharge
    private fun checkHaveFreeMsg(action: () -> Unit) {
        if (AccountManager.hasFreeMessage()) {
            action()
            return
        }

        // Without a free message the action is dropped, not queued, and the user is sent to the
        // VIP screen.
        showToast(R.string.chat_to_message_send)
        showVipRecharge()
    }

    private fun startRecording() {
        dataBinding.clRecording.post {
            // Any message audio still playing is stopped before the recording overlay appears.
            AudioPlayer.stopPlayer()
            dataBinding.clRecording.visibility = View.VISIBLE
            dataBinding.ivRecordingIcon.setImageResource(R.drawable.ic_sound_wave_anim)
            // A safe cast: if the drawable is not an AnimationDrawable, volumeAnim becomes null
            // and the start and stop calls do nothing.
            volumeAnim = dataBinding.ivRecordingIcon.drawable as? AnimationDrawable
            volumeAnim?.start()
            dataBinding.tvrecordingTips.text = resources.getString(R.string.slide_to_cancel)

        }
    }

    /**
     * RECORD_TOO_SHORT shows the hold-to-talk hint and RECORD_FAILED shows the storage hint;
     * either way the overlay is hidden one second later.
     */
    private fun stopAbnormally(status: RecordStatus) {
        dataBinding.clRecording.post {
            volumeAnim?.stop()
            dataBinding.ivRecordingIcon.setImageResource(R.drawable.ic_sound_wave_static)
            dataBinding.tvrecordingTips.text =
                if (status == RecordStatus.RECORD_TOO_SHORT) resources.getString(R.string.hold_talk_tips)
                else resources.getString(R.string.no_memory_tips)
        }
        dataBinding.clRecording.postDelayed({
            dataBinding.clRecording.visibility = View.GONE
        }, 1000)
    }

    /**
     * The overlay is hidden 500 ms after the stop, not at once.
     */
    private fun stopRecording() {
        dataBinding.clRecording.postDelayed({
            volumeAnim?.stop()
            dataBinding.clRecording.visibility = View.GONE
        }, 500)
    }

    /**
     * duration is divided by 1000 with integer division, so 3500 is sent as 3 and any value below
     * 1000 becomes 0. Nothing is sent without a recorded path and an anchorId.
     */
    private fun sendRecording(duration: Int) {
        checkHaveFreeMsg {
            val path = AudioPlayer.getPath()
            if (!path.isNullOrEmpty() && anchorId.isNotEmpty()) {
                IMKit.sendSoundMessage(path, duration / 1000, anchorId)
                sharedViewModel.sendMessage(anchorId)
            }
        }
    }

    private fun initAction() {
        dataBinding.navTitle.run {
            onBackClick = {
                activity?.onNavigateUp()
            }
            onMenuClick = {
                showMorePopView()
            }
        }

        viewModel.anchorInfoLiveData.observe(viewLifecycleOwner) {
            // Null anchor info closes the chat instead of showing an empty header.
            if (it == null) {
                navigateUp(R.id.chatFragment)
                return@observe
            }

            // The header item is filled from the fetched info and added again through addTipsMsg,
            // then the first row is refreshed with the "avatar" payload so only the avatar
            // rebinds.
            anchorInfoMessage.setCustomMessage(
                AnchorInfoMessage(
                    it.userId, it.avatar, it.userName, null, null, it.about
                )
            )
            messageAdapter.addTipsMsg(anchorInfoMessage, true)

            anchorUser = it
            messageAdapter.setAnchorInfo(it)
            messageAdapter.notifyItemRangeChanged(0, 1, "avatar")
            dataBinding.setAnchorInfo(anchorUser)
            lifecycleScope.launch {
                IMKit.updateUserState(it.userId, it.state)
            }
        }

        // A wallet change can change the free message balance, so the banner text is worked out
        // again.
        sharedViewModel.userWalletLiveData.observe(viewLifecycleOwner) {
            updateRechargeVipBanner()
        }
    }

    private fun initView() {
        IMKit.addIMEventListener(this)

        lifecycleScope.launch {
            // Non-VIP users get an ad row whose second argument is the current time.
            if (!AccountManager.isVipOrLifetime()) {
                messageAdapter.addAdMsg(CustomMsg(17, System.currentTimeMillis()))
            }
        }
        messageAdapter.addTipsMsg(anchorInfoMessage, true)
        // Loads the stored history for anchorId; onCreate must have set anchorId before the view
        // is created.
        messageAdapter.getHistoryMessages(requireContext(), anchorId, true)

        messageAdapter.setItemClickListener(object : OnItemClickListener {
            override fun onUserAvatarClick() {
                this@ChatFragment.onUserInfoClick()
            }

            override fun onPlayVideoClick(url: String) {
                showVideoPreviewDialog(url)
            }
        })

        messageAdapter.setItemReportListener(object : OnClickReportListener {
            override fun onClickReport() {
                showReportDialog()
            }
        })

        messageAdapter.setOnClickListener(object : MessageAdapter.MessageClickListener {
            // The user argument is ignored; navigation always uses anchorId.
            override fun onAvatarClick(user: AnchorInfo?) {
                this@ChatFragment.safeNavigation(
                    R.id.chatFragment,
                    AppNavDirections.gotoAnchorDetail(this@ChatFragment.anchorId)
                )
            }

            override fun onRequestRechargeClick(id: String, message: AskRechargeMessage) {
                // launchWhenStarted holds the recharge flow back until the fragment is at least
                // started.
                lifecycleScope.launchWhenStarted {
                    rechargeForMessage(message, this@ChatFragment)
                }
            }

            override fun onGiftSend(giftId: String) {
                // The gift is looked up by id in the chat gift page list; an unknown id returns
                // silently.
                val gift = sharedViewModel.giftListInfo.chatGiftPageList.firstOrNull {
                    it.id == giftId
                } ?: return
                this@ChatFragment.sendGift(gift)
            }
        })
        dataBinding.messageLayoutUI.adapter = messageAdapter
        dataBinding.messageLayoutUI.setHasFixedSize(true)

        dataBinding.messageLayoutUI.addOnScrollListener(MessageScrollListener(dataBinding, this))
        messageAdapter.onScrollChange = ScrollToEndAction(dataBinding)

        dataBinding.inputLayoutUI.addInputUIActionListener(this)

        // The emoji panel is laid out once at full size so its height can be stored, then
        // collapsed to 0 so it starts hidden.
        dataBinding.dynamicEmojiEmojiView.post {
            emojiPanelHeight = dataBinding.dynamicEmojiEmojiView.height
            dataBinding.dynamicEmojiEmojiView.layoutParams.height = 0
            dataBinding.dynamicEmojiEmojiView.requestLayout()
        }

        dataBinding.dynamicEmojiEmojiView.setOnItemClick { emoji ->
            checkHaveFreeMsg(SendDynamicEmojiAction(this, emoji))
        }

        // The audio panel is collapsed in the same way, but it has no height of its own stored:
        // showAudioPanelAnim opens it to the emoji panel height.
        dataBinding.inputAudioView.post {
            dataBinding.inputAudioView.layoutParams.height = 0
            dataBinding.inputAudioView.requestLayout()
        }

        // Focusing the text field closes the emoji panel so the keyboard and the panel do not take
        // up space at the same time.
        dataBinding.inputLayoutUI.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showEmojiPanelAnim(false)
            }
        }

        dataBinding.clRechargeVip.setOnClickListener {
            showVipRecharge()
        }

        // The close button hides the banner only until the next updateRechargeVipBanner call, for
        // example after a wallet update, which can show it again.
        dataBinding.close.setOnClickListener {
            dataBinding.clRechargeVip.visibility = View.GONE
        }

        // This does nothing if keyboardProvider is still null, which is why onViewCreated creates
        // the provider before calling initView.
        keyboardProvider?.setKeyboardHeightObserver { height, _ ->
            if (height > 0) {
                dataBinding.messageLayoutUI.scrollToEnd()
                showEmojiPanelAnim(false)
            }
        }

        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard and the panels close.
        dataBinding.messageLayoutUI.setOnTouchListener { _, _ ->
            dataBinding.inputLayoutUI.hideKeyboard()
            showAudioPanelAnim(false)
            showEmojiPanelAnim(false)
            false
        }
        dataBinding.navTitle.setOnTouchListener { _, _ ->
            dataBinding.inputLayoutUI.hideKeyboard()
            showAudioPanelAnim(false)
            showEmojiPanelAnim(false)
            false
        }

        dataBinding.inputAudioView.setRecordStatusChangeListener(this)
        updateRechargeVipBanner()
    }

    private fun onUserInfoClick() {
        safeNavigation(R.id.chatFragment, AppNavDirections.gotoAnchorDetail(anchorId))
    }

    private fun sendGift(item: VPBProp) {
        // The gift is sent only after the payment confirmation, and only while the fragment is
        // resumed.
        confirmPayment(1, item.gemsPrice, onOk = {
            lifecycleScope.launchWhenResumed {
                sendGiftToAnchor(item)
            }
        })
    }

    /**
     * Sequence for opening the audio panel while the emoji panel is open: the emoji panel shrinks
     * over 200 ms, the 200 ms delay waits for it to finish, and then the audio panel grows from 0
     * to emojiPanelHeight over another 200 ms. The nested close does not call back here, because
     * isShowAudioPanel is still false at that moment.
     */
    private fun showAudioPanelAnim(isShow: Boolean) {
        if (isShowAudioPanel == isShow) {
            return
        }

        lifecycleScope.launch {
            if (isShowEmojiPanel) {
                showEmojiPanelAnim(false)
                delay(200)
            }

            val animator = if (isShow) {
                ValueAnimator.ofInt(0, emojiPanelHeight)
            } else {
                ValueAnimator.ofInt(emojiPanelHeight, 0)
            }

            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                dataBinding.inputAudioView.layoutParams?.height = value
                dataBinding.inputAudioView.requestLayout()
            }
            animator.addListener(AudioPanelAnimatorListener(isShow, this@ChatFragment))
            animator.duration = 200
            animator.start()
            isShowAudioPanel = isShow
        }
    }

    /**
     * Mirrors showAudioPanelAnim with the two roles swapped; both panels animate between 0 and the
     * same emojiPanelHeight.
     */
    private fun showEmojiPanelAnim(isShow: Boolean) {
        if (isShowEmojiPanel == isShow) {
            return
        }

        lifecycleScope.launch {
            if (isShowAudioPanel) {
                showAudioPanelAnim(false)
                delay(200)
            }

            val animator = if (isShow) {
                ValueAnimator.ofInt(0, emojiPanelHeight)
            } else {
                ValueAnimator.ofInt(emojiPanelHeight, 0)
            }

            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                dataBinding.dynamicEmojiEmojiView.layoutParams?.height = value
                dataBinding.dynamicEmojiEmojiView.requestLayout()
            }
            animator.addListener(EmojiPanelAnimatorListener(isShow, this@ChatFragment))
            animator.duration = 200
            animator.start()
            isShowEmojiPanel = isShow
        }
    }

    /**
     * Without a known avatar the block dialog is not shown. The block itself runs only while the
     * fragment is at least started.
     */
    private fun showBlockUserDialog(fragmentActivity: FragmentActivity) {
        val avatar = this.anchorUser?.avatar ?: return
        val popupView = BlockConfirmDialog(fragmentActivity, anchorId, avatar) { userId ->
            lifecycleScope.launchWhenStarted {
                this@ChatFragment.blockUser(userId)
            }
        }

        InputPopupBuilder(fragmentActivity).asCustom(popupView)
        popupView.show()
    }

    private fun showMorePopView() {
        val activity = activity ?: return
        val popupView = ChatMorePopupView(activity, {
            showReportDialog()
        }, {
            showBlockUserDialog(activity)
        })
        InputPopupBuilder(activity).asCustom(popupView)
        popupView.show()
    }

    /**
     * A finished report closes the chat.
     */
    private fun showReportDialog() {
        val anchorUser = anchorUser ?: return
        showReportDialog(anchorUser) {
            navigateUp(R.id.chatFragment)
        }
    }

    private fun showVideoPreviewDialog(videoUrl: String) {
        val context = context ?: return
        val videoPreviewPopupView = VideoPreviewDialog(context, videoUrl) {
            showReportDialog()
        }
        videoPreviewDialog = videoPreviewPopupView
        InputPopupBuilder(context).asCustom(videoPreviewPopupView)
        videoPreviewPopupView.show()
    }

    private fun showVipRecharge() {
        safeNavigation(
            R.id.chatFragment,
            AppNavDirections.gotoVip(2)
        )
    }

    /**
     * Non-VIP users see the banner with the free message count, and a negative balance is shown as
     * 0 (a balance of -3 shows 0); for VIP users the banner is hidden and its text is left
     * unchanged.
     */
    private fun updateRechargeVipBanner() {
        dataBinding.clRechargeVip.visibility =
            if (!AccountManager.isVipOrLifetime()) View.VISIBLE else View.GONE
        if (!AccountManager.isVipOrLifetime()) {
            val freeMsgBalance = AccountManager.getUserAccount().freeMsgBalance
            val freeMsgCount = if (freeMsgBalance > 0) freeMsgBalance else 0
            dataBinding.tvTitle.text = ResourceUtils.getIntString(R.string.message_vip_title, freeMsgCount)
        }
    }

    /**
     * Builds a bottom sheet with an auto-delete notice, an album item, a camera item that runs
     * only after the camera permission step, and a cancel item.
     */
    override fun onAlbumClick() {
        val dialog = BottomSelectDialog()
        dialog.viewProcessor = object : BottomSelectDialog.ViewProcessor {
            override fun process(dialog: BottomSelectDialog) {
                val customView =
                    View.inflate(context, R.layout.layout_dialog_view_action_tips, null)
                val title = customView.findViewById<TextView>(R.id.tv_title)
                title.setText(R.string.chat_auto_delete)
                customView.setBackgroundResource(R.drawable.ic_auto_delete_bg)
                dialog.bottomSelectDialogBinding.container
                    .addView(customView, dialog._wrapLayoutParams)

                val title0 = getString(R.string.select_upload_photo_album)
                dialog.buildItem(title0, {
                    mainActivity?.selectPicHandler?.openAlbum()
                }, R.color.titleColor, R.drawable.ic_select_from_album)

                dialog.build0_5DividerItem()
                val title1 = getString(R.string.permission_camera)
                dialog.buildItem(title1, {
                    requireCamera(CameraPreProcess(this@ChatFragment))
                }, R.color.titleColor, R.drawable.ic_select_from_camera)

                dialog.build6dpDividerItem()
                val title2 = getString(R.string.cancel)
                dialog.buildCancelItem(title2, null)
            }
        }

        dialog.show(childFragmentManager, "BottomSelectDialog")
    }

    override fun onCallClick() {
        val anchorInfoBean = anchorUser ?: return
        // Needs both the camera and the audio permission before the call action runs; with no
        // anchor loaded, nothing happens.
        requireCameraAndAudio(CallClickAction(anchorInfoBean, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments?.let {
            ChatFragmentArgs.fromBundle(it)
        }
        anchorUser = args?.anchorInfo
        // role is forced to 1 on the anchor from the arguments. fetchAnchorInfo feeds the observer
        // that initAction installs later.
        if (anchorUser != null && !AccountManager.getCurrentUser().userId.isBlank()) {
            anchorUser?.role = 1
            anchorId = anchorUser?.userId ?: return
            viewModel.fetchAnchorInfo(anchorId)
        }
    }

    /**
     * The listener added in initView is removed here in onDestroy, not in onDestroyView. A native
     * ad load is requested only while the fragment still has an activity.
     */
    override fun onDestroy() {
        if (activity != null) {
            TopOnSdk.instance.loadActivityNativeAd(requireActivity())
        }
        IMKit.removeIMEventListener(this)
        super.onDestroy()
    }

    /**
     * Playback, the keyboard provider and the video preview are tied to this view, so they are
     * released before it goes. Messages from anchorId are marked as read on leaving.
     */
    override fun onDestroyView() {
        AudioPlayer.stopPlayer()
        ViewRecycler.recycle(dataBinding.root)

        keyboardProvider?.close()

        videoPreviewDialog?.dismiss()
        IMKit.sendMessageAsRead(anchorId)
        super.onDestroyView()
    }

    override fun onEmojiClick() {
        showEmojiPanelAnim(!isShowEmojiPanel)
    }

    /**
     * Both panels are closed before the gift list opens; recharge from the list opens the coin
     * store.
     */
    override fun onGiftClick() {
        if (isShowEmojiPanel) {
            showEmojiPanelAnim(false)
        }

        if (isShowAudioPanel) {
            showAudioPanelAnim(false)
        }
        showGiftList(object : GiftListDialog.GiftListener {
            override fun onGiftSelected(gift: VPBProp) {
                sendGift(gift)
            }

            override fun onRechargeClick() {
                mainActivity?.showCoinStoreDialog("ChatFragment")
            }
        })
    }

    /**
     * Switching to voice input closes the emoji panel; switching back to text scrolls to the
     * newest message.
     */
    fun onInputTypeChange(isRecord: Boolean) {
        if (isRecord) {
            showEmojiPanelAnim(false)
        } else {
            dataBinding.messageLayoutUI.scrollToEnd()
        }
    }

    override fun onMicClick() {
        requireRecordAudio {
            showAudioPanelAnim(!isShowAudioPanel)
        }
    }

    /**
     * Status updates for other conversations are ignored.
     */
    override fun onMsgStatusRefresh(
        userID: String, msgUUID: String, msgStatus: Int, errorCode: Int?, errorDesc: String?
    ) {
        if (userID == this.anchorId) {
            messageAdapter.updateMsgStatus(msgUUID, msgStatus)
        }
    }

    /**
     * Statuses not listed here are ignored.
     */
    override fun onRecordStatusChange(recordStatus: RecordStatus, duration: Int) {
        when (recordStatus) {
            RecordStatus.RECORD_START -> startRecording()
            RecordStatus.RECORD_STOP -> stopRecording()
            RecordStatus.RECORD_CANCEL -> cancelRecording()
            RecordStatus.RECORD_TOO_SHORT, RecordStatus.RECORD_FAILED -> stopAbnormally(recordStatus)
            RecordStatus.RECORD_SEND -> sendRecording(duration)
            else -> Unit
        }
    }

    /**
     * Message handling runs on the main dispatcher through the extension imported as
     * handleNewMessage, so adapter updates happen on the UI thread whatever thread delivers the
     * callback.
     */
    override fun onRecvNewMessage(messageInfo: MessageInfo) {
        super.onRecvNewMessage(messageInfo)
        lifecycleScope.launch(Dispatchers.Main) {
            this@ChatFragment.handleNewMessage(messageInfo)
        }
    }

    fun onRequestPermission() {
        requireRecordAudio(RequestPermissionCallback)
    }

    /**
     * Checks run in this order: a missing anchor drops the message silently, and content that
     * fails isSafeMessage shows a warning. Only then do the send sound, the IM send and the shared
     * view model update run.
     */
    override fun onSendTextMsg(content: String) {
        checkHaveFreeMsg {
            if (anchorId.isEmpty()) return@checkHaveFreeMsg

            if (!AppUtils.isSafeMessage(content)) {
                showToast(R.string.human_trafficking_message)
                return@checkHaveFreeMsg
            }

            SoundPlayer.playStartSound()
            IMKit.sendTextMessage(content, anchorId)
            sharedViewModel.sendMessage(anchorId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.with(this, false).apply {
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }

        // Picture results from the activity's picker come back through SelectPicListener below.
        mainActivity?.selectPicHandler?.setListener(SelectPicListener())

        activity?.let {
            keyboardProvider = KeyboardHeightProvider(it)
        }

        keyboardProvider?.start()

        // The anchor from the arguments is bound before initView, so the header shows something
        // before the fetch finishes.
        dataBinding.anchorInfo = anchorUser

        initView()

        initAction()
    }

    /**
     * A null or empty error message falls back to the default photo error text. A picked picture
     * is sent only if checkHaveFreeMsg allows it, like other message types.
     */
    inner class SelectPicListener : PicSelectHandler.Listener {
        override fun onSelectError(msg: String?) {
            val showMsg = if (msg.isNullOrEmpty()) {
                getString(R.string.photo_select_error)
            } else {
                msg
            }
            showToast(showMsg)
        }

        override fun onSelectSuccess(uri: Uri?) {
            checkHaveFreeMsg(
                SelectSuccessAction(uri, this@ChatFragment)
            )
        }
    }
}
