package com.peltador.hot.ui.home.home.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.paging.ExperimentalPagingApi
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentDiscoverBinding
import com.peltador.hot.ui.widget.layoutmanager.CenterLayoutManager

@ExperimentalPagingApi
class DiscoverFragment: BaseFragment<FragmentDiscoverBinding>(R.layout.fragment_discover) {

    companion object {
        fun newInstance() = DiscoverFragment()
    }

    private var anchorListFragment: AnchorListFragment? = null
    private val viewModel by activityViewModels<DiscoverViewModel>()

    private val tabAdapter by lazy {
        TabAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onTabClick(adapter, view, position)
            }
        }
    }

    /**
     * Tapping the tab that is already selected returns early, so nothing reloads and the list is
     * not redrawn.
     */
    private fun TabAdapter.onTabClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (getItem(position).search) return

        // Exactly one tab ends up with search set, and TabAdapter shows that flag as the selected
        // state.
        data.forEach {
            it.search = it == getItem(position)
        }

        // A tab without a key still becomes selected but loads nothing.
        getItem(position).let { tabInfo ->
            tabInfo.key?.let { regionCode ->
                loadData(regionCode, tabInfo.privilege)
            }
        }
        // A full refresh is needed because the flag may have changed on every item.
        notifyDataSetChanged()

        (dataBinding.rvTab.layoutManager as? CenterLayoutManager)?.apply {
            smoothScrollToPosition(dataBinding.rvTab, RecyclerView.State(), position)
        }
    }

    private fun FragmentDiscoverBinding.initTabList() {
        showLoading(false)

        // toMutableList copies the list but not the TabInfo items, so setting the flag changes the
        // shared items. The list needs at least one tab; the first one starts selected and loads
        // its region.
        viewModel.tabList.toMutableList().also { list ->
            list[0].search = true
            list[0].key?.let { regionCode ->
                loadData(regionCode, list[0].privilege)
            }
            tabAdapter.setNewInstance(list)
        }
    }

    private fun FragmentDiscoverBinding.initView() {
        rvTab.adapter = tabAdapter
    }

    private fun initViewModelAction() {
        viewModel.fetchTab()
        // Null emissions are ignored. Each non-null emission rebuilds the tabs from
        // viewModel.tabList, not from the emitted value.
        viewModel.tabLiveData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            dataBinding.initTabList()
        }
    }

    /**
     * The region and flag are written to the shared view model before the child list is added or
     * refreshed. Only a privilege of 1 maps to true.
     */
    private fun loadData(regionCode: String, privilege: Int) {
        viewModel.regionCode = regionCode
        viewModel.isPrivilege = privilege == 1
        // The anchor list is added once on the first load; later loads reuse it.
        when (anchorListFragment) {
            null -> {
                anchorListFragment = AnchorListFragment.newInstance()
                childFragmentManager.beginTransaction()
                    .add(R.id.flAnchor, anchorListFragment!!)
                    .commit()
            }
            else -> {
                anchorListFragment?.selectLanguage()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.initView()
        initViewModelAction()
    }

}
