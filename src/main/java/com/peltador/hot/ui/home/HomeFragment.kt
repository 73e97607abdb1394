/*
 * Builds the tab bar and the tab container in code each time the view is created and adds them to
 * the binding's root. The tab names are the configured tabs plus FRIENDS. A tap only writes its
 * TabType into SharedViewModel.tabIndexLiveData. The observer then calls showTab, which hides
 * every other child fragment and shows or creates the one tagged with that name. Tab screens stay
 * alive in the child fragment manager, so returning to a tab reuses its fragment.
 */
package com.peltador.hot.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentMainBinding
import com.peltador.hot.ui.home.bottles.BottleFragment
import com.peltador.hot.ui.home.friend.FriendsFragment
import com.peltador.hot.ui.home.home.discover.DiscoverFragment
import com.peltador.hot.ui.home.message.MessagesFragment
import com.peltador.hot.ui.home.mine.MineFragment
import com.peltador.hot.ui.home.oncam.OnCamFragment
import com.peltador.hot.ui.widget.TabType

/**
 * The home shell (destination anchor_frag): a bottom row of tabs, one per module of the module
 * config in its order (all tabs when none came), then the followed anchors (FriendsFragment) and
 * a search button, and a container showing the selected tab, laid over the fragment_main root.
 * SharedViewModel.tabIndexLiveData is the selected tab, Friends too; the tab screens observe it.
 */
class HomeFragment : BaseFragment<FragmentMainBinding>(R.layout.fragment_main) {

    /**
     * Tab name to tab view. It is cleared on each view creation so showTab never restyles views of
     * a destroyed layout.
     */
    private val tabViews = mutableMapOf<String, TextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = shownTabs()
        val context = requireContext()
        val tabBar = LinearLayout(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // showTab adds screens to this id. Weight 1 with zero height fills everything above
            // the bar.
            addView(FrameLayout(context).apply { id = R.id.container }, LinearLayout.LayoutParams(MATCH, 0, 1f))
            // 56 dp in pixels; at density 2.75 that is 154 px.
            addView(tabBar, LinearLayout.LayoutParams(MATCH, (56 * resources.displayMetrics.density).toInt()))
        }
        (dataBinding.root as ViewGroup).addView(column, ViewGroup.LayoutParams(MATCH, MATCH))
        tabViews.clear()
        (tabs.map { it.name } + FRIENDS).forEach { name ->
            val tab = TextView(requireContext()).apply {
                // The label comes from the enum name: "ONCAM" reads "Oncam".
                text = name.lowercase().replaceFirstChar { it.uppercase() }
                gravity = Gravity.CENTER
                maxLines = 1
                textSize = 12f
                // valueOf cannot fail, since every name here came from a TabType.
                setOnClickListener { sharedViewModel.tabIndexLiveData.value = TabType.valueOf(name) }
            }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews[name] = tab
        }
        tabBar.addView(ImageView(context).apply {
            id = R.id.iv_search
            setImageResource(android.R.drawable.ic_menu_search)
            // Navigates from anchor_frag to the search screen.
            setOnClickListener { safeNavigation(R.id.anchor_frag, ActionOnlyNavDirections(R.id.searchFragment)) }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        // A selection that is neither FRIENDS nor a shown tab falls back to the first tab without
        // changing the LiveData. With config CHAT and LIVE, tabs are [MESSAGE, DISCOVER], so a
        // stored ONCAM shows MESSAGE.
        sharedViewModel.tabIndexLiveData.observe(viewLifecycleOwner) { selected ->
            showTab((selected?.takeIf { it == TabType.FRIENDS || it in tabs } ?: tabs.first()).name)
        }
        // Only an empty selection is replaced, so the chosen tab survives view recreation.
        if (sharedViewModel.tabIndexLiveData.value == null) sharedViewModel.tabIndexLiveData.value = tabs.first()
    }

    /** The tabs named by the module config that have a screen. */
    private fun shownTabs(): List<TabType> {
        // A missing list counts as empty. Unknown keys are dropped, and "LIVE" and "DISCOVER" both
        // give DISCOVER, which distinct keeps once.
        val fromConfig = sharedViewModel.getModuleConfigList().value.orEmpty().mapNotNull { tabOf(it.moduleKey) }.distinct()
        // FRIENDS is left out here because onViewCreated always appends it as the last tab.
        return fromConfig.ifEmpty { TabType.values().toList() - TabType.FRIENDS }
    }

    /** Shows the screen of a tab (a TabType name), adding it on first use. */
    private fun showTab(name: String) {
        // The selected tab gets full opacity and the others half.
        tabViews.forEach { (t, v) -> v.isSelected = t == name; v.alpha = if (t == name) 1f else 0.5f }
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        // Every child fragment with another tag is hidden, so only one screen is visible at a
        // time.
        manager.fragments.forEach { if (it.tag != name) transaction.hide(it) }
        val current = manager.findFragmentByTag(name)
        if (current != null) {
            transaction.show(current)
        } else {
            // Created on first use under its name as tag, which lets findFragmentByTag reuse it
            // later. A name with no factory adds nothing.
            screens[name]?.let { transaction.add(R.id.container, it(), name) }
        }
        // Unlike commit, this does not throw after the state has been saved; such a change can be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        private val FRIENDS = TabType.FRIENDS.name

        /** The same module keys SharedViewModel.fetchModuleConfig maps to the start tab. */
        fun tabOf(moduleKey: String?): TabType? = when (moduleKey) {
            "CHAT" -> TabType.MESSAGE
            "LIVE", "DISCOVER" -> TabType.DISCOVER
            "ONCAM" -> TabType.ONCAM
            "DASHBOARD" -> TabType.MINE
            "BOTTLE" -> TabType.BOTTLE
            else -> null
        }

        /**
         * Constructor references, so a screen is built only when showTab first needs it.
         */
        private val screens: Map<String, () -> Fragment> = mapOf(
            TabType.DISCOVER.name to ::DiscoverFragment,
            TabType.MESSAGE.name to ::MessagesFragment,
            TabType.ONCAM.name to ::OnCamFragment,
            TabType.MINE.name to ::MineFragment,
            TabType.BOTTLE.name to ::BottleFragment,
            FRIENDS to ::FriendsFragment,
        )
    }
}
