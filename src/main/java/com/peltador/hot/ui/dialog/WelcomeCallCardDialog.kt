/*
 * Shows a full-screen popup announcing the user's call cards. On creation it records that the
 * popup has been shown, starts an animation on the light image, shows the card count and logs that
 * same count as an analytics event. The continue button closes the popup before running the
 * caller's start-match callback.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import app.analytics.trackWelcomeCallCard
import app.preferences.ext.Prefs
import app.preferences.ext.setHasShowWelcomeCallCardDialog
import app.util.AccountManager
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.databinding.DialogWelcomeCallCardBinding
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 欢迎赠送通话卡弹窗
 */
class WelcomeCallCardDialog(
    context: Context,
    private val onStartMatchClick: () -> Unit = {}
) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_welcome_call_card

    override fun getMaxWidth(): Int {
        return ScreenUtils.screenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // The shown flag is written before binding, so it is set even when bind returns null and
        // the rest of the setup is skipped.
        Prefs.setHasShowWelcomeCallCardDialog(true)

        val binding = DataBindingUtil.bind<DialogWelcomeCallCardBinding>(popupImplView)
            ?: return

        // The count is read once and feeds both the label and the analytics event, so they always
        // agree. For example, 3 cards is shown as "X3" and logged as 3.
        val callCardCount = AccountManager.getCallCardCount()

        val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_welcome_call_card_light)
        //开始动画
        binding.ivLight.startAnimation(animation)

        // 显示通话卡数量
        binding.tvCoinsCount.text = "X$callCardCount"

        EventLogger.trackWelcomeCallCard(callCardCount)

        // The popup is dismissed first and the callback runs afterwards, so any screen the
        // callback opens does not appear under this popup.
        binding.tvContinue.setOnClickListener {
            dismiss()
            onStartMatchClick.invoke()
        }
    }
}
