// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: the options that
// XPopup.Builder collects and hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    /** The popup takes focus, and with it the back key. */
    public boolean isRequestFocus = true;
    public boolean hasShadowBg = true;
    /** Touches outside the content reach the views below. */
    public boolean isClickThrough = false;
    public boolean hasStatusBarShadow = false;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public int offsetY;
    public XPopupCallback xPopupCallback;
}
