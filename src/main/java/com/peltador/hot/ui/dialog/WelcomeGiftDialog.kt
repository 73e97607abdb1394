/*
 * Shows a centred welcome popup that tells the user how many coins they were given. On creation it
 * marks the popup as shown, reads the gems balance once and formats that value into both the count
 * label and the content text. The start-match button closes the popup and then runs the caller's
 * callback.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import app.preferences.ext.Prefs
import app.preferences.ext.setHasShowWelcomeGiftDialog
import app.util.AccountManager
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogWelcomeGiftBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 欢迎礼物弹窗
 */
class WelcomeGiftDialog(
    context: Context,
    private val onStartMatchClick: () -> Unit = {}
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_welcome_gift

    override fun getMaxWidth(): Int {
        return ScreenUtils.screenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // This flag is set before binding, so the popup counts as shown even if bind returns null
        // and nothing is filled in.
        Prefs.setHasShowWelcomeGiftDialog(true)

        val binding = DataBindingUtil.bind<DialogWelcomeGiftBinding>(popupImplView)
            ?: return

        // The same balance is passed to both format strings, so the two texts cannot show
        // different amounts.
        val coinsCount = AccountManager.getGemsBalance()

        // 显示铜币
        binding.tvCoinsCount.text = context.getString(R.string.welcome_gift_dialog_coins, coinsCount)

        // 内容文本
        binding.tvContent.text = context.getString(R.string.welcome_gift_dialog_content, coinsCount)

        // The popup is dismissed before the callback, in the same order as the call-card popup.
        binding.btnStartMatch.setOnClickListener {
            dismiss()
            onStartMatchClick.invoke()
        }
    }
}
