/*
 * Shows a centered popup, as wide as the app screen, that displays an anchor's info and avatar and
 * offers a send-gift button.
 */
package com.peltador.hot.ui.dialog.billing

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.DialogGiftLiveBinding
import com.lxj.xpopup.core.CenterPopupView

import app.ui.ext.loadImage
import app.util.screen.ScreenUtils

@SuppressLint("ViewConstructor")
class LiveRequestGiftDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val onSendGiftClick: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gift_live
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val dataBinding = DataBindingUtil.bind<DialogGiftLiveBinding>(popupImplView) ?: return
        // The layout reads anchorInfo through data binding, while the code loads the avatar image
        // with ic_placeholder_female as its placeholder argument.
        dataBinding.anchorInfo = anchorInfo

        dataBinding.ivAvatar.loadImage(anchorInfo.avatar, false, R.drawable.ic_placeholder_female)

        dataBinding.btnSendGift.setOnClickListener {
            // dismiss is called first, so the callback runs after the popup has been asked to
            // close.
            dismiss()
            onSendGiftClick()
        }
    }
}
