package com.peltador.hot.ui.chat.incoming

import android.os.Bundle
import android.view.View
import app.calling.nav.AnchorCallingDirections
import app.ui.ext.showFragmentToast as showToast
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.live.CallInviteData
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.AiaAibViewModel
import com.peltador.hot.ui.GlobalCallViewModel
import com.peltador.hot.util.extensions.appViewModels

/**
 * An anchor's call invitation: answering joins the call's room with the invite's token, hanging
 * up or letting it ring out refuses the invitation, and the anchor's cancel ends the screen.
 */
class ReceiveCallFragment : AbsCallFragment() {

    private val viewModel by appViewModels<GlobalCallViewModel>()
    private val aiaAibViewModel by appViewModels<AiaAibViewModel>()

    private val callInviteData: CallInviteData by lazy {
        requireArguments().getSerializable("callInviteData") as CallInviteData
    }

    override val currentDestinationId: Int
        get() = R.id.receiveCallFragment

    override val anchorInfo: AnchorInfo
        get() = requireArguments().getSerializable("anchorInfo") as AnchorInfo

    override val isAutoAnswer: Boolean
        get() = requireArguments().getBoolean("isAutoAnswer")

    override val callType: Int
        get() = callInviteData.callType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.clearData()
        // The call's room status (the anchor's cancel while it rings) is an incoming call's.
        viewModel.isIncomingCall = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startCallLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            safeNavigation(
                currentDestinationId,
                AnchorCallingDirections.gotoAnchorCalling(it, callType, anchorInfo, showCallCard)
            )
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.isNotEmpty()) showToast(it)
            // An error ends the call, so the calling flag is cleared before leaving.
            LiveManager.setCalling(false)
            navigateUp(currentDestinationId)
        }
    }

    override fun answer() {
        viewModel.answerCall(callInviteData)
    }

    override fun hangup() {
        aiaAibViewModel.hangupNormal()
    }

    override fun timeout() {
        aiaAibViewModel.hangupNormal()
        navigateUp(currentDestinationId)
    }
}
