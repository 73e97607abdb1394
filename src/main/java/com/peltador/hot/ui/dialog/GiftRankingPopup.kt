/*
 * Bottom popup that lists gift ranking entries under the given avatar. Its title shows the total
 * coins followed by a coin icon, and its height is capped at a share of the screen.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.util.screen.ScreenUtils
import app.ui.ext.loadImage
import com.blankj.utilcode.util.SpanUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.live.LiveGiftRankingInfo
import com.peltador.hot.databinding.LayoutGiftRankingPopupBinding
import com.peltador.hot.ui.adapter.GiftRakingAdapter
import com.lxj.xpopup.core.BottomPopupView

private const val RATIO_HEIGHT = 0.5468

@SuppressLint("ViewConstructor")
class GiftRankingPopup(
    context: Context,
    private val avatarUrl: String,
    private val data: MutableList<LiveGiftRankingInfo>,
    private val onClickSend: () -> Unit = {}
) :
    BottomPopupView(context) {

    // Created on first use inside onCreate.
    private val adapter by lazy {
        GiftRakingAdapter()
    }

    override fun getImplLayoutId() = R.layout.layout_gift_ranking_popup

    // On a 2000-pixel screen this caps the popup at 1093 pixels, with the fraction dropped.
    override fun getMaxHeight(): Int {
        return (ScreenUtils.screenHeight() * RATIO_HEIGHT).toInt()
    }

    override fun onCreate() {
        DataBindingUtil.bind<LayoutGiftRankingPopupBinding>(popupImplView)?.apply {
            avatarUrl = this@GiftRankingPopup.avatarUrl
            ivAvatar.loadImage(avatarUrl, false, R.drawable.ic_placeholder_female)
            rvGiftRanking.adapter = adapter
            adapter.setList(data)

            // Entries with coins 120 and 35 give the title Gifts Received（155, then the coin
            // image, then the closing bracket.
            val total = data.sumOf { it.coins.toInt() };
            tvTitle.text = SpanUtils.with(tvTitle)
                .append("Gifts Received（${total}")
                .appendImage(R.mipmap.ic_ranking_coin)
                .append("）")
                .create()
        }
    }

}
