/*
 * Shows a centered confirmation popup for leaving a video chat, with the other user's avatar and
 * user id bound into the layout; confirm closes it and runs the continue callback, while cancel
 * only closes it.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.ext.loadImage
import app.util.screen.ScreenUtils as DisplayUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogVideoChatCloseBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 退出Dialog
 */
class QuitDialog(
    context: Context,
    val avatar: String,
    val userId: String,
    private val clickContinue: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_video_chat_close

    override fun getMaxWidth() = DisplayUtils.getMaxWidth(context)
    override fun getMaxHeight() = DisplayUtils.getMaxHeight(context)
    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogVideoChatCloseBinding>(contentView)
            ?: return
        // The avatar is stored on the binding first because the image load below reads it back
        // from there.
        binding.avatar = this.avatar
        binding.userId = this.userId
        binding.ivAvatar.loadImage(binding.avatar, false, R.drawable.ic_default_avatar)
        binding.tvConfirm.setOnClickListener {
            // Each button disables its own clicks and enables them again 500 ms later, so a quick
            // double tap cannot fire the action twice.
            it.isClickable = false
            dismiss()
            clickContinue()
            it.postDelayed({ it.isClickable = true }, 500)
        }

        binding.tvCancel.setOnClickListener {
            it.isClickable = false
            dismiss()
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }
}
