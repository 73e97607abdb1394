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

    /** The tabs named by the module config that have a screen in this build. */
    private fun shownTabs(): List<TabType> {
        val fromConfig = sharedViewModel.getModuleConfigList().value.orEmpty().mapNotNull { tabOf(it.moduleKey) }.distinct()
        return (fromConfig.ifEmpty { TabType.values().toList() }).filter { screenClass(it) != null }
            .ifEmpty { listOf(TabType.DISCOVER) }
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
            val fragment = screenClass(type)?.let { manager.fragmentFactory.instantiate(requireContext().classLoader, it.name) }
            if (fragment != null) transaction.add(R.id.container, fragment, type.name)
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

        private val screens = mapOf(
            TabType.DISCOVER to "com.peltador.hot.ui.home.home.discover.DiscoverFragment",
            TabType.ONCAM to "com.peltador.hot.ui.home.oncam.OnCamFragment",
            TabType.MESSAGE to "com.peltador.hot.ui.home.message.MessagesFragment",
            TabType.BOTTLE to "com.peltador.hot.ui.home.bottles.BottleFragment",
            TabType.MINE to "com.peltador.hot.ui.home.mine.MineFragment",
        )

        /** A tab's screen, looked up by name so that the shell runs with whichever tabs are built. */
        @Suppress("UNCHECKED_CAST")
        fun screenClass(type: TabType): Class<out Fragment>? = try {
            Class.forName(screens.getValue(type)) as Class<out Fragment>
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
