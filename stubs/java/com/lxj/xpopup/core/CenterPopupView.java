// Stand-in for XPopup (com.lxj.xpopup), which no served registry has: a popup centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class CenterPopupView extends BasePopupView {
    /** The content's root view, set when the content is made. */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView(ViewGroup container) {
        contentView = super.createImplView(container);
        return contentView;
    }
}
