package com.peltador.hot.ui.home.other

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of the media pager: one fragment a video or photo, made beforehand. */
class MediaPagerAdapter(fragment: Fragment, private val list: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int): Fragment = list[position].let { page ->
        page.javaClass.getDeclaredConstructor().newInstance().apply { arguments = page.arguments?.let { Bundle(it) } }
    }
}
