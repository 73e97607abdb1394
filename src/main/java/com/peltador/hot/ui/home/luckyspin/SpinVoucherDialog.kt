/*
 * Shows a discount voucher won on a spin. On create it sets a two-size discount label and a
 * subtitle, both from the same rounded discount, and hands the layout and dismiss callback to
 * BaseSpinDialog. A separate helper builds a minimum-spend sentence with the price in bold.
 */
package com.peltador.hot.ui.home.luckyspin

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

import com.peltador.hot.R
import com.peltador.hot.databinding.DialogSpinVoucherBinding

import app.util.ResourceUtils
import app.util.screen.ScreenUtils as DisplayUtils

class SpinVoucherDialog(
    context: Context,
    private val discount: Float,
    onDismiss: () -> Unit
) : BaseSpinDialog<DialogSpinVoucherBinding>(context, R.layout.dialog_spin_voucher, onDismiss) {

    override fun onCreate() {
        super.onCreate()
        dataBinding?.apply {

            tvDiscount.text = buildDiscountString(discount)

            // "%.0f" rounds to a whole number, so 15.6 becomes "16% " plus the discount-off word.
            // That string then goes into the subtitle template.
            val str = String.format("%.0f", discount) + "% " + ResourceUtils.getString(R.string.discount_off)
            tvSubTitle.text = ResourceUtils.getFormattedString(R.string.you_don_t_have_any_discount_vouchers, str)
        }

    }

    private fun buildDiscountString(discount: Float): SpannableStringBuilder {
        val discountText = String.format("%.0f", discount)
        // The percentage part is 32dp converted to pixels. Single-argument AbsoluteSizeSpan takes
        // pixels, which is why dpToPx is applied.
        val percentageSpan = SpannableString("${discountText}%").apply {
            setSpan(
                AbsoluteSizeSpan(DisplayUtils.dpToPx(32f)),
                0, // start
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The discount-off word is set smaller at 18dp. The space appended between the two spans
        // has no size span, so it keeps the view's default size.
        val discountOffSpan = SpannableString(ResourceUtils.getString(R.string.discount_off)).apply {
            setSpan(
                AbsoluteSizeSpan(DisplayUtils.dpToPx(18f)),
                0, // start
                this.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val builder = SpannableStringBuilder()
            .append(percentageSpan)
            .append(" ")
            .append(discountOffSpan)

        return builder
    }

    /**
     * Inserts priceFormatted into the spend template and returns the sentence with only the price
     * bolded.
     */
    private fun buildDescriptionString(priceFormatted: String): SpannableStringBuilder {
        val textFormatString = ResourceUtils.getString(R.string.your_next_order_must_spend_price_formatted)
        val fullText = String.format(textFormatString, priceFormatted)
        val builder = SpannableStringBuilder()

        builder.append(fullText)

        // Bold the price inside the formatted text
        val priceFormattedStartIndex = fullText.indexOf(priceFormatted)
        // indexOf gives the first match of the price in the finished sentence, and the end is
        // exclusive. For example, "$20" found at index 10 is bolded over indices 10 to 13.
        val priceFormattedEndIndex = priceFormattedStartIndex + priceFormatted.length
        builder.setSpan(StyleSpan(Typeface.BOLD), priceFormattedStartIndex, priceFormattedEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

}
