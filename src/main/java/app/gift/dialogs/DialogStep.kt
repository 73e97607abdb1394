/*
 * A chain link; implementations choose when to call chain.proceed().
 */
package app.gift.dialogs

import com.peltador.hot.ui.dialog.DialogChain

interface DialogStep {
    fun proceed(chain: DialogChain)
}
