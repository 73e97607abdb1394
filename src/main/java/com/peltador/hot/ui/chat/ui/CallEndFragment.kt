/*
 * Shows the summary after a video call ends. onCreate reads the arguments and asks
 * EndCallViewModel to end the call, and onViewCreated then observes its result LiveData. A
 * non-null result dims the rows, sends the anchor an IM message unless the end code is REPORT, and
 * shows the duration. A null result re-enables the rows so a tap can retry. LiveManager.isCalling
 * stays true while the view exists.
 */
package com.peltador.hot.ui.chat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.ext.ToastHelper
import app.ui.ext.loadImage
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.call.CallEndBean
import com.peltador.hot.databinding.FragmentEndCallBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.chat.model.EndCallCode
import com.peltador.hot.util.extensions.showCallDuration
import com.google.gson.Gson
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import app.util.format.DurationFormatter
import com.peltador.hot.util.AppLogger

class CallEndFragment : BaseFragment<FragmentEndCallBinding>(R.layout.fragment_end_call) {

    private val endCallViewModel: EndCallViewModel by viewModels()

    /**
     * 离开直播间的代码
     */
    private var callCode: Int = 0

    private var anchorInfo: AnchorInfo? = null

    private var channelId: String = ""
    private var anchorJson: String = ""


    private fun handleArgs() {
        // With no arguments the fragment navigates up and ends no call. fromBundle throws if a
        // required key is absent.
        arguments?.let { CallEndFragmentArgs.fromBundle(it) }?.let {
            channelId = it.channelId
            anchorJson = it.anchorInfoJson
            callCode = it.endCallType
            anchorInfo = Gson().fromJson(anchorJson, AnchorInfo::class.java)
            endCallViewModel.endCall(channelId, callCode)
        } ?: navigateUp(R.id.mobile_navigation)
    }

    private fun handleSuccessResponse(bean: CallEndBean) {
        // Disabling these views turns off the retry tap that showSlowMessage enables. The white
        // and 20% white text marks the result as settled.
        dataBinding.clContainer.isEnabled = false
        dataBinding.tvCallDuration.isEnabled = false
        dataBinding.tvCallDuration.setTextColor(ResourceUtils.instance.getColor(R.color.white))
        dataBinding.tvCallCost.setTextColor(ResourceUtils.instance.getColor(R.color.white_20percent))
        dataBinding.tvGiftCost.setTextColor(ResourceUtils.instance.getColor(R.color.white_20percent))
        dataBinding.tvBalance.setTextColor(ResourceUtils.instance.getColor(R.color.white_20percent))
        // the formatter takes milliseconds
        val duration = DurationFormatter.formatDuration(bean.totalVideoChatDuration * 1000)
        if (callCode != EndCallCode.REPORT.code) {
            // Without an anchor user id there is no one to send to, so the method ends here.
            anchorInfo?.userId ?: return
            anchorInfo?.userId?.let {
                IMKit.sendVideoCallMessage(
                    it,
                    MessageStatus.CallWithOtherAccept, duration
                )
            }
        }

    }

    private fun showSlowMessage() {
        // Re-enabling the rows lets onClick send the endCall request again after a null result.
        dataBinding.clContainer.isEnabled = true
        dataBinding.tvCallDuration.isEnabled = true
        dataBinding.tvCallDuration.setTextColor(ResourceUtils.instance.getColor(R.color.color_1A1A1A))
        dataBinding.tvCallCost.setTextColor(ResourceUtils.instance.getColor(R.color.color_1A1A1A))
        dataBinding.tvGiftCost.setTextColor(ResourceUtils.instance.getColor(R.color.color_1A1A1A))
        dataBinding.tvBalance.setTextColor(ResourceUtils.instance.getColor(R.color.color_1A1A1A))
        ToastHelper.showToast(this, R.string.slow_network_warning)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_back -> {
                navigateUp(R.id.mobile_navigation)
            }

            R.id.tv_call_duration, R.id.tv_call_cost -> {
                // The spinner shows only while the LiveData holds no result, and a previous null
                // result counts as none.
                showLoading(endCallViewModel.callEndResultLiveData.value == null)
                endCallViewModel.endCall(channelId, callCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel.fetchUserWallet()
        handleArgs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag set in onViewCreated, then asks the activity's view model to look for
        // the next call.
        LiveManager.instance.isCalling = false
        AppLogger.d("5 LiveManager.isNotAllowCalling = false")
        mainActivity?.aiaAibViewModel?.findNextCall(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LiveManager.instance.isCalling = true
        dataBinding.listener = this
        dataBinding.anchor = anchorInfo
        dataBinding.ivBg.loadImage(anchorInfo?.coverUrl, true, R.drawable.placeholder_blur_background)
        dataBinding.ivAvatar.loadImage(anchorInfo?.avatar, false, R.drawable.ic_placeholder_female)
        dataBinding.vm = endCallViewModel
        // The request started in onCreate may already have finished, so the spinner shows only
        // when no value is stored yet.
        showLoading(endCallViewModel.callEndResultLiveData.value == null)
        endCallViewModel.callEndResultLiveData.observe(viewLifecycleOwner) {
            showLoading(false)

            if (it == null) {
                showSlowMessage()
            } else {
                handleSuccessResponse(it)
                mainActivity?.showCallDuration(it.totalVideoChatDuration)
            }

        }
    }
}
