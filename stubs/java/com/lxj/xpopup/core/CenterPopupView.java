// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: a popup centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
