// Stand-in for DslTabLayout (com.angcyo.tablayout), which no served registry has: a row of tab
// views (its children). A tap selects a tab; the selected child is marked selected through the
// tab config and the selection is reported to the listener (the ViewPager delegate).
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {
    /** Hears a change of the selected tab. */
    public interface OnSelectListener {
        void onSelectIndexChange(int fromIndex, int toIndex, boolean fromUser);
    }

    private DslTabLayoutConfig tabLayoutConfig = new DslTabLayoutConfig(this);
    private OnSelectListener onSelectListener;
    private int currentItemIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabLayoutConfig(DslTabLayoutConfig config) {
        tabLayoutConfig = config;
        updateTabViews();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        if (currentItemIndex < 0) currentItemIndex = 0;
        updateTabViews();
    }

    /** Selects the tab at index; notify tells the listener. */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount() || index == currentItemIndex) return;
        int from = currentItemIndex;
        currentItemIndex = index;
        updateTabViews();
        if (notify && onSelectListener != null) onSelectListener.onSelectIndexChange(from, index, fromUser);
    }

    private void updateTabViews() {
        for (int i = 0; i < getChildCount(); i++) {
            tabLayoutConfig.onSelectItemView(getChildAt(i), i, i == currentItemIndex);
        }
    }
}
