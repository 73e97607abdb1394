package app.widget.popup.callback;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup callback that does nothing until overridden. Java, so that Kotlin overrides may take
 * the popup as nullable or not.
 */
public class PopupCallbackAdapter implements XPopupCallback {
    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
