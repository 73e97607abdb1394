/*
 * Shows a centered popup telling the user how many rounds remain, with that count drawn in the
 * accent colour. End Round dismisses the popup and then calls onClickEndRound, while Cancel and
 * the close icon only dismiss it.
 */
package com.peltador.hot.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.util.ResourceUtils
import app.util.screen.ScreenUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.DialogBottleEndBinding
import com.lxj.xpopup.core.CenterPopupView
import java.util.Locale

@SuppressLint("ViewConstructor")
class BottleEndDialog(
    context: Context,
    private val remainCount: Int,
    private val onClickEndRound: () -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding: DialogBottleEndBinding? = DataBindingUtil.bind(popupImplView)
        binding?.let { view ->
            view.btnEndRound.setOnClickListener {
                // The popup is dismissed before the callback runs.
                dismiss()
                onClickEndRound()
            }
            view.btnCancel.setOnClickListener {
                dismiss()
            }
            view.ivClose.setOnClickListener {
                dismiss()
            }
            initEndRoundTips(view.tvContent)
        }
    }

    private fun initEndRoundTips(tv: TextView) {
        // Locale.US keeps the number in ASCII digits, so the indexOf search below finds the same
        // text that remainCount.toString() produces.
        val tips = String.format(
            Locale.US,
            context.getString(R.string.bottle_end_round_count_hint),
            remainCount
        )
        val ss = SpannableStringBuilder(tips)
        // Only the first occurrence of the count is coloured: with remainCount 3 and a result of
        // "You have 3 rounds left", start is 9 and end is 10.
        val start = tips.indexOf(remainCount.toString())
        val end = start + remainCount.toString().length
        ss.setSpan(
            ForegroundColorSpan(ResourceUtils.instance.getColor(R.color.colorAccent)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv.text = ss
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_bottle_end

    override fun getMaxWidth(): Int = ScreenUtils.getMaxWidth()

}
