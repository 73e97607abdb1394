package com.peltador.hot.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.ext.ToastHelper
import app.util.AccountManager
import app.util.ResourceUtils
import app.util.format.DurationFormatter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.dialog.GiftListDialog
import kotlinx.coroutines.launch

/**
 * Runs [onOk] when the price is covered: by a call card (calls, type 0) or by the coin balance
 * (calls, or gifts with type 1). Otherwise the coin store is offered and [onOk] does not run.
 */
fun Fragment.checkCallAffordable(type: Int, price: Int, useCallCard: Boolean, onOk: () -> Unit) {
    if ((type == 0 && useCallCard) || AccountManager.hasGemsBalanceAtLeast(price)) {
        onOk()
        return
    }
    ToastHelper.showToast(this, R.string.Insufficient_balance)
    (activity as? MainActivity)?.showCoinStoreDialog(javaClass.simpleName, isCalling = type == 0)
}

/**
 * The call's cost check of the anchor lists: [onOk] runs when the price is covered; otherwise the
 * coin store opens and [onPurchased] hears whether a purchase there went through.
 */
fun payForCall(
    fragment: Fragment,
    type: Int,
    price: Int,
    useCallCard: Boolean,
    onPurchased: (Boolean) -> Unit,
    onOk: () -> Unit
) {
    if ((type == 0 && useCallCard) || AccountManager.hasGemsBalanceAtLeast(price)) {
        onOk()
        return
    }
    ToastHelper.showToast(fragment, R.string.Insufficient_balance)
    (fragment.activity as? MainActivity)?.showCoinStoreDialog(
        fragment.javaClass.simpleName, isCalling = type == 0, onPurchased = onPurchased
    )
}

fun Fragment.showPayConfirm(type: Int, price: Int, useCallCard: Boolean, onOk: () -> Unit) =
    checkCallAffordable(type, price, useCallCard, onOk)

fun Fragment.checkGemsThen(type: Int, totalGems: Int, onOk: () -> Unit) =
    checkCallAffordable(type, totalGems, false, onOk)

fun Fragment.confirmPayment(type: Int, gems: Int, onOk: () -> Unit) =
    checkCallAffordable(type, gems, false, onOk)

/** The call gate in the two-callback form (chat): [onOk] when covered; the coin store otherwise. */
fun Fragment.showCallConfirmDialog(type: Int, price: Int, useCallCard: Boolean, afterTopUp: (Boolean) -> Unit, onOk: () -> Unit) =
    payForCall(this, type, price, useCallCard, afterTopUp, onOk)

/**
 * Sends [number] of [gift] to the anchor through the server, which takes the coins; on success
 * the wallet is read again and [onSuccess] runs. Too few coins open the coin store instead.
 */
fun sendGiftFromFragment(
    fragment: BaseFragment<*>,
    anchorId: String,
    anchorName: String,
    roomId: String?,
    gift: VPBProp,
    number: Int,
    onSuccess: () -> Unit
) {
    fragment.checkGemsThen(1, gift.gemsPrice * number) {
        fragment.lifecycleScope.launch {
            if (fragment.sharedViewModel.consumeGift(anchorId, roomId ?: "", gift, number)) {
                fragment.sharedViewModel.fetchUserWallet()
                onSuccess()
            } else {
                ToastHelper.showToast(fragment, R.string.common_request_failed)
            }
        }
    }
}

fun BaseFragment<*>.sendGiftToAnchor(
    anchorID: String,
    anchorName: String,
    channelID: String?,
    vpbProp: VPBProp,
    onSuccess: () -> Unit
) = sendGiftFromFragment(this, anchorID, anchorName, channelID, vpbProp, 1, onSuccess)

fun BaseFragment<*>.showGiftConfirm(
    anchorId: String,
    anchorName: String,
    channelId: String?,
    prop: VPBProp,
    onSuccess: () -> Unit
) = sendGiftToAnchor(anchorId, anchorName, channelId, prop, onSuccess)

/**
 * The gift sheet of a call or a chat: the gifts the server gave for chats, with the balance.
 */
fun BaseFragment<*>.showGiftList(listener: GiftListDialog.GiftListener): BasePopupView? {
    val ctx = context ?: return null
    val dialog = GiftListDialog(
        ctx,
        AccountManager.getGemsBalance(),
        sharedViewModel.giftListInfo.chatGiftPageList,
        listener
    )
    return XPopup.Builder(ctx).asCustom(dialog).show()
}

/**
 * The length of the call that just ended, as the server counted it (seconds).
 */
fun MainActivity.showCallDuration(seconds: Long) {
    val duration = DurationFormatter.format(seconds * 1000)
    ToastHelper.showToast(this, ResourceUtils.getFormattedString(R.string.call_end_time_duration, duration))
}

fun MainActivity.showCallEndPage(seconds: Long) = showCallDuration(seconds)

fun BasePopupView.dismissDialog() {
    if (isShow) dismiss()
}
