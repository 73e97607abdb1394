// Stand-in for DslTabLayout's ViewPager1Delegate (com.angcyo.tablayout.delegate), which no served
// registry has: keeps a ViewPager's page and a DslTabLayout's selected tab the same.
package com.angcyo.tablayout.delegate;

import androidx.viewpager.widget.ViewPager;
import com.angcyo.tablayout.DslTabLayout;

public final class ViewPager1Delegate {
    private ViewPager1Delegate() {
    }

    public static void install(ViewPager viewPager, DslTabLayout tabLayout) {
        tabLayout.setCurrentItem(viewPager.getCurrentItem(), false, false);
        tabLayout.setOnSelectListener((fromIndex, toIndex, fromUser) -> {
            if (viewPager.getCurrentItem() != toIndex) viewPager.setCurrentItem(toIndex);
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position, false, false);
            }
        });
    }
}
