/*
 * Wraps the Tencent IM SDK in a lazily created singleton that sets up IMKit, logs in the current
 * user and registers the device push token. init sets up IMKit with the message type tables and an
 * event listener. login stores the SdkCallback, which that listener then uses to forward new
 * messages and conversation syncs and to run login again after disconnects, failed logins or
 * expired signatures. Each successful login calls updateUserToken until one token upload succeeds.
 */
package com.peltador.hot.sdk

import android.content.Context
import app.tracking.TopicSubscriber
import app.repository.provider.RepositoryProvider
import com.peltador.hot.data.model.user.User
import com.peltador.hot.live.IMCallInviteManager
import com.live.message.IMKit
import com.live.message.db.entity.ConversationModel
import com.live.message.listener.IMEventListener
import com.live.message.model.MessageInfo
import com.microsoft.appcenter.crashes.Crashes
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.peltador.hot.util.AppLogger

class IMSdk {

  companion object {
    @Volatile
    private var instance: IMSdk? = null

    fun getSharedInstance(): IMSdk {
      // Double-checked locking: @Volatile makes the write visible to other threads, and the second
      // null check inside synchronized stops two racing threads from creating separate instances.
      return instance ?: synchronized(this) {
        instance ?: IMSdk().also { instance = it }
      }
    }
  }

  private var user: User? = null
  private var tokenUploaded = false
  private var listener: SdkCallback? = null
  /**
   * Both collections are handed to IMKit.init, so they must be filled before init runs; the init
   * block does this at construction.
   */
  val messageTypeCodes = HashMap<String, Int>()
  val messageTypeList = ArrayList<Int>()

  init {
    messageTypeCodes["virtual_video"] = 130
    messageTypeCodes["virtual_special"] = 387
    messageTypeCodes["remote_image"] = 132
    messageTypeCodes["remote_voice"] = 148
    messageTypeCodes["official_message"] = 138
    messageTypeCodes["ask_recharge"] = 150

    messageTypeList.add(130)
  }

  interface SdkCallback {

    fun currentUser(): User?
    suspend fun fetchToken(): String?
    fun onNewMessage(messageInfo: MessageInfo)
    fun onSyncConversationFinish(data: List<ConversationModel>)
  }

  suspend fun login(callback: SdkCallback) {
    // Returns early while a login is done or in progress, so repeated retry triggers from the
    // event listener do not start a second login; the stored listener is not replaced in that
    // case.
    if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED ||
      V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING
    ) {
      return
    }
    listener = callback
    val token = callback.fetchToken()
    val user = callback.currentUser()

    // Needs a non-empty token, a user and a non-empty userId; otherwise it waits one second and
    // calls itself again with no limit, fetching fresh token and user each time.
    if (!token.isNullOrEmpty() && user != null && user.userId.isNotEmpty()) {
      this.user = user
      IMKit.login(user.userId, token, user.avatar, user.userName)
    } else {
      // retry until token and user are available
      delay(1000L)
      login(callback)
    }
  }

  fun updateUserToken(token: String) {
    val config = V2TIMOfflinePushConfig(
      0L /* offline push business ID */,
      token
    )
    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
      override fun onError(code: Int, desc: String) {
        AppLogger.d("setOfflinePushConfig result error")
      }

      override fun onSuccess() {
        AppLogger.d("setOfflinePushConfig result success")
      }
    })
    // tokenUploaded becomes true only on a successful response; errors are logged and swallowed,
    // so a failed upload leaves the flag false and the next onLoginSuccess tries again.
    GlobalScope.launch {
      val repository = RepositoryProvider.instance.accountRepository()
      repository.uploadToken(token)
        .catch { error -> AppLogger.e(error) }
        .collect { response ->
          if (response.isSuccess) {
            this@IMSdk.tokenUploaded = true
          }
        }
    }
  }


  fun init(context: Context) {
    // Setup failures are logged and reported to App Center Crashes instead of propagating to the
    // caller.
    try {
      IMKit.init(context, 0 /* Tencent IM SDKAppID */, messageTypeCodes, messageTypeList)
      IMKit.addIMEventListener(object : IMEventListener {
        override fun onConnected() {
          super.onConnected()
        }

        override fun onDisconnected(code: Int, desc: String?) {
          super.onDisconnected(code, desc)
          // Disconnects, login failures and expired signatures all relaunch login with the stored
          // callback; if login was never called, listener is null and nothing happens.
          GlobalScope.launch {
            listener?.let { it1 -> login(it1) }
          }
        }

        override fun onLoginFail(code: Int, desc: String?) {
          super.onLoginFail(code, desc)
          GlobalScope.launch {
            listener?.let { it1 -> login(it1) }
          }
        }

        override fun onLoginSuccess() {
          super.onLoginSuccess()
          // 上传一次token
          if (tokenUploaded) {
            return
          }
          // Runs only until one upload has succeeded; fetches the push token from TopicSubscriber
          // and passes it to updateUserToken.
          TopicSubscriber.instance.fetchToken {
            this@IMSdk.updateUserToken(it)
          }
        }

        override fun onMsgStatusRefresh(
          p0: String?,
          p1: String?,
          p2: Int,
          p3: Int?,
          p4: String?
        ) {
          super.onMsgStatusRefresh(p0, p1, p2, p3, p4)
        }

        override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>?) {
          super.onRecvC2CReadReceipt(receiptList)
        }

        override fun onRecvMessageRevoked(p0: String?) {
          super.onRecvMessageRevoked(p0)
        }

        override fun onRecvNewMessage(messageInfo: MessageInfo) {
          super.onRecvNewMessage(messageInfo)
          listener?.onNewMessage(messageInfo)
        }

        // Unlike the other overrides, this one does not call super and only forwards the synced
        // conversations.
        override fun onSyncConversationFinish(data: List<ConversationModel>) {
          listener?.onSyncConversationFinish(data)
        }

        override fun onUserSigExpired() {
          super.onUserSigExpired()
          GlobalScope.launch {
            listener?.let { it1 -> login(it1) }
          }
        }
      })
    } catch (e: Throwable) {
      AppLogger.e(e)
      Crashes.trackError(e)
    }

    // Sits outside the try, so the signaling listener is registered even when IMKit setup threw.
    V2TIMManager.getSignalingManager().addSignalingListener(IMCallInviteManager)

  }
}
