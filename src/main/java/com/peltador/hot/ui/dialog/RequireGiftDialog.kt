/*
 * Center popup, no wider than ScreenUtils.getMaxWidth. It binds the anchor, loads her cover and
 * avatar and the gift's icon, each with its own placeholder, and labels the gift with its title
 * and price. Send and close both dismiss first and then call the listener. The listener decides
 * whether the stream goes on or the room is left.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.ext.loadImage
import app.util.screen.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.databinding.DialogReqiureGiftBinding

/**
 * The free watching time in a live room is over: a gift to the anchor keeps the stream going,
 * closing leaves the room.
 */
@SuppressLint("ViewConstructor")
class RequireGiftDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val gift: VPBProp,
    private val listener: Listener
) : CenterPopupView(context) {

    interface Listener {
        fun onSendClick(gift: VPBProp)
        fun onClose()
    }

    override fun getImplLayoutId() = R.layout.dialog_reqiure_gift

    override fun getMaxWidth() = ScreenUtils.getMaxWidth()

    override fun onCreate() {
        super.onCreate()
        // With no binding, the popup shows without images or working buttons.
        val binding = DataBindingUtil.bind<DialogReqiureGiftBinding>(popupImplView) ?: return
        binding.anchorInfo = anchorInfo
        binding.ivCover.loadImage(anchorInfo.coverUrl, false, R.drawable.placeholder_cover)
        binding.ivAvatar.loadImage(anchorInfo.avatar, false, R.drawable.default_avatar)
        binding.ivGift.loadImage(gift.iconUrl, false, R.drawable.shape_gift_place_holder)
        // Title and gem price separated by a space; a gift "Rose" at 10 gems reads "Rose 10".
        binding.tvGift.text = "${gift.title} ${gift.gemsPrice}"
        binding.btnSend.setOnClickListener {
            dismiss()
            // The gift passed back is the one given to the constructor, since the popup offers
            // only that gift.
            listener.onSendClick(gift)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
            // Runs after the popup is gone, so the listener can leave the room without the popup
            // in the way.
            listener.onClose()
        }
    }
}
