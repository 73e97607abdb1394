/*
 * Shows incoming live-gift hints as up to three stacked popups on the left and queues the rest.
 * showOrQueueGift fills the first free slot in the order primary, secondary, tertiary, placing
 * primary lowest and tertiary highest; once all three are showing, the gift waits in a
 * first-in-first-out queue that skips duplicates. When a popup that still holds a slot is
 * dismissed, the shared listener passes the head of the queue back to showOrQueueGift, and
 * showPopup dequeues it once shown.
 */
package app.util

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.util.screen.ScreenUtils
import app.widget.popup.builder.InputPopupBuilder as PopupBuilder
import app.widget.popup.callback.PopupCallbackAdapter
import com.peltador.hot.ui.dialog.LiveGiftHintPopup
import com.live.message.model.LiveGiftMsgEntity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import java.util.LinkedList
import java.util.Queue

class GiftHintQueue(
    private val context: Context,
    lifecycle: Lifecycle,
) {

    private val pendingGifts: Queue<LiveGiftMsgEntity> = LinkedList()
    /**
     * Example: a width of 1080 gives 1080 * 0.622 / 4.7659... ≈ 140.9, truncated to 140.
     */
    private val itemHeight: Int = (ScreenUtils.getScreenWidth() * .622 / 4.76595744680851).toInt()
    /**
     * Example: a height of 2400 gives 504, so with itemHeight 140 the rows sit at 504, 644 and
     * 784.
     */
    private val firstOffset: Int = (ScreenUtils.getScreenHeight() * .21).toInt()
    private val secondOffset: Int = firstOffset + itemHeight
    private val thirdOffset: Int = firstOffset + (itemHeight * 2)
    private var primaryPopup: BasePopupView? = null
    private var secondaryPopup: BasePopupView? = null
    private var tertiaryPopup: BasePopupView? = null
    private val dismissListener = GiftDismissListener()

    fun showOrQueueGift(giftMsgEntity: LiveGiftMsgEntity) {
        // A slot is free when it is empty or its popup reports being dismissed.
        if (primaryPopup == null || primaryPopup!!.isDismiss) {
            primaryPopup = showPopup(giftMsgEntity, thirdOffset)
        } else if (secondaryPopup == null || secondaryPopup!!.isDismiss()) {
            secondaryPopup = showPopup(giftMsgEntity, secondOffset)
        } else if (tertiaryPopup == null || tertiaryPopup!!.isDismiss()) {
            tertiaryPopup = showPopup(giftMsgEntity, firstOffset)
        } else {
            // Duplicates are detected by LiveGiftMsgEntity equality.
            if (!pendingGifts.contains(giftMsgEntity)) {
                pendingGifts.offer(giftMsgEntity)
            }
        }
    }

    fun dismissAll() {
        // Slots are freed before dismissing, as a dismiss may report back at once.
        val shown = listOf(primaryPopup, secondaryPopup, tertiaryPopup)
        primaryPopup = null
        secondaryPopup = null
        tertiaryPopup = null
        shown.forEach { it?.dismiss() }
    }

    private fun showPopup(giftMsgEntity: LiveGiftMsgEntity, offset: Int): BasePopupView {
        //若该礼物位于队首则将其出队
        if (giftMsgEntity == pendingGifts.peek()) {
            pendingGifts.poll()
        }
        val builder = PopupBuilder(context)
        builder.isRequestFocus(false)
        builder.hasShadowBg(false)
        // With click-through, no focus request and no back or outside dismissal, the hint leaves
        // touches and input to the screen beneath.
        builder.isClickThrough(true)
        builder.hasStatusBarShadow(false)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.popupAnimation(PopupAnimation.TranslateAlphaFromLeft)
        builder.popupPosition(PopupPosition.Left)
        builder.offsetY(offset)
        builder.setPopupCallback(dismissListener)
        val popup: BasePopupView = LiveGiftHintPopup(context, giftMsgEntity)
        builder.asCustom(popup)
        // The shown view is kept as the slot value so its dismiss state can be checked later.
        return popup.show()
    }

    private inner class GiftDismissListener : PopupCallbackAdapter() {
        override fun onDismiss(view: BasePopupView) {
            super.onDismiss(view)
            // Popups released by dismissAll no longer hold a slot and show nothing.
            if (view !== primaryPopup && view !== secondaryPopup && view !== tertiaryPopup) return
            // peek, not poll: the gift stays queued until showPopup takes it, and if no slot is
            // free the contains check keeps it from being added twice.
            pendingGifts.peek()?.let { showOrQueueGift(it) }
        }
    }
}
