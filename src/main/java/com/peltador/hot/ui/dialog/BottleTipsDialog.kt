/*
 * Shows a centered popup with three bulleted tips built from string resources. Each tip's '%'
 * markers are swapped for a highlighted value, and a coloured bullet is added to the paragraph.
 * Got It and the close icon both dismiss the popup, and the dialog keeps no other state.
 */
package com.peltador.hot.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import app.util.ResourceUtils
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogBottleTipsBinding
import com.lxj.xpopup.core.CenterPopupView

class BottleTipsDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding: DialogBottleTipsBinding? = DataBindingUtil.bind(popupImplView)
        binding?.let { view ->
            setupTipsView(view)
            view.btnGotIt.setOnClickListener {
                dismiss()
            }
            view.ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    // Each '%' in a tip text is replaced by a highlighted value
    private fun setupTipsView(binding: DialogBottleTipsBinding) {
        // Tip 1 needs one '%' in its string. The text before it, the fixed "120" in the highlight
        // colour and the text after it are appended in that order.
        binding.tvTip1.text = SpannableStringBuilder().apply {
            val tip = ResourceUtils.instance.getString(R.string.bottle_tips_content_1)
            val placeholderIndex = tip.indexOf('%')
            append(tip.substring(0, placeholderIndex))
            val ss = SpannableString("120")
            ss.setSpan(
                ForegroundColorSpan(Color.rgb(255, 77, 155)),
                0,
                ss.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(ss)
            append(tip.substring(placeholderIndex + 1, tip.length))
            // The BulletSpan covers only the first character, which is enough because a paragraph
            // span applies to the whole paragraph starting at index 0. dpToPx(7f) is the gap
            // between the bullet and the text.
            setSpan(
                BulletSpan(ResourceUtils.dpToPx(7f), Color.rgb(47, 168, 255)),
                0,
                1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvTip2.text = SpannableStringBuilder().apply {
            val tip = ResourceUtils.instance.getString(R.string.bottle_tips_content_2)
            // Tip 2 needs two '%' markers: the first becomes the like string and the last becomes
            // the discard string. So "Tap % to keep, % to drop" turns into "Tap " + like + " to
            // keep, " + discard + " to drop".
            val firstPlaceholderIndex = tip.indexOf('%')
            val secondPlaceholderIndex = tip.lastIndexOf('%')
            append(tip.substring(0, firstPlaceholderIndex))
            val replacementString1 = SpannableString(ResourceUtils.instance.getString(R.string.like))
            replacementString1.setSpan(
                ForegroundColorSpan(Color.rgb(255, 77, 155)),
                0,
                replacementString1.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(replacementString1)
            // The text between the two markers is copied without the markers themselves.
            append(
                tip.substring(
                    firstPlaceholderIndex + 1,
                    secondPlaceholderIndex
                )
            )
            val replacementString2 = SpannableString(ResourceUtils.instance.getString(R.string.discard))
            replacementString2.setSpan(
                ForegroundColorSpan(Color.rgb(255, 77, 155)),
                0,
                replacementString2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(replacementString2)
            append(tip.substring(secondPlaceholderIndex + 1, tip.length))
            // This is the same bullet as in tip 1, set after all the text is appended so that
            // index 0 exists.
            setSpan(
                BulletSpan(ResourceUtils.dpToPx(7f), Color.rgb(47, 168, 255)),
                0,
                1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvTip3.text = SpannableStringBuilder().apply {
            val tip = ResourceUtils.instance.getString(R.string.bottle_tips_content_3)
            // Tip 3 has one '%', which is replaced by the friend string in the same highlight
            // colour as the other tips.
            val placeholderIndex = tip.indexOf('%')
            append(tip.substring(0, placeholderIndex))
            val replacementString = SpannableString(ResourceUtils.instance.getString(R.string.friend))
            replacementString.setSpan(
                ForegroundColorSpan(Color.rgb(255, 77, 155)),
                0,
                replacementString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append(replacementString)
            append(tip.substring(placeholderIndex + 1, tip.length))
            setSpan(
                BulletSpan(ResourceUtils.dpToPx(7f), Color.rgb(47, 168, 255)),
                0,
                1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottle_tips

    /**
     * The width cap comes from ScreenUtils, as in the other bottle dialogs.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getMaxWidth()

}
