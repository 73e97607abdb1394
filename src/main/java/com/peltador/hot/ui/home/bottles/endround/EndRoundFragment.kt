/*
 * Shows a finished bottle round from its navigation arguments. Three counts go in as text, and a
 * JSON array of AnchorInfo is decoded with Gson into AvatarAdapter, where a tap opens that
 * anchor's page. An empty list hides the avatar row and shows the heartbreak image and the tip
 * instead. Both buttons pop back to anchor_frag; the home button first switches the shared tab
 * index to DISCOVER.
 */
package com.peltador.hot.ui.home.bottles.endround

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.nav.round.RoundNavDirections
import com.google.gson.Gson
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentEndRoundBinding
import com.peltador.hot.ui.widget.TabType

/**
 * A bottle round's results: bottles discovered, mutual likes, likes received and the anchors who
 * liked the user (tap one for their profile). Throw again returns to the bottle tab, the other
 * button to the home page.
 */
class EndRoundFragment : BaseFragment<FragmentEndRoundBinding>(R.layout.fragment_end_round) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        dataBinding.listener = this
        dataBinding.tvDiscoveredCount.text = args.getInt("discoverCount").toString()
        dataBinding.tvLikeReceiveCount.text = args.getInt("likeReceiveCount").toString()
        dataBinding.tvMutualLikesCount.text = args.getInt("mutualCount").toString()
        // A missing anchorListJson makes Gson return null, which orEmpty turns into an empty list,
        // so the empty state shows.
        val anchors = Gson().fromJson(args.getString("anchorListJson"), Array<AnchorInfo>::class.java).orEmpty().toList()
        val adapter = AvatarAdapter()
        adapter.onItemClick = { safeNavigation(R.id.endRoundFragment, RoundNavDirections.gotoAnchor(it.userId)) }
        dataBinding.rvAvatar.adapter = adapter
        adapter.setList(anchors)
        dataBinding.rvAvatar.isVisible = anchors.isNotEmpty()
        dataBinding.ivHeartBreak.isVisible = anchors.isEmpty()
        dataBinding.tvNoRightTips.isVisible = anchors.isEmpty()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Pops down to anchor_frag but keeps it, so the user lands back on the bottle tab.
            R.id.btn_thrown_again -> getMainActivity()?.controller?.popBackStack(R.id.anchor_frag, false)
            R.id.btn_to_homepage -> {
                // Set before popping so the home shell already shows the discover tab when it
                // comes back.
                sharedViewModel.tabIndexLiveData.value = TabType.DISCOVER
                getMainActivity()?.controller?.popBackStack(R.id.anchor_frag, false)
            }
            else -> super.onClick(v)
        }
    }
}
