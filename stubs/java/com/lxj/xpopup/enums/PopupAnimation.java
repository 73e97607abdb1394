// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: the popup animations the app asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /** The content slides in from the left edge while fading in. */
    TranslateAlphaFromLeft
}
