package com.peltador.hot.util.extensions

import app.ui.ext.ToastHelper
import app.util.AccountManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.live.LiveGiftRankingInfo
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.dialog.ChatInputDialog
import com.peltador.hot.ui.dialog.GiftRankingPopup
import com.peltador.hot.ui.dialog.LiveAnchorInfoDialog
import com.peltador.hot.ui.dialog.LiveGiftListDialog
import com.peltador.hot.ui.dialog.RechargeVipDialog
import com.peltador.hot.ui.dialog.RequireGiftDialog
import com.peltador.hot.ui.dialog.billing.LiveCoinStoreDialog
import com.peltador.hot.ui.dialog.billing.LiveRequestGiftDialog

/** VIP products of the store. */
private const val PLACEMENT_VIP = 2

/** Coin products of the store. */
private const val PLACEMENT_COINS = 1

private fun BaseFragment<*>.showPopup(popup: BasePopupView): BasePopupView =
    XPopup.Builder(requireContext()).asCustom(popup).show()

/**
 * Asks for a gift to keep watching: the cheapest live gift is offered. Null when the gift list
 * has not loaded.
 */
fun BaseFragment<*>.showRequireGiftDialog(anchorInfo: AnchorInfo, l: RequireGiftDialog.Listener): BasePopupView? {
    val gift = sharedViewModel.giftListInfo.liveGiftPageList.flatten().minByOrNull { it.gemsPrice } ?: return null
    return showPopup(RequireGiftDialog(requireContext(), anchorInfo, gift, l))
}

/** The live room's coin store: the coin products with the balance. */
fun showCoinStore(fragment: BaseFragment<*>, listener: LiveCoinStoreDialog.Listener): BasePopupView? {
    val context = fragment.context ?: return null
    val products = fragment.sharedViewModel.iabSkuList.filter { it.placement == PLACEMENT_COINS }
    return fragment.showPopup(LiveCoinStoreDialog(context, AccountManager.getGemsBalance(), products, listener))
}

fun showCoinStoreDialog(fragment: BaseFragment<*>, listener: LiveCoinStoreDialog.Listener) =
    showCoinStore(fragment, listener)

/** The VIP products, offered where a live room's action needs VIP. */
fun showRechargeDialog(fragment: BaseFragment<*>, type: Int, listener: RechargeVipDialog.Listener): BasePopupView? {
    val context = fragment.context ?: return null
    val products = fragment.sharedViewModel.iabSkuList.filter { it.placement == PLACEMENT_VIP }
    return fragment.showPopup(RechargeVipDialog(context, products, listener))
}

/** Reminds the viewer to send the anchor a gift. */
fun showGiftRemindDialog(fragment: BaseFragment<*>, anchorInfo: AnchorInfo, onSend: () -> Unit): BasePopupView? {
    val context = fragment.context ?: return null
    return fragment.showPopup(LiveRequestGiftDialog(context, anchorInfo, onSend))
}

fun showAnchorInfoDialog(
    fragment: BaseFragment<*>,
    anchorInfo: AnchorInfo,
    isShowVip: Boolean,
    listener: LiveAnchorInfoDialog.AnchorInfoListener
): BasePopupView? {
    val context = fragment.context ?: return null
    return fragment.showPopup(LiveAnchorInfoDialog(context, anchorInfo, isShowVip, listener))
}

fun showGiftListDialog(fragment: BaseFragment<*>, listener: LiveGiftListDialog.Listener): LiveGiftListDialog? {
    val context = fragment.context ?: return null
    val dialog = LiveGiftListDialog(
        context,
        AccountManager.getGemsBalance(),
        fragment.sharedViewModel.giftListInfo.liveGiftPageList,
        listener
    )
    fragment.showPopup(dialog)
    return dialog
}

fun showGiftLeaderboardDialog(
    fragment: BaseFragment<*>,
    anchor: AnchorInfo,
    data: List<LiveGiftRankingInfo>,
    onSend: () -> Unit
): BasePopupView? {
    val context = fragment.context ?: return null
    return fragment.showPopup(GiftRankingPopup(context, anchor.avatar, data.toMutableList(), onSend))
}

/** A text box over the keyboard; a non-blank line is handed to [onSend]. */
fun showTextInput(fragment: BaseFragment<*>, onSend: (String) -> Unit): BasePopupView? {
    val context = fragment.context ?: return null
    lateinit var popup: BasePopupView
    val dialog = ChatInputDialog(context) {
        popup.dismiss()
        if (it.isNotBlank()) onSend(it)
    }
    popup = XPopup.Builder(context).isDestroyOnDismiss(true).autoOpenSoftInput(true).asCustom(dialog)
    return popup.show()
}

/** Tells the room that a viewer sent the anchor a gift. */
fun MainActivity.showGiftPopup(senderName: String?, anchorName: String?, prop: VPBProp) {
    ToastHelper.showToast(this, "${senderName.orEmpty()} → ${anchorName.orEmpty()}: ${prop.title}")
}
