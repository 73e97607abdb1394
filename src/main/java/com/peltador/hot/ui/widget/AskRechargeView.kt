package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.live.message.model.AskRechargeMessage
import com.peltador.hot.databinding.ViewAskRechargeBinding

/**
 * The anchor's recharge request during a call: the coin amount asked for and a send button.
 * A tap on the button runs the given action and hides the request.
 */
class AskRechargeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = ViewAskRechargeBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(message: AskRechargeMessage, onClick: () -> Unit) {
        binding.tvRecharge.text = message.count
        binding.btnSend.setOnClickListener {
            isVisible = false
            onClick()
        }
        isVisible = true
    }
}
