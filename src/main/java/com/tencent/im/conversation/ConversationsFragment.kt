/*
 * Shows the message tab as one list: an optional strip of active friends above the paged
 * conversation list, both fed by ConversationsViewModel LiveData that initViewModelAction
 * observes. onViewCreated first clears any leftover native-ad conversation, registers the
 * reward-ad callback, hooks up the observers, requests friends and builds the adapters;
 * onDestroyView unregisters the callback and drops the snackbar. Native ads load on resume and on
 * pull-to-refresh only while the message tab is selected, and their callback adds an ad item to
 * the IM conversation list. Long-pressing a conversation offers pin and delete, and each is
 * followed by a snackbar whose undo action reverses it.
 */
package com.tencent.im.conversation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.anchor.nav.AnchorDirections
import app.preferences.ext.Prefs
import app.preferences.ext.getOfficialId2
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.data.model.anchor.toAnchorInfo
import com.peltador.hot.data.model.config.AdConfig
import com.peltador.hot.data.model.user.User
import com.peltador.hot.databinding.FragmentConversationsBinding
import com.peltador.hot.sdk.TopOnSdk
import com.peltador.hot.ui.dialog.ConversationPopView
import com.peltador.hot.ui.home.mine.freecoins.WatchAdRewardDialog
import com.peltador.hot.ui.widget.TabType
import com.google.android.material.snackbar.Snackbar
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import com.lxj.xpopup.XPopup
import com.tencent.im.adapter.ActiveFriendAdapter
import com.tencent.im.adapter.ConversationsAdapter
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.launch

class ConversationsFragment :
    BaseFragment<FragmentConversationsBinding>(R.layout.fragment_conversations),
    ConversationsAdapter.OnItemActionListener {
    /**
     * Kept on the fragment, not the view, so loadActivityNativeAd runs once per fragment instance
     * even when onViewCreated runs again after the view is recreated.
     */
    private var isLoadAd = false
    private var snackBar: Snackbar? = null
    private val viewModel: ConversationsViewModel by viewModels()
    /**
     * Combined list order is friendAdapter first, while it holds data, then conversationsAdapter.
     */
    private val adapter = ConcatAdapter()
    private val friendAdapter = ActiveFriendAdapter()
    /**
     * Built on first use in initView; its click and long-click events come back to onItemClick and
     * onItemLongClick below.
     */
    private val conversationsAdapter by lazy {
        ConversationsAdapter().apply {
            onItemActionListener = this@ConversationsFragment
        }
    }

    companion object {
        fun create() = ConversationsFragment()
    }

    private fun initView() {

        friendAdapter.onItemClickListener = object :
            ActiveFriendAdapter.OnItemClickListener {
            override fun onUserClick(userId: String) {
                gotoAnchorDetail(userId)
            }
        }
        // The friend strip starts attached; the friend observer later removes it or re-adds it at
        // index 0, depending on whether the list is empty.
        adapter.addAdapter(friendAdapter)
        adapter.addAdapter(conversationsAdapter)
        dataBinding?.rvConversations?.adapter = adapter
        dataBinding?.refreshLayout?.setOnRefreshListener {
            // The spinner is turned off again only when the friend list observer fires.
            dataBinding?.refreshLayout?.isRefreshing = true
            viewModel.fetchActiveFriendList()
            loadNative()
        }
    }

    override fun onResume() {
        super.onResume()
        loadNative()

    }

    /**
     * The same stored lambda is passed to add and removeAdConfigCallback, so removal in
     * onDestroyView matches the registration in onViewCreated. A null config does nothing;
     * otherwise the reward entry is removed and the dialog is shown only while a context exists.
     */
    private val onRewordCallback = { adConfig: AdConfig? ->
        if (adConfig != null) {
            IMKit.deleteConversation("ad_conversation_reward")
            context?.let {
                val popupBuilder = XPopup.Builder(it)
                val confirmPopup = WatchAdRewardDialog(
                    it,
                    adConfig,
                )
                popupBuilder.asCustom(confirmPopup).show()
            }
        }
    }

    private fun loadNative() {
        // On any other tab, neither the ad load nor the friend refresh happens.
        if (sharedViewModel.tabIndexLiveData.value == TabType.MESSAGE) {
            activity?.let {
                TopOnSdk.instance.loadConversationNativeAd(it, lifecycle){
                    // Runs in lifecycleScope, so the ad item is not added once the fragment's
                    // lifecycle is destroyed.
                    lifecycleScope.launch {
                        IMKit.addExpandItem("ad_conversation_native", 0)
                    }
                }
                viewModel.refreshFriends()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears a stale native-ad entry before loadNative can add a fresh one.
        IMKit.deleteConversation("ad_conversation_native")
        TopOnSdk.instance.addAdConfigCallback(onRewordCallback)
        initViewModelAction()
        viewModel.fetchActiveFriendList()
        initView()
        if (!isLoadAd) {
            isLoadAd = true
            TopOnSdk.instance.loadActivityNativeAd(requireActivity())
        }
    }

    private fun initViewModelAction() {
        viewModel.conversations.observe(viewLifecycleOwner) {
            conversationsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        viewModel.activeAnchorListLiveData.observe(viewLifecycleOwner) {
            // Stops the pull-to-refresh spinner on every friend update; the !! relies on the
            // observer being tied to viewLifecycleOwner, so the binding exists while it runs.
            dataBinding!!.refreshLayout.isRefreshing = false
            AppLogger.log("Size = ${it.size}")
            // For example, an empty list detaches the strip, so the first conversation becomes
            // position 0 of the combined list.
            if (it.isNullOrEmpty()) {

                adapter.removeAdapter(friendAdapter)
            } else {
                adapter.addAdapter(0, friendAdapter)
            }
            friendAdapter.submitData(it)

            // Position 0 is the first friend row, or the first conversation when the strip was
            // removed.
            adapter.notifyItemChanged(0)
        }
    }


    private fun showOperationSnackBar(undoAction: () -> Unit) {
        dataBinding?.refreshLayout?.let { view ->
            snackBar?.dismiss()
            snackBar = Snackbar.make(view, R.string.tip_done, Snackbar.LENGTH_SHORT).apply {
                setBackgroundTint(ResourceUtils.getColor(R.color.c_practice_w))
                setActionTextColor(ResourceUtils.getColor(R.color.btn_save_background_enabled))
                setAction(R.string.tip_undo) { undoAction() }
            }
            snackBar?.show()
        }
    }

    /**
     * Re-inserts the model captured before deletion.
     */
    private fun undoDeleteOperation(conversation: ConversationModel) {
        lifecycleScope.launch {
            IMKit.addConversation(conversation)
        }
    }

    /**
     * The captured model still holds the pin state from before the toggle, so passing it restores
     * that state.
     */
    private fun undoTopOperation(conversation: ConversationModel) {
        IMKit.changeConvPinned(conversation.id, conversation.isPinned)
    }

    fun getActiveFriendList(): List<User> {
        return viewModel.activeAnchorListLiveData.value ?: emptyList()
    }

    fun gotoAnchorDetail(anchorId: String) {
        safeNavigation(
            R.id.anchor_frag,
            AnchorDirections.gotoAnchor(anchorId)
        )
    }

    override fun onDestroyView() {
        snackBar?.dismiss()
        snackBar = null
        TopOnSdk.instance.removeAdConfigCallback(onRewordCallback)
        super.onDestroyView()
    }

    override fun onItemClick(conversation: ConversationModel) {
        // The official account opens its own screen instead of a chat, and onItemLongClick ignores
        // it.
        if (conversation.userID == Prefs.getOfficialId2()) {
            safeNavigation(
                R.id.anchor_frag,
                AnchorDirections.toOfficial()
            )
        } else {
            safeNavigation(
                R.id.anchor_frag,
                AnchorDirections.gotoChat(conversation.toAnchorInfo())
            )
        }

    }

    override fun onItemLongClick(conversation: ConversationModel) {
        if (conversation.userID == Prefs.getOfficialId2()) return
        val context = activity ?: return
        // Without a popup builder from the adapter, the long press does nothing.
        val popupBuilder = conversationsAdapter.getXPopupBuilder() ?: return
        val view = ConversationPopView(
            context, conversation.isPinned,
            onClickTop = {
                IMKit.changeConvPinned(conversation.id, !conversation.isPinned, {
                    showOperationSnackBar(
                        undoAction = { undoTopOperation(conversation) }
                    )
                })
            },
            onClickDelete = {
                IMKit.deleteConversation(conversation.id, {
                    showOperationSnackBar(
                        undoAction = { undoDeleteOperation(conversation) })
                })
            }
        )
        popupBuilder.asCustom(view).show()
    }
}
