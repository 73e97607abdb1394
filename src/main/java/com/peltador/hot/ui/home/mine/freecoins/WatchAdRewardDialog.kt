/*
 * A full-screen centered popup showing the coins earned from an ad. onCreate binds the inflated
 * layout and pads the header and footer for the system bars. It then fills the texts from adConfig
 * and starts a rotating animation on ivLight. The binding is kept so that dismiss can cancel the
 * animation and release it before the popup closes.
 */
package com.peltador.hot.ui.home.mine.freecoins

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import app.util.ResourceUtils
import app.util.WindowInsetsUtils
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.config.AdConfig
import com.peltador.hot.databinding.DialogWatchRewardBinding
import com.lxj.xpopup.core.CenterPopupView

class WatchAdRewardDialog(context: Context, private val adConfig: AdConfig) : CenterPopupView(context) {
    private var binding: DialogWatchRewardBinding? = null

    /**
     * binding is set to null here, so a second dismiss skips the animation cleanup.
     */
    override fun dismiss() {
        binding?.apply {
            ivLight.animation?.cancel()
            ivLight.animation = null
            binding = null
        }
        super.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_watch_reward
    }

    /**
     * Width, height and maximum width all equal the screen size, so the popup covers the whole
     * screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getWidth()
    }

    override fun getPopupHeight(): Int {
        return ScreenUtils.getHeight()
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // If binding fails, this returns early, leaving the texts unset and binding null.
        val dataBinding: DialogWatchRewardBinding = DataBindingUtil.bind(popupImplView) ?: return
        WindowInsetsUtils.applyStatusBarPadding(dataBinding.spaceHeader)
        WindowInsetsUtils.applyNavBarBottomMargin(dataBinding.spaceFooter)
        dataBinding.apply {
            // Null reward or chance values are shown as 0.
            tvEarnedCoin.text = ResourceUtils.getIntString(R.string.earned_coins, adConfig.rewardperad ?: 0)
            tvRewardChance.text = ResourceUtils.getIntString(R.string.seconds_remaining, adConfig.chances ?: 0)
            tvRewardCoinCount.text = "X ${adConfig.rewardperad ?: 0}"
            val rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise)
            ivLight.startAnimation(rotateAnim)
            tvContinue.setOnClickListener {
                dismiss()
            }
        }

        // Stored only after setup finishes, so dismiss cleans up only a fully initialised view.
        binding = dataBinding
    }
}
