/*
 * Full-screen centred popup that asks whether to continue a video call. It shows the user's gem
 * balance with an inline gem icon, and a tip with the anchor's per-minute price set in an accent
 * colour. onCreate binds the layout, fills the balance and tip texts, and wires the buttons.
 * Continue dismisses and then runs onContinueClick. Skip, or the progress view reaching its end,
 * only dismisses.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.util.screen.ScreenUtils
import app.util.AccountManager
import app.util.ResourceUtils
import app.core.common.util.TintedSpan
import app.util.WindowInsetsUtils
import com.peltador.hot.R
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.actualPrice
import com.peltador.hot.databinding.DialogContinueVideoCallBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class ContinueVideoCallDialog(
    context: Context,
    private val anchorInfo: AnchorInfo,
    private val onContinueClick: () -> Unit = {}
) : CenterPopupView(context) {

    // Builds "<balance title>: ", then a one-space span that the gem icon is drawn over, then the
    // numeric gem balance read at call time.
    private fun buildBalance(tvBalance: TextView) {
        val accountManager: AccountManager = AccountManager.instance
        val resourceUtils: ResourceUtils = ResourceUtils.instance

        val balanceStr: String = "${resourceUtils.getString2(R.string.title_balance)}: "

        val builder: SpannableStringBuilder = SpannableStringBuilder()
            .append(balanceStr)

        SpannableString(" ").let { ssb ->
            val end = ssb.length
            // For the one-character string, end is 1 and start is 0, so the span covers exactly
            // that space.
            val start = end - 1
            // icon drawn over the single space
            ssb.setSpan(
                TintedSpan(
                    context,
                    resourceId = R.drawable.ic_gem_small
                ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(ssb)
            builder.append(accountManager.getGemsBalance2().toString())
        }

        tvBalance.text = builder
    }

    private fun buildTips(tvTips: TextView) {
        val resourceUtils: ResourceUtils = ResourceUtils.instance
        val tips: String = resourceUtils.getString2(R.string.label_some_of_your_are_loading_tips_2)

        val actualPrice = anchorInfo.actualPrice
        val priceStr: String = resourceUtils.getIntString(
            R.string.label_label_gems_per_min,
            actualPrice
        )

        // The tip string must contain a '%' that marks where the price goes. Without one, indexOf
        // returns -1 and substring(0, -1) throws. Only the first '%' is replaced, and the '%'
        // itself is dropped: "Pay % now" becomes "Pay " + price + " now".
        val percentIndex = tips.indexOf('%')

        val beforePercent = tips.substring(0, percentIndex)
        val afterPercent = tips.substring(percentIndex + 1, tips.length)

        val builder: SpannableStringBuilder = SpannableStringBuilder()
        builder.append(beforePercent)

        // The colour span covers the whole price text, so only the inserted price is tinted.
        SpannableString(priceStr).let { ssb ->

            ssb.setSpan(ForegroundColorSpan(resourceUtils.getColor(R.color.color_FF9EFA)),
                0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.append(ssb)
        }

        builder.append(afterPercent)

        tvTips.text = builder
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_continue_video_call

    // Height, width and max width all equal the screen size, so the popup fills the screen.
    override fun getPopupHeight(): Int = ScreenUtils.screenHeight()

    override fun getPopupWidth(): Int = ScreenUtils.screenWidth()

    override fun getMaxWidth(): Int = ScreenUtils.screenWidth()

    override fun onCreate() {
        super.onCreate()

        // If the inflated layout has no data binding, bind returns null and nothing is filled or
        // wired.
        val binding: DialogContinueVideoCallBinding = DataBindingUtil.bind(popupImplView)
            ?: return

        WindowInsetsUtils.applyNavBarBottomMargin(binding.spaceFooter)

        buildBalance(binding.tvBalance)
        buildTips(binding.tvTips)

        // The dialog is dismissed before the callback runs, so any follow-up UI the callback opens
        // is not stacked under this popup.
        binding.btnContinue.setOnClickListener {
            dismiss()
            onContinueClick()
        }

        binding.btnSkip.setOnClickListener {
            dismiss()
        }

        // Finishing the progress view closes the dialog the same way Skip does, without calling
        // onContinueClick.
        binding.progressView.setOnFinish {
            dismiss()
        }

        // Started only after the finish listener is set, so the finish event always has a handler.
        binding.progressView.start()
    }
}
