// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: a small popup menu. The app
// gives it no view to attach to, so it sits in the centre of the window.
package com.lxj.xpopup.core;

import android.content.Context;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }
}
