/*
 * Adapts a conversation's messages, kept in one list, to a RecyclerView. The list holds the newest
 * item first, while adapter positions run the other way: position p maps to index size-1-p, so
 * index 0 is the bottom row and the last element is the top row. History pages are fetched from
 * the IM SDK with the oldest loaded message as anchor and appended behind the older end. Pending
 * tip rows, translations and an optional ad row are merged into pages as they arrive. Placeholder
 * rows for loading and empty states are appended at the top while a request runs or when nothing
 * loaded.
 */
package com.live.message.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.live.lib_im_message.R
import com.live.message.db.entity.TranslateMsgModel
import com.live.message.holder.MessageBaseHolder
import com.live.message.holder.MessageHolderFactory
import com.live.message.holder.MsgUIConfig
import com.live.message.listener.OnClickReportListener
import com.live.message.listener.OnItemClickListener
import com.live.message.listener.OnItemLongClickListener
import com.live.message.model.CustomMsg
import com.live.message.model.MessageInfo
import com.live.message.model.toMsgInfo
import com.live.message.util.Config
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList

open class MessageListAdapter(
    msgUIConfig: MsgUIConfig,
    @LayoutRes private val emptyLayoutResId: Int? = null,
    @LayoutRes private val loadingLayoutResId: Int? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    OnItemLongClickListener {
    /**
     * Newest-first message list; every notify call converts an index i to position size-1-i.
     */
    private val msgData = LinkedList<MessageInfo>()
    /**
     * Anchors whose next page has already been appended, so a repeated callback for the same
     * anchor adds nothing twice.
     */
    private val loadSet = HashSet<V2TIMMessage>()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Message currently shown as long-press selected; cleared by cancelItemLongClick and replaced
     * by onLongClick.
     */
    private var preSelectedMsg: MessageInfo? = null
    var onScrollChange: (() -> Unit)? = null
    private var onReportClickListener: OnClickReportListener? = null
    var onMsgItemLongClickListener: ((messageInfo: MessageInfo?) -> Unit)? = null
    /**
     * Tip rows waiting to be merged into the next history page; getTipsMsg moves them out once
     * merged.
     */
    private val tipsMsgs = mutableListOf<MessageInfo>()
    private val translateMsgs = mutableListOf<TranslateMsgModel>()
    /**
     * Row put at the front of the first page only; it is stored here and never notified on its
     * own.
     */
    private var adMsg: MessageInfo? = null



    /**
     * Config is filled here and read later by history filtering and translation lookup.
     */
    init {
        Config.setConfig(msgUIConfig)
    }

    fun addAdMsg(adMsg: MessageInfo) {
        this.adMsg = adMsg
    }

    /**
     * Updates a matching row already in the list, then a matching pending tip, using MessageInfo
     * equality. With isOnly the first match ends the call; otherwise every match is updated and
     * the tip is still queued at the end.
     */
    fun addTipsMsg(
        customMsg: CustomMsg,
        isOnly: Boolean = true
    ) {
        customMsg.apply {
            for (i in 0 until msgData.size) {
                if (this == msgData[i]) {
                    msgData[i].customMsgContent = this.customMsgContent
                    // Converts list index i to its adapter position.
                    notifyItemChanged(msgData.size - 1 - i)
                    if (isOnly) {
                        return
                    }
                }
            }
            for (i in tipsMsgs.indices) {
                if (this == tipsMsgs[i]) {
                    tipsMsgs[i].customMsgContent = this.customMsgContent
                    if (isOnly) {
                        return
                    }
                }
            }
            tipsMsgs.add(this)
        }
    }

    /**
     * Queues the tips without checking for duplicates; they appear only after the next page is
     * merged.
     */
    fun addTipsMsgs(tipsMsgs: MutableList<CustomMsg>) {
        this.tipsMsgs.addAll(tipsMsgs)
    }

    fun addTranslateMsgs(translateMsgs: List<TranslateMsgModel>) {
        this.translateMsgs.addAll(translateMsgs)
    }

    /**
     * Clears the current selection unless a touch is still in progress. isNewSelected suppresses
     * the null callback, so a listener sees only the new selection when onLongClick replaces one.
     */
    fun cancelItemLongClick(isInActionTouch: Boolean = false, isNewSelected: Boolean = false) {
        if (!isInActionTouch) {
            if (preSelectedMsg == null)
                return
            for (i in msgData.indices) {
                if (msgData[i] == preSelectedMsg) {
                    preSelectedMsg = null
                    msgData[i].selected = false
                    notifyItemChanged(msgData.size - 1 - i)
                    if (!isNewSelected) {
                        onMsgItemLongClickListener?.invoke(null)
                    }
                }
            }
        }
    }

    /**
     * Loads one page of up to 20 one-to-one history messages for userID and merges it into the
     * list; an empty or null userID does nothing, not even the loading row.
     */
    fun getHistoryMessages(
        context: Context,
        userID: String?,
        isRefresh: Boolean = false
    ) {
        if (userID.isNullOrEmpty()) {
            return
        }
        insertLoadingMsg()
        // A null anchor means a first page or a refresh. Otherwise paging continues from the
        // oldest loaded message; local rows (tips, placeholders) carry none and are passed over.
        val lastMessage = if (isRefresh || msgData.isEmpty()) {
            null
        } else {
            msgData.lastOrNull { it.v2TIMMessage != null }?.v2TIMMessage
        }
        // The callback closes over lastMessage, so it tells a first page (null) from a following
        // page even when other calls change the list meanwhile.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                userID,
                20,
                lastMessage,
                object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
                        // The loading row goes before any early return, so it never outlives the
                        // request.
                        removeLoadingMsg()
                        if (v2TIMMessages == null) {
                            return
                        }
                        var historyMsgList: MutableList<MessageInfo> = ArrayList()
                        // The ad row leads only a first page.
                        if (lastMessage == null && adMsg != null) {
                            historyMsgList.add(adMsg!!)
                        }
                        for (i in v2TIMMessages.indices) {
                            val messageInfo: MessageInfo =
                                toMsgInfo(v2TIMMessages[i], context)
                            // Drops types listed as ignored and any type that is neither supported
                            // nor mapped as a custom type.
                            if (Config.ignoreMsgTypeList.contains(messageInfo.msgType) ||
                                !(messageInfo.msgType in Config.supportMsgTypes || messageInfo.msgType in Config.customMsgTypeMap.values)
                            ) {
                                continue
                            }
                            // Only type-0 messages received from the other side, and only when the
                            // user type is not AUDIENCE, look up a stored translation by msgID.
                            if (Config.userType != USERTYPE.AUDIENCE && messageInfo.msgType == 0 && !messageInfo.isSelf
                                && translateMsgs.isNotEmpty()
                            ) {
                                messageInfo.translateRes =
                                    translateMsgs.find { it.msgID == messageInfo.msgID }?.targetText
                            }
                            historyMsgList.add(messageInfo)
                        }
                        if (tipsMsgs.isNotEmpty()) {
                            historyMsgList = getTipsMsg(historyMsgList)
                        }
                        // An empty first page shows the empty row once and stops.
                        if (lastMessage == null && historyMsgList.isEmpty()) {
                            if (!msgData.contains(MessageInfo.EMPTY_MESSAGE)) {
                                insertEmptyMsg()
                            }
                            return
                        }
                        removeEmptyMsg()
                        if (lastMessage == null) {
                            // A first page is placed only into an empty list; if rows arrived
                            // meanwhile, the page is dropped.
                            if (msgData.isNotEmpty()) {
                                return
                            }
                            val hasBeenAdded: Boolean = addMessageHead(historyMsgList)
                            // A gap between the page and the current newest row throws the list
                            // away and reloads as a refresh.
                            if (hasBeenAdded) {
                                msgData.clear()
                                loadSet.clear()
                                getHistoryMessages(context, userID, true)
                            }
                        } else {
                            // Appends only once per anchor; the anchor is recorded after the
                            // append.
                            if (!loadSet.contains(lastMessage)) {
                                addMessagesLast(historyMsgList)
                                loadSet.add(lastMessage)
                            }
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        removeLoadingMsg()
                        // A failed first page shows the empty row; a failed later page leaves the
                        // list as it is.
                        if (lastMessage == null && !msgData.contains(MessageInfo.EMPTY_MESSAGE)) {
                            insertEmptyMsg()
                        }
                    }
                })
    }


    override fun getItemCount(): Int {
        return msgData.size
    }

    /**
     * View type comes from the reversed index, matching onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return msgData[msgData.size - 1 - position].msgType
    }

    /**
     * The last element is the row at adapter position 0, the top of the list, which can be a
     * placeholder.
     */
    val lastMsg: MessageInfo?
        get() = if (msgData.isEmpty()) null else {
            msgData.last()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageBaseHolder) {
            // Compares with the row one position above, one index further back in the list.
            // Example: timestamps 1000 and 1350 give a gap of 350, so the time is shown; 1000 and
            // 1200 give 200, so it is not.
            if (position > 0) {
                val msg = msgData[msgData.size - 1 - position]
                val preMsg = msgData[msgData.size - 1 - position + 1]
                // show the time when the gap to the previous message is at least 300
                val showTime = msg.timestamp - preMsg.timestamp >= 300L
                holder.layoutViews(
                    msgData[msgData.size - 1 - position], position, showTime
                )
            } else {
                // The top row always shows its time.
                holder.layoutViews(
                    msgData[msgData.size - 1 - position], position, position == 0
                )
            }
            holder.setItemClickListener(onItemClickListener)
            holder.setItemReportClickListener(onReportClickListener)
            holder.setItemLongClickListener(this)
        }
    }

    /**
     * Placeholder types get a plain holder only when their layout was given; otherwise they fall
     * through to the message path like any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var holder: RecyclerView.ViewHolder? = null
        when {
            // empty placeholder item
            viewType == 146 && emptyLayoutResId != null -> {
                holder = ViewHolder(
                    inflater.inflate(
                        emptyLayoutResId, parent, false
                    )
                )
            }
            // loading placeholder item
            viewType == 145 && loadingLayoutResId != null -> {
                holder = ViewHolder(
                    inflater.inflate(
                        loadingLayoutResId, parent, false
                    )
                )
            }
            else -> {
                val itemView: View = inflater.inflate(
                    R.layout.item_message_content, parent, false
                )
                // A subclass hook gets the first chance at each view type; the factory handles the
                // rest.
                holder = getCustomMsgHolder(parent, viewType, itemView)
                if (holder == null) {
                    holder = MessageHolderFactory.getInstance(parent, viewType)
                }
            }
        }
        return holder!!
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )

    /**
     * Clears the old selection without the null callback, then marks and reports the new one;
     * position is the adapter position given by the holder.
     */
    override fun onLongClick(msgInfo: MessageInfo, position: Int) {
        cancelItemLongClick(isNewSelected = true)
        msgInfo.selected = true
        notifyItemChanged(position)
        preSelectedMsg = msgInfo
        onMsgItemLongClickListener?.invoke(msgInfo)
    }

    // 接收方某条消息被撤回时
    fun recvMessageRevoked(msgID: String) {
        // Every row with the id switches to view type 144, so the notified item is re-created with
        // that type's holder.
        for (i in msgData.indices) {
            if (msgData[i].msgID == msgID) {
                msgData[i].msgType = 144
                notifyItemChanged(msgData.size - 1 - i)
            }
        }
    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setItemReportListener(onClickReportListener: OnClickReportListener) {
        onReportClickListener = onClickReportListener
    }

    /**
     * Puts newer messages in front of the list and returns whether a gap was found. With rows
     * present, only the page items before the one whose msgID equals the current newest row are
     * added. Example: page [C,B,A] with newest row B gives index 1, so only C is added. A gap is
     * reported when the page's oldest item is not the newest row and is newer than it.
     */
    private fun addMessageHead(msgs: List<MessageInfo>): Boolean {
        var hasBeenAdded = false
        if (msgs.isEmpty()) {
            return false
        }
        var index = msgs.size
        if (msgData.isNotEmpty()) {
            hasBeenAdded =
                msgs.last().v2TIMMessage?.msgID != msgData.first.v2TIMMessage?.msgID && msgs.last().timestamp > msgData.first.timestamp
            run {
                var i = 0
                val size = msgs.size
                var msg: MessageInfo?
                var lastMsg: V2TIMMessage?
                while (i < size) {
                    msg = msgs[i++]
                    lastMsg =
                        msg.v2TIMMessage
                    if (lastMsg?.msgID == msgData.first.v2TIMMessage?.msgID) {
                        index = i - 1
                        break
                    }
                }
            }
        }
        msgData.addAll(0, if (index != msgs.size) msgs.subList(0, index) else msgs)
        // Items added at index 0..index-1 take the last positions, size-index to size-1.
        notifyItemRangeInserted(msgData.size - index, index)
        onScrollChange?.invoke()
        return hasBeenAdded
    }

    /**
     * Example: list [m3,m2,tip] gives at 2; adding [m1,m0] gives [m3,m2,m1,m0,tip], notifying
     * positions 5-2-2=1 and 2.
     */
    private fun addMessagesLast(msgs: List<MessageInfo>) {
        if (msgs.isEmpty()) {
            return
        }
        // Older messages go below the oldest message, above trailing local rows such as the
        // header tip, which stay at the top.
        val at = msgData.indexOfLast { it.v2TIMMessage != null } + 1
        msgData.addAll(at, msgs)
        notifyItemRangeInserted(msgData.size - at - msgs.size, msgs.size)
    }

    /**
     * The empty row is dropped only when it is the list's only row; addFirst puts the message at
     * the bottom position size-1.
     */
    fun addNewMessage(messageInfo: MessageInfo) {
        if (msgData.size == 1 && msgData.contains(MessageInfo.EMPTY_MESSAGE)) {
            removeEmptyMsg()
        }
        msgData.addFirst(messageInfo)
        notifyItemInserted(msgData.size - 1)
    }

    /**
     * Appending to the end of the list places the row at adapter position 0.
     */
    private fun insertEmptyMsg() {
        if (emptyLayoutResId == null) {
            return
        }
        msgData.add(MessageInfo.EMPTY_MESSAGE)
        notifyItemInserted(0)
    }

    private fun removeEmptyMsg() {
        if (emptyLayoutResId == null) {
            return
        }
        if (msgData.remove(MessageInfo.EMPTY_MESSAGE)) {
            notifyItemRemoved(0)
        }
    }

    /**
     * Skipped when no loading layout was given, and removeLoadingMsg then finds nothing.
     */
    private fun insertLoadingMsg() {
        if (loadingLayoutResId == null) {
            return
        }
        msgData.add(MessageInfo.LOADING_MESSAGE)
        notifyItemInserted(0)
    }

    private fun removeLoadingMsg() {
        if (loadingLayoutResId == null) {
            return
        }
        val index = msgData.indexOf(MessageInfo.LOADING_MESSAGE)
        if (index >= 0) {
            msgData.removeAt(index)
            // After removeAt the size is already one smaller, so the old position size-1-index
            // equals the new size minus index. Example: loading row at index 4 of 5 is removed,
            // leaving size 4, and position 0 is notified.
            notifyItemRemoved(msgData.size - index)
        }
    }

    /**
     * Every row whose uuid matches gets the status and is redrawn.
     */
    fun updateMsgStatus(uuid: String, status: Int) {
        for (i in msgData.indices) {
            if (msgData[i].uuid == uuid) {
                msgData[i].status = status
                notifyItemChanged(msgData.size - 1 - i)
            }
        }
    }

    /**
     * Ends the translating state for every row with the id; a null model clears the shown result.
     */
    fun updateTranslate(msgID: String, translateMsg: TranslateMsgModel?) {
        for (i in this.msgData.indices) {
            if (msgID == this.msgData[i].msgID) {
                this.msgData[i].translateing = false
                this.msgData[i].translateRes = translateMsg?.targetText
                notifyItemChanged(this.msgData.size - 1 - i)
            }
        }
    }

    /**
     * Subclasses return their own holder for a view type; null falls back to the factory.
     */
    open fun getCustomMsgHolder(
        parent: ViewGroup,
        viewType: Int,
        defaultItemView: View
    ): MessageBaseHolder? {
        return null
    }

    /**
     * Merges all pending tips into a page and sorts the result by timestamp, newest first,
     * matching the list order. An empty page returns the pending list itself. Otherwise the merged
     * tips are removed from the pending list, so each tip is merged once.
     */
    private fun getTipsMsg(msgData: MutableList<MessageInfo>): MutableList<MessageInfo> {
        var tipsMsgs = mutableListOf<MessageInfo>()
        tipsMsgs.addAll(msgData)
        if (msgData.isNullOrEmpty()) {   // 本地消息不存在，直接添加所有tipstips
            tipsMsgs = this.tipsMsgs
            return tipsMsgs
        }
        val count: Int = this.tipsMsgs.size
        for (i in 0 until count) {
            tipsMsgs.add(this.tipsMsgs[i])
        }
        this.tipsMsgs.removeAll(tipsMsgs)
        tipsMsgs = tipsMsgs.sortedByDescending { it.timestamp }.toMutableList()
        return tipsMsgs
    }
}
