/*
 * Extends XPopup.Builder with properties whose setters pass each value on to the matching builder
 * call, so assigning a property and calling the builder method have the same effect; the property
 * only keeps the last value assigned.
 */
package app.widget.popup.builder

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * XPopup's builder under the option names the app's screens use. Attaching a popup hands it the
 * options set so far; the caller then shows it.
 */
open class InputPopupBuilder(context: Context) : XPopup.Builder(context) {

    var dismissOnTouchOutside: Boolean = true
        set(value) {
            field = value
            dismissOnTouchOutside(value)
        }

    /**
     * Alias of dismissOnTouchOutside: reads and writes both go through that property, so the two
     * always agree.
     */
    var isTouchOutsideDismiss: Boolean
        get() = dismissOnTouchOutside
        set(value) {
            dismissOnTouchOutside = value
        }

    var isCancelable: Boolean = true
        set(value) {
            field = value
            dismissOnBackPressed(value)
        }

    var callback: XPopupCallback? = null
        set(value) {
            field = value
            setPopupCallback(value)
        }

    var dialog: BasePopupView? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the popup already given to the builder in
            // place.
            value?.let { asCustom(it) }
        }

    fun attach(popupView: BasePopupView) = asCustom(popupView)

    fun setView(popupView: BasePopupView) = asCustom(popupView)

    fun setCustomView(popupView: BasePopupView) = asCustom(popupView)

    fun setAutoFocus(focus: Boolean) = autoOpenSoftInput(focus)

    fun setDestroyOnDismiss(destroy: Boolean) = isDestroyOnDismiss(destroy)
}
