/*
 * A chain step that shows a popup only when its condition holds and otherwise passes straight on.
 * When the popup is shown, the chain advances only after it is dismissed, so later steps wait for
 * the user.
 */
package app.gift.dialogs

import android.content.Context
import app.widget.popup.builder.InputPopupBuilder
import app.widget.popup.callback.PopupCallbackAdapter
import com.peltador.hot.ui.dialog.DialogChain
import com.lxj.xpopup.core.BasePopupView

class PopupDialogStep(
    private val context: Context,
    private val popupView: BasePopupView,
    private val condition: () -> Boolean,
    private val cancelable: Boolean = false,
    private val touchOutsideDismiss: Boolean = false
) : DialogStep {

    override fun proceed(chain: DialogChain) {
        // The condition is evaluated each time the step runs, not when the step is built.
        if (condition()) {
            showPopup(chain)
        } else {
            chain.proceed()
        }
    }

    private fun showPopup(chain: DialogChain) {
        InputPopupBuilder(context).apply {
            callback = object : PopupCallbackAdapter() {
                override fun onDismiss(basePopupView: BasePopupView?) {
                    chain.proceed()
                }
            }
            isCancelable = cancelable
            isTouchOutsideDismiss = touchOutsideDismiss
        }.asCustom(popupView)
        popupView.show()
    }
}
