/*
 * Reads the AnchorInfo navigation argument in onCreate and, once the view exists, hosts exactly
 * one child fragment inside flContainer: the call screen when the anchor's state is 1, otherwise
 * the normal screen. The child is added under a fixed tag and only when no fragment with that tag
 * is found, so a child that the child fragment manager restores after recreation is reused rather
 * than stacked with a second copy.
 */
package com.peltador.hot.ui.home.matchsuccess

import android.os.Bundle
import android.view.View
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.databinding.FragmentMatchSuccessBinding
import com.peltador.hot.ui.home.matchsuccess.call.MatchCallFragment
import com.peltador.hot.ui.home.matchsuccess.normal.MatchNormalFragment

class MatchSuccessFragment : BaseFragment<FragmentMatchSuccessBinding>(R.layout.fragment_match_success) {
    private var mAnchorInfo: AnchorInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAnchorInfo = MatchSuccessFragmentArgs.fromBundle(it).anchorInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFragment()
    }

    private fun setupFragment() {
        // Without arguments mAnchorInfo stays null, nothing is attached and the container is left
        // empty.
        val anchorInfo = mAnchorInfo ?: return

        childFragmentManager.findFragmentByTag(ATTACH_FRAGMENT_TAG) ?: run {
            val fragment = if (anchorInfo.state == 1) {
                MatchCallFragment.newInstance(anchorInfo)
            } else {
                MatchNormalFragment.newInstance(anchorInfo)
            }

            childFragmentManager.beginTransaction()
                .add(dataBinding.flContainer.id, fragment, ATTACH_FRAGMENT_TAG)
                .commit()
        }
    }

    companion object {
        private const val ATTACH_FRAGMENT_TAG = "attach_fragment_tag"
    }
}
