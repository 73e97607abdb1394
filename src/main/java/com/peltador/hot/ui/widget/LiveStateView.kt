/*
 * Toggles an anchor-away indicator. Assigning currentState at once shows the leave animation and
 * tip for LEAVE, and hides both for ACTIVE.
 */
package com.peltador.hot.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.peltador.hot.databinding.ViewLiveStateBinding

class LiveStateView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding =
        ViewLiveStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The initial ACTIVE value does not run the setter, so the indicator keeps the inflated
     * layout's visibility until the first assignment.
     */
    var currentState: State = State.ACTIVE
        set(value) {
            field = value
            updateCurrentState()
        }

    private fun showAnchorLeaveState(isVisible: Boolean) {
        binding.lottieLiveLeave.isVisible = isVisible
        // isVisible = false also sets GONE, so the animation and the tip both leave the layout
        // when hidden.
        binding.tvLeaveTips.isGone = !isVisible
    }

    private fun updateCurrentState() {
        when (currentState) {
            State.LEAVE -> {
                showAnchorLeaveState(isVisible = true)
            }

            State.ACTIVE -> {
                showAnchorLeaveState(isVisible = false)
            }
        }
    }

    enum class State {
        ACTIVE,
        LEAVE
    }
}
