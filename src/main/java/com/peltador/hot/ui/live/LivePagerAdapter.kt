package com.peltador.hot.ui.live

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peltador.hot.ui.live.action.LiveActionFragment
import com.peltador.hot.ui.live.empty.LiveEmptyFragment

/**
 * The pages over a live stream: the room's overlay first, then the clean screen.
 */
class LivePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) LiveActionFragment.newInstance() else LiveEmptyFragment.newInstance()
}
