/*
 * Shows the placeholder layout for the live screen. Once its view exists, it routes back presses
 * through the main activity so that they leave the enclosing live room.
 */
package com.peltador.hot.ui.live.empty

import android.os.Bundle
import android.view.View
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentLiveEmptyBinding
import com.peltador.hot.ui.MainActivity
import com.peltador.hot.ui.live.LiveStreamFragment

class LiveEmptyFragment : BaseFragment<FragmentLiveEmptyBinding>(R.layout.fragment_live_empty) {

    companion object {

        fun newInstance(): LiveEmptyFragment {
            return LiveEmptyFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If mainActivity is null, no handler is registered, and if the parent is not a
        // LiveStreamFragment, exitRoom is skipped.
        super.onViewCreated(view, savedInstanceState)

        // Back leaves the room, as on the room itself; the lambda always returns false.
        mainActivity?.hackBack { (parentFragment as? LiveStreamFragment)?.exitRoom(); false }
    }
}
