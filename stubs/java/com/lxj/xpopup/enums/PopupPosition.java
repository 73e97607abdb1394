// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: where a position popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /** Against the left edge of the window. */
    Left
}
