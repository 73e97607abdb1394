// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: a popup placed at the
// builder's popupPosition (the left edge by default), offsetY pixels from the top of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.LEFT);
        params.topMargin = popupInfo.offsetY;
        return params;
    }
}
