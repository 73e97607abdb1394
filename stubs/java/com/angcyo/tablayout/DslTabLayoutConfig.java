// Stand-in for DslTabLayout (com.angcyo.tablayout), which no served registry has: how a tab view
// shows that it is selected. Subclasses change the look; by default the view's selected state
// follows the selection, so selector drawables and colours apply.
package com.angcyo.tablayout;

import android.view.View;

public class DslTabLayoutConfig {
    protected final DslTabLayout tabLayout;

    public DslTabLayoutConfig(DslTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void onSelectItemView(View itemView, int index, boolean select) {
        itemView.setSelected(select);
    }
}
