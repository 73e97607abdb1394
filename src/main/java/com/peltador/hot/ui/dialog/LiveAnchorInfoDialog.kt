/*
 * Bottom sheet that shows an anchor's profile, with call, gift, report, follow and avatar actions.
 * onCreate binds the AnchorInfo to the layout, picks a free or paid look for the call button, then
 * wires each action to AnchorInfoListener. Every action except follow dismisses the sheet before
 * calling the listener with the same AnchorInfo. Follow keeps the sheet open.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.util.AccountManager
import app.util.ResourceUtils
import app.ui.ext.loadImage
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.DialogAnchorInfoLiveBinding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class LiveAnchorInfoDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val isShowVip: Boolean,
    private val listener: AnchorInfoListener
) : BottomPopupView(context) {
    override fun getMaxWidth() = ScreenUtils.getScreenWidth()
    override fun getImplLayoutId(): Int = R.layout.dialog_anchor_info_live
    /**
     * Together with getMaxWidth, this makes the sheet span the whole screen width.
     */
    override fun getPopupWidth() = ScreenUtils.getScreenWidth()

    /**
     * Callbacks the host implements; each one receives the AnchorInfo passed to the constructor.
     */
    interface AnchorInfoListener {
        //送礼
        fun onSendGift(anchorInfo: AnchorInfo)

        //通话
        fun onCall(anchorInfo: AnchorInfo)

        //头像点击
        fun onAvatarClick(anchorInfo: AnchorInfo)

        //举报
        fun onReport(anchorInfo: AnchorInfo)

        //关注
        fun onFollow(anchorInfo: AnchorInfo)
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DataBindingUtil.bind<DialogAnchorInfoLiveBinding>(popupImplView) ?: return
        binding.run {
            this.anchorInfo = this@LiveAnchorInfoDialog.anchorInfo
            ivAvatar.loadImage(this@LiveAnchorInfoDialog.anchorInfo.avatar, false, R.drawable.ic_avatar_default)
            val canFree = AccountManager.instance.canUseCallCard(this@LiveAnchorInfoDialog.anchorInfo.isCalled)
            // The free look needs both a usable call card and isShowVip false; for example,
            // canFree true with isShowVip true still shows the gem price.
            val showFreePrice = canFree && !isShowVip
            if (showFreePrice) {
                clCallContainer.setBackgroundResource(R.mipmap.bg_anchor_info_call_free)
                // 免费状态
                tvAnchorPrice.text = ResourceUtils.instance.getString(R.string.free_0)
                ivPhone.setImageResource(R.drawable.ic_call_anchor_free)
                // In the free state no icon is shown beside the price text.
                tvAnchorPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                clCallContainer.setBackgroundResource(R.mipmap.bg_anchor_info_call)
                // 付费状态
                tvAnchorPrice.text =
                    ResourceUtils.instance.getIntString(
                        R.string.gem_per_min,
                        this@LiveAnchorInfoDialog.anchorInfo.videoChatPrice
                    )
                ivPhone.setImageResource(R.mipmap.ic_call_anchor)
                // In the paid state the gem icon sits to the left of the per-minute price.
                tvAnchorPrice.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.instance.getDrawable(R.mipmap.ic_gem_16dp),
                    null,
                    null,
                    null
                )
            }
            // tvCard is visible only in the free state.
            tvCard.visibility = if (showFreePrice) View.VISIBLE else View.GONE
            // Only followed == 1 hides the follow button; any other value shows it.
            ivFollow.visibility =
                if (this@LiveAnchorInfoDialog.anchorInfo.followed == 1) View.GONE else View.VISIBLE

            // Each dismissing action closes the sheet first, then hands the anchor to the
            // listener.
            tvSendGift.setOnClickListener {
                dismiss()
                listener.onSendGift(this@LiveAnchorInfoDialog.anchorInfo)
            }
            clCallContainer.setOnClickListener {
                dismiss()
                listener.onCall(this@LiveAnchorInfoDialog.anchorInfo)
            }
            ivReport.setOnClickListener {
                dismiss()
                listener.onReport(this@LiveAnchorInfoDialog.anchorInfo)
            }
            // Follow hides its own button at once and leaves the sheet open, so the button cannot
            // be tapped twice from this sheet.
            ivFollow.setOnClickListener {
                ivFollow.visibility = View.GONE
                listener.onFollow(this@LiveAnchorInfoDialog.anchorInfo)
            }
            ivAvatar.setOnClickListener {
                dismiss()
                listener.onAvatarClick(this@LiveAnchorInfoDialog.anchorInfo)
            }

        }
    }
}
