package com.peltador.hot.ui.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentMainBinding
import com.peltador.hot.ui.home.bottles.BottleFragment
import com.peltador.hot.ui.home.home.discover.DiscoverFragment
import com.peltador.hot.ui.home.message.MessagesFragment
import com.peltador.hot.ui.home.mine.MineFragment
import com.peltador.hot.ui.home.oncam.OnCamFragment
import com.peltador.hot.ui.widget.TabType

/**
 * The home shell (destination anchor_frag): a bottom row of tabs, one per module of the module
 * config in its order (all tabs when none came), and a container showing the selected tab, laid
 * over the fragment_main root. SharedViewModel.tabIndexLiveData is the selected tab; the tab
 * screens observe it too.
 */
class HomeFragment : BaseFragment<FragmentMainBinding>(R.layout.fragment_main) {

    private val tabViews = mutableMapOf<TabType, TextView>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = shownTabs()
        val context = requireContext()
        val tabBar = LinearLayout(context)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = R.id.container }, LinearLayout.LayoutParams(MATCH, 0, 1f))
            addView(tabBar, LinearLayout.LayoutParams(MATCH, (56 * resources.displayMetrics.density).toInt()))
        }
        (dataBinding.root as ViewGroup).addView(column, ViewGroup.LayoutParams(MATCH, MATCH))
        tabViews.clear()
        tabs.forEach { type ->
            val tab = TextView(requireContext()).apply {
                text = type.name.lowercase().replaceFirstChar { it.uppercase() }
                gravity = Gravity.CENTER
                setOnClickListener { sharedViewModel.tabIndexLiveData.value = type }
            }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabViews[type] = tab
        }
        sharedViewModel.tabIndexLiveData.observe(viewLifecycleOwner) { selected ->
            showTab(if (selected != null && selected in tabs) selected else tabs.first())
        }
        if (sharedViewModel.tabIndexLiveData.value == null) sharedViewModel.tabIndexLiveData.value = tabs.first()
    }

    /** The tabs named by the module config that have a screen. */
    private fun shownTabs(): List<TabType> {
        val fromConfig = sharedViewModel.getModuleConfigList().value.orEmpty().mapNotNull { tabOf(it.moduleKey) }.distinct()
        return fromConfig.ifEmpty { screens.keys.toList() }
    }

    private fun showTab(type: TabType) {
        tabViews.forEach { (t, v) -> v.isSelected = t == type; v.alpha = if (t == type) 1f else 0.5f }
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        manager.fragments.forEach { if (it.tag != type.name) transaction.hide(it) }
        val current = manager.findFragmentByTag(type.name)
        if (current != null) {
            transaction.show(current)
        } else {
            screens[type]?.let { transaction.add(R.id.container, it(), type.name) }
        }
        transaction.commitAllowingStateLoss()
    }

    companion object {
        private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT

        /** The same module keys SharedViewModel.fetchModuleConfig maps to the start tab. */
        fun tabOf(moduleKey: String?): TabType? = when (moduleKey) {
            "CHAT" -> TabType.MESSAGE
            "LIVE", "DISCOVER" -> TabType.DISCOVER
            "ONCAM" -> TabType.ONCAM
            "DASHBOARD" -> TabType.MINE
            "BOTTLE" -> TabType.BOTTLE
            else -> null
        }

        private val screens: Map<TabType, () -> Fragment> = mapOf(
            TabType.DISCOVER to ::DiscoverFragment,
            TabType.MESSAGE to ::MessagesFragment,
            TabType.ONCAM to ::OnCamFragment,
            TabType.MINE to ::MineFragment,
            TabType.BOTTLE to ::BottleFragment,
        )
    }
}
