/*
 * Shows the message thread with the official account, whose id is read from preferences once when
 * the fragment is constructed. On view creation it registers for IM events, loads history into a
 * MessageAdapter and loads older history when the list comes to rest at its top. New messages
 * arrive through the shared view model and status changes through onMsgStatusRefresh; both are
 * filtered to the official id. Leaving the view reports the thread as read, and destroying the
 * fragment unregisters the listener.
 */
package com.tencent.im.chat

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.preferences.ext.Prefs
import app.preferences.ext.getOfficialId2
import app.util.ResourceUtils
import com.peltador.hot.R
import com.peltador.hot.base.BaseFragment
import com.peltador.hot.databinding.FragmentOfficialBinding
import com.peltador.hot.ui.handleDeepLink
import com.live.message.IMKit
import com.live.message.adapter.USERTYPE
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.IMEventListener
import com.live.message.listener.OnItemClickListener
import com.live.message.util.scrollToEnd

class OfficialFragment :
    BaseFragment<FragmentOfficialBinding>(R.layout.fragment_official),
    IMEventListener {

    private val officialId: String = Prefs.getOfficialId2()
    /**
     * Built lazily, so it is created only when messageAdapter is first touched; it passes the
     * AUDIENCE user type, left and right bubble backgrounds, a 5 dp value converted to pixels and
     * the transfer icon.
     */
    private val msgConfig: MsgUIConfig by lazy {
        MsgUIConfig(
            USERTYPE.AUDIENCE,
            R.drawable.chat_left_bubble_bg,
            R.drawable.chat_right_bubble_bg,
            ResourceUtils.dpToPx(5f),
            R.mipmap.ic_transfer
        )
    }
    private val messageAdapter: MessageAdapter by lazy { MessageAdapter(msgConfig, null) }

    private fun initView() {
        // When the binding is null, all setup is skipped, including listener registration and the
        // first history load.
        dataBinding?.let { binding ->
            IMKit.addIMEventListener(this)
            messageAdapter.getHistoryMessages(requireContext(), officialId, true)
            binding.navTitleBar.onBackClick = { navigateUp(R.id.officialFragment) }
            messageAdapter.setItemClickListener(object : OnItemClickListener {
                override fun onOfficialClick(uri: Uri) {
                    handleDeepLink(this@OfficialFragment, uri)
                }

                override fun onUserAvatarClick() {

                }

            })
            binding.rvMessages.adapter = messageAdapter
            binding.rvMessages.setHasFixedSize(true)
            binding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Paging runs only after a scroll has come to rest, not on each drag or fling
                    // frame; canScrollVertically(-1) returning false means the list cannot move
                    // any further up.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    if (binding.rvMessages.canScrollVertically(-1)) return
                    // Reached the top: load older messages
                    if (context != null && officialId.isNotBlank()) {
                        messageAdapter.getHistoryMessages(requireContext(), officialId)
                    }
                }
            })
            // The adapter calls this hook when it wants the list moved to its last item.
            messageAdapter.onScrollChange = {
                binding.rvMessages.scrollToEnd()
            }
        }
    }

    private fun initViewModelAction() {
        sharedViewModel.imReceiveMessageLiveData.observe(viewLifecycleOwner) {
            // Messages from any other user come through this same LiveData, so they are dropped
            // here instead of being added to the official thread.
            if (it.getUserID() != officialId) return@observe
            messageAdapter.addNewMessage(it)
            dataBinding?.let { binding ->
                binding.rvMessages.scrollToEnd()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in initView, so the listener stays attached through view teardown
        // until the fragment itself is destroyed.
        IMKit.removeIMEventListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs each time the view is torn down, so leaving the screen reports the official
        // thread as read to IMKit.
        IMKit.sendMessageAsRead(officialId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModelAction()
    }

    override fun onMsgStatusRefresh(
        userID: String,
        msgUUID: String,
        msgStatus: Int,
        errorCode: Int?,
        errorDesc: String?
    ) {
        // Callbacks for other user ids are ignored, so only the official thread's rows get their
        // status updated.
        if (userID != officialId) return
        messageAdapter.updateMsgStatus(msgUUID, msgStatus)
    }

}
