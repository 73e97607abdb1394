/*
 * Popup that announces a gift combo. It shows the sender's avatar and name, the gift icon and the
 * recipient, then counts the combo up from 1 to the gift count with repeated scale pulses on the
 * count text. onCreate fills the binding and keeps it in a field that onShow reads. Each time a
 * pulse ends, the count goes up, the next pulse gets longer, the shadow deepens and the same
 * AnimatorSet restarts. Once the count reaches the gift count, the popup dismisses after 2
 * seconds.
 */
package com.peltador.hot.ui.dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ui.ext.ToastHelper
import app.ui.ext.loadImage
import app.util.screen.ScreenUtils
import app.util.ResourceUtils.getString
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogLiveGiftHintPopupBinding
import com.live.message.model.LiveGiftMsgEntity
import com.lxj.xpopup.core.PositionPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class LiveGiftHintPopup(context: Context, val giftMsgEntity: LiveGiftMsgEntity) :
    PositionPopupView(context) {
    var scaleAnimatorSet: AnimatorSet? = null
    var binding: DialogLiveGiftHintPopupBinding? = null

    /**
     * 从value 加到level1
     */
    var level1 = 0

    /**
     * 过度到level2
     */
    var level2 = 0


    /**
     * 连击的数量
     */
    var count = 1

    /**
     * 初始默认的动画时长
     */
    var duration = 50L

    /**
     * Integer thirds of the gift count split the combo into three speed bands; for giftCount 10,
     * level1 is 3 and level2 is 6.
     */
    init {
        level1 = giftMsgEntity.giftCount / 3
        level2 = giftMsgEntity.giftCount * 2 / 3

    }

    override fun getMaxHeight(): Int {
        // Height follows the popup width by a fixed ratio, less 12dp, matching getPopupHeight.
        return (popupWidth / 4.76595744680851).toInt() - ToastHelper.dpToPx(12)
    }

    override fun getMaxWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.622).toInt() + ToastHelper.dpToPx(12)
    }

    override fun getPopupHeight(): Int {
        return (popupWidth / 4.76595744680851).toInt() - ToastHelper.dpToPx(12)
    }

    override fun getPopupWidth(): Int {
        // Width is 62.2% of screen width plus 12dp; on a 1080 px screen the first part is 671 px.
        return (ScreenUtils.getScreenWidth() * 0.622).toInt() + ToastHelper.dpToPx(12)
    }

    override fun onCreate() {
        val binding = DataBindingUtil.bind<DialogLiveGiftHintPopupBinding>(popupImplView)
        binding?.run {
            val avatar = giftMsgEntity.senderAvatar
            ivAvatar.loadImage(avatar, false, R.drawable.ic_avatar_default)
            giftIconUrl = giftMsgEntity.giftIcon
            ivGiftIcon.loadImage(
                giftIconUrl,
                false,
                R.drawable.img_error_drawable
            )
            // The binding's count starts from the popup's count, which is 1 at creation.
            count = this@LiveGiftHintPopup.count
            tvUserName.text = giftMsgEntity.senderName
            tvContent.text = String.format(
                getString(R.string.send_to),
                giftMsgEntity.anchorName
            )
            val bgResArr = arrayOf(
                R.drawable.bg_live_gift_hint_popup1,
                R.drawable.bg_live_gift_hint_popup2,
                R.drawable.bg_live_gift_hint_popup3
            )
            // The background is picked at random from the three drawables each time the popup is
            // created.
            val random = bgResArr.random()
            tvUserName.isSelected = true
            tvContent.isSelected = true

            clContainer.setBackgroundResource(random)
        }
        // Kept so that onShow and the pulse listener can reach the views.
        this.binding = binding
    }


    private var animator: ValueAnimator? = null

    override fun onShow() {
        lifecycleScope.launch {
            // One pulse scales tvCount from 1 to 1.3 and back on both axes at the same time.
            scaleAnimatorSet = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding?.tvCount, View.SCALE_X, 1f, 1.3f, 1f),
                    ObjectAnimator.ofFloat(binding?.tvCount, View.SCALE_Y, 1f, 1.3f, 1f)
                )
                interpolator = OvershootInterpolator() // 弹簧效果
            }

            // 开始播放动画
            delay(200)
            // The first pulse runs after a 200 ms wait, using the initial 50 ms duration.
            scaleAnimatorSet?.duration = duration
            scaleAnimatorSet?.start()


            scaleAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    val value = binding?.count ?: 1
                    // A null binding counts as 1, so a gift count of 0 or 1 ends after the first
                    // pulse.
                    if (value >= giftMsgEntity.giftCount) {
                        lifecycleScope.launch {
                            delay(2000)
                            dismiss()
                        }

                    } else {
                        count++
                        duration =
                            if (duration <= 200) {
                                // While duration is at most 200 ms it grows by 2, 4 or 6 ms
                                // depending on the band; for example, with giftCount 10 a count of
                                // 2 is below level1, so 50 becomes 52. Above 200 it is set back to
                                // 200.
                                duration + if (count < level1) {
                                    2
                                } else if (count in level1..level2) {
                                    4
                                } else {
                                    6
                                }
                            } else {
                                200L
                            }
                        binding?.tvCount?.run {
                            // The shadow grows with duration: at 50 ms the radius and dy are 2.5
                            // and dx is 1.
                            setShadowLayer(
                                duration / 10f / 2,
                                duration / 10f / 5,
                                duration / 10f / 2,
                                ContextCompat.getColor(
                                    this@LiveGiftHintPopup.context,
                                    R.color.black_op_50_ARGB40000000
                                )
                            )
                        }
                        binding?.count = count
                        scaleAnimatorSet?.duration = duration
                        scaleAnimatorSet?.start()

                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
        }
    }

    override fun beforeDismiss() {
        animator?.cancel()
        animator = null
        // Listeners are removed before cancel because cancel also reports an animation end, which
        // would otherwise start another pulse.
        scaleAnimatorSet?.removeAllListeners()
        scaleAnimatorSet?.cancel()
        scaleAnimatorSet = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_live_gift_hint_popup

}
