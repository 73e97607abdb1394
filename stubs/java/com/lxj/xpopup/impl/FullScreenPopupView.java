// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: a popup whose content fills
// the window.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.FrameLayout;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
