/*
 * Hands a prebuilt list of OnCamItemFragment instances to ViewPager2, one page for each entry.
 */
package com.peltador.hot.ui.home.oncam

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per matched anchor.
 */
class OnCamPagerAdapter(fragment: Fragment, private val list: List<OnCamItemFragment>) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment = list[position]
}
