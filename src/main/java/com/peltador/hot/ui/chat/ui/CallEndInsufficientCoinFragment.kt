/*
 * Shows the end-of-call screen when coins run out, ends the call and offers coin products to buy.
 * onCreate reads the navigation arguments once. A real call is ended through the view model. A
 * robot video instead sends its IM call message right away. onViewCreated fills the views from the
 * anchorInfo parsed earlier, shows the first three placement 1 products and observes the end-call
 * result. A successful purchase leaves the screen after a second, and destroying the view clears
 * LiveManager.isCalling and asks for the next call.
 */
package com.peltador.hot.ui.chat.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.peltador.hot.util.AppLogger
import app.util.ResourceUtils
import app.ui.ext.ToastHelper
import app.ui.ext.loadImage
import app.ui.ext.showFragmentToast as toast
import app.util.format.DurationFormatter.getDuration
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.call.CallEndBean
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.databinding.FragmentCallEndInsufficientCoinBinding
import com.peltador.hot.live.LiveManager
import com.peltador.hot.ui.chat.model.EndCallCode
import com.peltador.hot.util.extensions.showCallEndPage
import com.google.gson.Gson
import com.live.message.IMKit
import com.live.message.holder.MessageStatus
import kotlinx.coroutines.delay

class CallEndInsufficientCoinFragment : BaseFragment<FragmentCallEndInsufficientCoinBinding>(
    R.layout.fragment_call_end_insufficient_coin
) {

    private val viewModel: CallEndInsufficientCoinViewModel by viewModels()

    /**
     * Formatted once from the argument duration; used for the title and the robot IM message.
     */
    private var durationString = ""

    private var endCallCode: Int = 0

    private val inAppSkuList = arrayListOf<IabSkuEntity>()

    /**
     * Starts at 1 so the middle product is preselected, matching productSecond being selected in
     * initProduct.
     */
    private var currentProductIndex = 1

    /**
     * A missing argument bundle closes the screen. The presence of virtualVideoJson decides
     * between the robot path and the real-call path.
     */
    private fun handleArguments(args: CallEndInsufficientCoinFragmentArgs?) {
        if (args == null) {
            navigateUp(R.id.CallEndInsufficientCoinFragment)
            return
        }

        val jsonVideo = args.virtualVideoJson
        val channelId = args.channelId
        val anchorInfoJson = args.anchorInfoJson
        // Both fields are set before either handler runs, because the handlers compare endCallCode
        // to REPORT and the robot handler sends durationString.
        durationString = getDuration(args.duration)
        endCallCode = args.endCallCode

        if (jsonVideo == null) {
            handleNormalCallArgs(channelId, anchorInfoJson)
        } else {
            handleRobotArgs(jsonVideo)
        }
    }

    private var anchorInfo: AnchorInfo? = null

    private var isRobot = false

    private var isEndCallRequested = false

    private fun handleEndCallResponse(bean: CallEndBean) {
        // The server total is multiplied by 1000 before formatting; for example 75 becomes 75000L.
        val duration = getDuration(bean.totalVideoChatDuration * 1000L)
        dataBinding.tvDuration.text = duration
        // The label stays disabled on success; only the null-result branch below enables it.
        dataBinding.tvDuration.isEnabled = false
        dataBinding.tvDuration.setTextColor(
            ResourceUtils.getColor(
                com.mbridge.msdk.R.color.white
            )
        )
        sharedViewModel.updateUserRemainCoins(bean.remainCoins)
        // 举报场景不需要通知IM
        if (endCallCode != EndCallCode.REPORT.code) {
            // If anchorInfo or its userId is null, no IM message is sent.
            anchorInfo?.userId?.let {
                IMKit.sendVideoCallMessage(it, MessageStatus.CallWithOtherAccept, duration)
            }
        }
    }

    private fun handleNormalCallArgs(channelId: String?, anchorJson: String?) {
        if (channelId == null) {
            navigateUp(R.id.CallEndInsufficientCoinFragment)
            return
        }
        try {
            // endCall runs before the anchor JSON is parsed, so a parse failure still leaves the
            // call ended before the screen closes. The flag is set only if endCall returned
            // without throwing.
            viewModel.endCall(channelId, endCallCode)
            isEndCallRequested = true
            anchorInfo = Gson().fromJson(anchorJson, AnchorInfo::class.java)
        } catch (e: Exception) {
            navigateUp(R.id.CallEndInsufficientCoinFragment)
        }
    }

    private fun handleRobotArgs(videoJson: String) {
        try {
            val video = Gson().fromJson(videoJson, FakeVideo::class.java)
            anchorInfo = video.anchorInfo
            // isRobot becomes true only when the parsed video has an anchor with a userId.
            anchorInfo?.userId?.let { otherLeaderId ->
                isRobot = true
                if (endCallCode != EndCallCode.REPORT.code) {
                    IMKit.sendVideoCallMessage(otherLeaderId, MessageStatus.CallWithOtherAccept, durationString, true)
                }
            }
        } catch (e: Exception) {
            navigateUp(R.id.CallEndInsufficientCoinFragment)
        }
    }

    private fun initProduct() {
        val skuList = sharedViewModel.iabSkuList
        val list = skuList.filter {
            it.placement == 1
        }
        // With fewer than three placement 1 products, inAppSkuList stays empty and a purchase
        // attempt shows the failure toast.
        if (list.size < 3) {
            return
        }
        inAppSkuList.clear()
        // All matching products are kept, not just three. The purchase bounds check therefore uses
        // the full list size, while only indices 0 to 2 can be selected by clicks.
        inAppSkuList.addAll(list)
        dataBinding.productFirst.setIabSkuEntity(list[0])
        dataBinding.productSecond.setIabSkuEntity(list[1])
        dataBinding.productThird.setIabSkuEntity(list[2])
        currentProductIndex = 1
        dataBinding.productSecond.isSelected = true
    }

    private fun initViewModelAction() {
        // The robot path never calls endCall, so the loading state is shown only when endCall was requested.
        if (isEndCallRequested) {
            showLoading(true)
        }
        viewModel.callEndResultLiveData.observe(viewLifecycleOwner) { bean ->
            showLoading(false)
            // A null result means the end-call request failed. The title text and accent color are
            // restored and a load error is shown.
            if (bean == null) {
                dataBinding.tvDuration.isEnabled = true
                dataBinding.tvDuration.setTextColor(
                    ResourceUtils.getColor(
                        R.color.color_597AFF
                    )
                )
                dataBinding.tvDuration.text =
                    ResourceUtils.getString(R.string.call_end_title)
                toast(R.string.toast_load_error)
                return@observe
            }

            handleEndCallResponse(bean)

            // The call end page receives the raw server duration, not the scaled value.
            mainActivity?.showCallEndPage(bean.totalVideoChatDuration)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { text ->
            showLoading(false)
            toast(text)
        }
    }

    /**
     * The highlight is synced first, then the index is checked against inAppSkuList. An empty
     * list, as left by initProduct, always ends in the failure toast.
     */
    private fun purchaseProduct(index: Int = currentProductIndex) {
        selectProductItem(index)
        if (index < 0 || index >= inAppSkuList.size) {
            ToastHelper.showToast(R.string.purchase_failed)
            return
        }
        mainActivity?.purchaseProduct(
            inAppSkuList[index],
            onPurchaseSuccessListener = { isSuccess ->
                if (!isSuccess) {
                    // 支付失败
                    return@purchaseProduct
                }
                // 支付成功
                lifecycleScope.launchWhenResumed {
                    // launchWhenResumed suspends while the fragment is not resumed, so the
                    // one-second wait and the navigation happen only once it is resumed.
                    delay(1000)
                    navigateUp(R.id.CallEndInsufficientCoinFragment)
                }
            },
            user = anchorInfo,
            isRobot = isRobot,
            fromWhere = "LiveFragment",
            fromPage = "CallEndInsufficientCoinFragment"
        )
    }

    /**
     * Out-of-range indices are ignored. Selection state changes only when the index differs, so
     * repeating a click on the current item does nothing.
     */
    private fun selectProductItem(index: Int = currentProductIndex) {
        if (index < 0 || index >= inAppSkuList.size) {
            return
        }

        if (index != currentProductIndex) {
            currentProductIndex = index
            val productViews = listOf(
                dataBinding.productFirst,
                dataBinding.productSecond,
                dataBinding.productThird
            )
            productViews.forEachIndexed { i, productView ->
                productView.isSelected = i == currentProductIndex
            }
        }
    }

    /**
     * Product clicks only move the selection; only btnBuy starts a purchase, using the current
     * index.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> navigateUp(R.id.CallEndInsufficientCoinFragment)
            R.id.productFirst -> selectProductItem(0)
            R.id.productSecond -> selectProductItem(1)
            R.id.productThird -> selectProductItem(2)
            R.id.btnBuy -> purchaseProduct()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are handled in onCreate, so endCall and the robot message run once per
        // fragment instance, not each time the view is recreated.
        val args = arguments?.let { CallEndInsufficientCoinFragmentArgs.fromBundle(it) }
        handleArguments(args)
        // 请求用户余额
        sharedViewModel.fetchUserWallet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set for the lifetime of this view and cleared in onDestroyView.
        LiveManager.isCalling = true
        // Kept disabled while the end-call result is pending.
        dataBinding.tvDuration.isEnabled = false
        // 初始化商品列表
        initProduct()
        // 注册 viewModel 监听
        initViewModelAction()

        // anchorInfo is already set here because handleArguments ran in onCreate; it is null if
        // parsing gave nothing.
        dataBinding.anchor = anchorInfo

        dataBinding.ivBg.loadImage(
            anchorInfo?.cover,
            false,
            R.drawable.bg_female
        )

        dataBinding.ivAvatar.loadImage(
            anchorInfo?.avatar,
            false,
            R.drawable.default_avatar
        )
        dataBinding.clickListener = this
        dataBinding.tvDuration.text =
            ResourceUtils.getFormattedString(R.string.call_end_time_duration, durationString)

        // ivBg is loaded a second time, this time from coverUrl, after the cover load above.
        dataBinding.ivBg.loadImage(anchorInfo?.coverUrl, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the next-call lookup, so a new call is searched for only after
        // this screen's view is gone.
        LiveManager.isCalling = false
        AppLogger.d("20 LiveManager.isNotAllowCalling = false")
        // 挂断之后查找下一个通话
        mainActivity?.aiaAibViewModel?.findNextCall(true)
    }
}
