package app.ui.ext

import com.google.android.material.tabs.TabLayout

/**
 * Lightweight TabLayout.OnTabSelectedListener wrapper.
 *
 * Allows registering dedicated callbacks for selection changes.
 * TabLayout 选择监听的轻量封装。
 *
 * 允许分别注册“未选中 / 已选中 / 重复选中”的回调。
 */
class TabSelectionListener : TabLayout.OnTabSelectedListener {
    /** Callback for unselected tabs. / 未选中回调。 */
    private var unselectedListener: ((TabLayout.Tab) -> Unit)? = null

    /** Callback for reselected tabs. / 重复选中回调。 */
    private var reselectedListener: ((TabLayout.Tab) -> Unit)? = null

    /** Callback for selected tabs. / 已选中回调。 */
    private var selectedListener: ((TabLayout.Tab) -> Unit)? = null

    /**
     * Register a callback for tab unselection.
     *
     * 注册 Tab 未选中事件回调。
     */
    fun setUnselectedListener(method: (TabLayout.Tab) -> Unit) {
        // Each setter replaces the previous callback, so only one callback per event is kept.
        unselectedListener = method
    }

    /**
     * Register a callback for tab reselection.
     *
     * 注册 Tab 重复选中事件回调。
     */
    fun setReselectedListener(method: (TabLayout.Tab) -> Unit) {
        reselectedListener = method
    }

    /**
     * Register a callback for tab selection.
     *
     * 注册 Tab 选中事件回调。
     */
    fun setSelectedListener(method: (TabLayout.Tab) -> Unit) {
        selectedListener = method
    }

    /**
     * Forward reselect callback.
     *
     * 转发 onTabReselected 回调。
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Null tabs are dropped. An event without a registered callback does nothing.
        if (tab != null) reselectedListener?.invoke(tab)
    }

    /**
     * Forward select callback.
     *
     * 转发 onTabSelected 回调。
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // TabLayout fires this only for a newly chosen tab. Tapping the current tab goes to
        // onTabReselected.
        if (tab != null) selectedListener?.invoke(tab)
    }

    /**
     * Forward unselect callback.
     *
     * 转发 onTabUnselected 回调。
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // On a tab switch, TabLayout sends the old tab's unselect before the new tab's select.
        if (tab != null) unselectedListener?.invoke(tab)
    }
}
