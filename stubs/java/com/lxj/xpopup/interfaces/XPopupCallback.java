// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: the popup's callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** Called after the popup has left the window. */
    void onDismiss(BasePopupView popupView);
}
