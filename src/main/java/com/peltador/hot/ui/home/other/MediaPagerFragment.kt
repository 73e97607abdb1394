/*
 * Pages through an anchor's videos and photos full-screen. onCreate decodes the arguments and
 * builds one child page per item, with videos first and photos after. onViewCreated gives those
 * pages to the pager and jumps to the requested position. The close button returns to the main
 * screen, and the report button opens a dialog whose callback pops back to the anchor page. The
 * player is released when the fragment is destroyed.
 */
package com.peltador.hot.ui.home.other

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.player.PlayerHolder
import app.util.WindowInsetsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.peltador.hot.databinding.FragmentMediaPagerBinding

/**
 * 主播相册和视频预览页面
 */
class MediaPagerFragment : BaseFragment<FragmentMediaPagerBinding>(R.layout.fragment_media_pager) {

    /**
     * Index into the combined list, with videos counted first.
     */
    private var position: Int = 0
    private var anchorInfo: AnchorInfo? = null

    /**
     * Filled in onCreate, and every new view's adapter is given this list.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = MediaPagerFragmentArgs.fromBundle(it)
            handleArguments(args)
        } ?: run {
            navigateUp(R.id.mainFragment)
        }
    }

    private fun handleArguments(args: MediaPagerFragmentArgs) {
        position = args.position
        anchorInfo = args.anchorInfo
        // With no anchor the list stays empty, and onViewCreated also returns before setting up
        // the pager.
        anchorInfo ?: return

        // 解析相册和视频列表 JSON，可能为空
        val albumList = args.albumListJson
        val videoList = args.videoListJson

        val gson = Gson()

        // Null or empty JSON means no items, while malformed JSON makes Gson throw.
        val strAlbumList: List<String> = if (albumList.isNullOrEmpty()) {
            listOf()
        } else {
            gson.fromJson(albumList, object : TypeToken<List<String>>() {}.type)
        }

        val videoAnchorList: List<AnchorMediaInfo> = if (videoList.isNullOrEmpty()) {
            listOf()
        } else {
            gson.fromJson(videoList, object : TypeToken<List<AnchorMediaInfo>>() {}.type)
        }

        // Videos come before photos, so with 2 videos and 3 photos, position 2 opens the first
        // photo. The joined list is typed Any, which is why each item's type is checked.
        for (anyItem in (videoAnchorList + strAlbumList)) {
            when (anyItem) {
                is String -> {
                    fragments.add(PhotoDetailFragment.newInstance(anyItem))
                }

                is AnchorMediaInfo -> {
                    fragments.add(VideoDetailFragment.newInstance(anyItem))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        anchorInfo ?: return
        val binding = dataBinding ?: return

        WindowInsetsUtils.applyStatusBarTopMargin(binding.ivClose)

        binding.listener = this
        binding.vp2Container.adapter = MediaPagerAdapter(this, fragments)
        // Passing false jumps straight to the page without a scroll animation.
        binding.vp2Container.setCurrentItem(position, false)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ivClose -> {
                navigateUp(R.id.mainFragment)
            }
            R.id.tvReport -> {
                anchorInfo?.let { it ->
                    showReportDialog(it) {
                        val mainController = mainActivity?.controller
                        // Passing false keeps the anchor page and pops only the screens above it.
                        mainController?.popBackStack(R.id.anchor_frag, false)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The player is released before the base class's teardown runs.
        PlayerHolder.releasePlayer()
        super.onDestroy()
    }
}
