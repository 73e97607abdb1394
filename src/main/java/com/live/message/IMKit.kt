package com.live.message

import android.content.Context
import android.util.Log
import androidx.paging.PagingSource
import com.google.gson.Gson
import com.live.message.db.AppDatabase
import com.live.message.db.ConversationPagingSource
import com.live.message.db.entity.BlockWord
import com.live.message.db.entity.ConversationModel
import com.live.message.db.entity.OfflineAsRead
import com.live.message.db.entity.OfflinePinned
import com.live.message.holder.MessageStatus
import com.live.message.listener.IMEventListener
import com.live.message.model.CustomLiveMessage
import com.live.message.model.VideoCallMsg
import com.live.message.model.toMsgInfo
import com.live.message.util.Config
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IM module's entry point over the Tencent IM SDK: login, one-to-one messages (each one sent
 * is echoed to the listeners as a new message, then its status follows), the conversation list
 * kept in the module's database, live-room group messages and the block-word table.
 */
object IMKit {
    private const val TAG = "IMKit"
    private const val C2C = "c2c_"

    @JvmField
    val sIMEventListeners: MutableList<IMEventListener> = CopyOnWriteArrayList()

    var userID: String = ""
    var userAvatar: String = ""

    /** Online state of users as last told (updateUserState); new conversation rows take it. */
    val userStateMap: MutableMap<String?, Int> = Collections.synchronizedMap(HashMap())

    private var officialId: String? = null
    private lateinit var context: Context
    private var onReceiveGroupListener: ((CustomLiveMessage) -> Unit)? = null

    /** Database work runs one job at a time, in the order it was asked for. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private val dbDispatcher = Dispatchers.IO.limitedParallelism(1)
    private val scope = CoroutineScope(SupervisorJob() + dbDispatcher)

    private val db get() = AppDatabase.getInstance()

    private val sdkListener = object : V2TIMSDKListener() {
        override fun onConnectSuccess() {
            for (listener in sIMEventListeners) listener.onConnected()
        }
    }

    private val msgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (msg.groupID != null) {
                receiveGroupMessage(msg)
                return
            }
            val info = toMsgInfo(msg, context)
            if (info.msgType == -1) return
            for (listener in sIMEventListeners) listener.onRecvNewMessage(info)
        }
    }

    private val conversationListener = object : V2TIMConversationListener() {
        override fun onSyncServerFinish() {
            V2TIMManager.getConversationManager().getConversationList(0, 100, SyncServerFinishCallback(context))
        }

        override fun onNewConversation(conversationList: List<V2TIMConversation>) {
            insertConversations(context, conversationList)
        }

        override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
            insertConversations(context, conversationList)
        }
    }

    fun init(context: Context, sdkAppId: Int, customMsgTypeMap: HashMap<String, Int>, ignoreMsgTypes: ArrayList<Int>) {
        this.context = context.applicationContext
        Config.customMsgTypeMap = customMsgTypeMap
        Config.ignoreMsgTypeList = ignoreMsgTypes
        AppDatabase.init(context)
        V2TIMManager.getInstance().initSDK(context, sdkAppId, V2TIMSDKConfig(), sdkListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    fun addIMEventListener(listener: IMEventListener) {
        if (!sIMEventListeners.contains(listener)) sIMEventListeners.add(listener)
    }

    fun removeIMEventListener(listener: IMEventListener) {
        sIMEventListeners.remove(listener)
    }

    fun login(userID: String, userSig: String, avatar: String?, name: String?) {
        V2TIMManager.getInstance().login(userID, userSig, LoginCallback(officialId, userID, avatar ?: "", name, null))
    }

    /** Logs out of the SDK and wipes the module's database. */
    fun logout() {
        V2TIMManager.getInstance().logout(null)
        userID = ""
        userAvatar = ""
        scope.launch { LogoutTask().run() }
    }

    fun updateUserInfo(userID: String, avatar: String?, name: String?, signature: String?) {
        if (userID == this.userID && avatar != null) userAvatar = avatar
        val info = V2TIMUserFullInfo().apply {
            setNickname(name)
            faceUrl = avatar
            selfSignature = signature
        }
        V2TIMManager.getInstance().setSelfInfo(info, null)
    }

    suspend fun updateUserState(userId: String, state: Int) {
        userStateMap[userId] = state
        withContext(dbDispatcher) { db.conversationDao().updateState(userId, state) }
    }

    fun insertConversations(context: Context, list: List<V2TIMConversation>) {
        scope.launch { InsertConversationsTask(list, context).run() }
    }

    fun updateConversationList(list: List<ConversationModel>) {
        for (listener in sIMEventListeners) listener.onSyncConversationFinish(list)
    }

    /** A new source over the conversation list on every call, as paging asks. */
    fun getConversations(): PagingSource<Int, ConversationModel> = ConversationPagingSource(db)

    suspend fun getConversationById(userId: String): List<ConversationModel> =
        db.conversationDao().getConversationById(userId)

    /** Removes the row here and, for a real conversation, on the IM server; onDone runs on the main thread. */
    fun deleteConversation(id: String, onDone: (() -> Unit)? = null) {
        if (id.startsWith(C2C)) V2TIMManager.getConversationManager().deleteConversation(id, null)
        scope.launch {
            db.conversationDao().deleteConv(id)
            withContext(Dispatchers.Main) { onDone?.invoke() }
        }
    }

    suspend fun addConversation(conversation: ConversationModel) {
        withContext(dbDispatcher) { db.conversationDao().insertConv(conversation) }
    }

    /** Pins or unpins here at once; the IM server follows, and until it has, the next sync keeps the local choice. */
    fun changeConvPinned(id: String, pinned: Boolean, onDone: (() -> Unit)? = null) {
        scope.launch {
            db.conversationDao().updatePinned(id, pinned)
            db.offlineDao().insertOfflinePinned(OfflinePinned(id, pinned))
            withContext(Dispatchers.Main) { onDone?.invoke() }
            V2TIMManager.getConversationManager().pinConversation(id, pinned, object : V2TIMCallback {
                override fun onSuccess() {
                    scope.launch { db.offlineDao().deleteOfflinePinned(id) }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.w(TAG, "pinConversation $id: $code $desc")
                }
            })
        }
    }

    /** Puts a local row (an ad) at position in the list, just above the row there now. */
    suspend fun addExpandItem(id: String, position: Int) {
        withContext(dbDispatcher) {
            val list = db.conversationDao().getAllConversations().filter { it.id != id && !it.isPinned }
            val timestamp = list.getOrNull(position)?.timestamp?.plus(1) ?: 0
            db.conversationDao().insertConv(ConversationModel(id, timestamp = timestamp))
        }
    }

    /** Remembers the official account (its row is added at every login) and adds its row now. */
    fun addOfficialConversation(uid: String) {
        if (uid.isEmpty()) return
        officialId = uid
        scope.launch {
            if (db.conversationDao().getConversationById(uid).isEmpty()) {
                db.conversationDao().insertConv(ConversationModel(C2C + uid, userID = uid))
            }
        }
    }

    suspend fun clearConversations() {
        withContext(dbDispatcher) { db.conversationDao().clearAll() }
    }

    /** Blocks the users on the IM server (their messages stop) and drops their conversations. */
    fun blockUsers(ids: List<String>) {
        V2TIMManager.getFriendshipManager().addToBlackList(ids, null)
        scope.launch { ids.forEach { db.conversationDao().deleteConv(C2C + it) } }
    }

    suspend fun saveBlockWord(words: List<BlockWord>) {
        db.blockWordDao().insertAll(words)
    }

    /** Reads a downloaded word list (one word a line) of this type into the block-word table. */
    suspend fun getSensitiveWords(path: String?, type: String) {
        val file = File(path ?: return)
        if (!file.exists()) return
        val words = file.readLines().map { it.trim() }.filter { it.isNotEmpty() }
        saveBlockWord(words.map { BlockWord("${type}_$it", it, BlockWord.getReplaceSensitive(it)) })
    }

    fun sendTextMessage(text: String, receiver: String) {
        send(V2TIMManager.getMessageManager().createTextMessage(text), receiver, 0)
    }

    fun sendImageMessage(path: String, receiver: String) {
        send(V2TIMManager.getMessageManager().createImageMessage(path), receiver, 32)
    }

    fun sendSoundMessage(path: String, seconds: Int, receiver: String) {
        send(V2TIMManager.getMessageManager().createSoundMessage(path, seconds), receiver, 48)
    }

    /** Sends customMsgContent as JSON whose businessID is content; dataType is its message type. */
    fun sendCustomMsg(customMsgContent: Any, dataType: Int, content: String, receiver: String) {
        val json = Gson().toJsonTree(customMsgContent).asJsonObject
        json.addProperty("businessID", content)
        send(V2TIMManager.getMessageManager().createCustomMessage(json.toString().toByteArray(), content, null), receiver, dataType)
    }

    fun sendVideoCallMessage(uid: String, status: MessageStatus, duration: String, robot: Boolean = false) {
        sendCustomMsg(VideoCallMsg(status.name, duration, robot), 131, "video_call", uid)
    }

    /** Clears the unread count here and on the IM server; until the server has it, the next sync keeps it read. */
    fun sendMessageAsRead(userId: String) {
        if (userId.isEmpty()) return
        scope.launch {
            db.conversationDao().clearUnread(userId)
            db.offlineDao().insertOfflineAsRead(OfflineAsRead(userId))
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, object : V2TIMCallback {
                override fun onSuccess() {
                    scope.launch { db.offlineDao().deleteOfflineAsRead(userId) }
                }

                override fun onError(code: Int, desc: String?) {
                    Log.w(TAG, "markC2CMessageAsRead $userId: $code $desc")
                }
            })
        }
    }

    fun setOnReceiveGroupListener(listener: (CustomLiveMessage) -> Unit) {
        onReceiveGroupListener = listener
    }

    private fun receiveGroupMessage(msg: V2TIMMessage) {
        val data = msg.customElem?.data ?: return
        val liveMessage = try {
            LiveMsgGsonFactory().fromJson(String(data), CustomLiveMessage::class.java)
        } catch (e: Exception) {
            Log.w(TAG, "group message ${msg.msgID} not readable", e)
            return
        } ?: return
        onReceiveGroupListener?.invoke(liveMessage)
    }

    /**
     * Sends a one-to-one message. The listeners get it at once as a new message of msgType with
     * status 1, then its outcome through onMsgStatusRefresh (2 sent, 3 failed).
     */
    private fun send(message: V2TIMMessage, receiver: String, msgType: Int) {
        val uuid = UUID.randomUUID().toString()
        V2TIMManager.getMessageManager().sendMessage(message, receiver, null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(t: V2TIMMessage?) {
                    for (listener in sIMEventListeners) listener.onMsgStatusRefresh(receiver, uuid, 2, null, null)
                }

                override fun onError(code: Int, desc: String?) {
                    for (listener in sIMEventListeners) listener.onMsgStatusRefresh(receiver, uuid, 3, code, desc)
                }
            })
        val echo = toMsgInfo(message, context)
        echo.msgType = msgType
        echo.uuid = uuid
        echo.userID = receiver
        echo.isSelf = true
        echo.status = 1
        echo.faceUrl = userAvatar
        if (echo.timestamp == 0L) echo.timestamp = System.currentTimeMillis() / 1000
        for (listener in sIMEventListeners) listener.onRecvNewMessage(echo)
    }
}
