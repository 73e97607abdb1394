/*
 * Holds the signed-in user's profile, wallet, reward countdown, configuration and incoming IM
 * messages, shared across screens as LiveData and filled from the account, config and anchor
 * repositories. After login, `setupSdk` passes the user to tracking and IM, starts a 60-second
 * heartbeat loop that copies ban and limit flags into `AccountManager`, binds MQTT state and calls
 * `fetchConfig`. `fetchConfig` posts the stored referer and then starts independent retrying
 * fetches, each run on the IO dispatcher with its result handed to a callback on the main thread.
 * `logout` signs out of every service, cancels the heartbeat job and reward timer, and resets the
 * profile and wallet. Methods that call `setValue` must be called on the main thread.
 */
package com.peltador.hot.ui

import android.os.CountDownTimer
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.core.notification.NotificationHelper
import app.preferences.ext.Prefs
import app.preferences.ext.getDrainageWordsUrl2
import app.preferences.ext.getReferer2
import app.preferences.ext.getSensitiveWordsUrl2
import app.preferences.ext.setDrainageWordsUrl
import app.preferences.ext.setHasPurchaseRewardOrExpired
import app.preferences.ext.setSensitiveWordsUrl
import app.preferences.ext.setToken
import app.repository.provider.RepositoryProvider
import app.tracking.PurchaseLogger
import app.tracking.TopicSubscriber
import app.common.util.json.JsonHelper
import app.util.AccountManager
import com.peltador.hot.util.AppLogger
import com.facebook.login.LoginManager
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.config.ModuleConfig
import com.peltador.hot.data.model.gift.GiftListInfo
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.VPBProp
import com.peltador.hot.data.model.user.CallCard
import com.peltador.hot.data.model.user.RewardDetail
import com.peltador.hot.data.model.user.User
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.App
import com.peltador.hot.live.LiveManager
import com.peltador.hot.sdk.IMSdk
import com.peltador.hot.sdk.TopOnSdk
import com.peltador.hot.sdk.download.DownloadManager
import com.peltador.hot.service.AnchorStateMsg
import com.peltador.hot.service.LiveStateMsg
import com.peltador.hot.service.MqttStates
import com.peltador.hot.ui.ext.SingleLiveEvent
import com.peltador.hot.ui.widget.TabType
import com.peltador.hot.util.FakeScriptHelper
import com.google.firebase.auth.FirebaseAuth
import com.live.message.IMKit
import com.live.message.model.GiftMsg
import com.live.message.model.MessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class SharedViewModel : ViewModel() {
    /**
     * The three repositories come from `RepositoryProvider` when the ViewModel is built; every
     * fetch below goes through one of them.
     */
    val accountRepository = RepositoryProvider.accountRepository
    internal val configRepository = RepositoryProvider.configRepository
    val anchorRepository = RepositoryProvider.anchorRepository

    /**
     * Written by `setUser` and cleared to null by `logout`; `loginIM` reads it, so IM login needs
     * a profile with a non-blank `userId` already set here.
     */
    internal val _userProfileLiveData: MutableLiveData<User> = MutableLiveData()
    internal val _userWalletLiveData: MutableLiveData<UserAccount> = MutableLiveData()
    internal val _callCardLiveData: MutableLiveData<List<CallCard>> = MutableLiveData()

    val userWalletLiveData: LiveData<UserAccount>
        get() = _userWalletLiveData
    val userProfileLiveData: LiveData<User>
        get() = _userProfileLiveData
    val callCardLiveData: LiveData<List<CallCard>>
        get() = _callCardLiveData

    /**
     * Follows the wallet, so a wallet whose `gemsBalance` is 120 gives 120 here;
     * `updateUserRemainCoins` changes the balance in place without setting a new wallet, so that
     * alone does not re-emit here.
     */
    val userBalanceLiveData: LiveData<Long> = userWalletLiveData.map {
        it.gemsBalance
    }
    private val _loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _refreshLiveLiveData = SingleLiveEvent<Boolean>()
    val refreshLiveLiveData: LiveData<Boolean> = _refreshLiveLiveData
    private val _giftList: MutableList<VPBProp> = mutableListOf()
    var giftListInfo: GiftListInfo = GiftListInfo()
        private set
    private val _moduleConfigList = SingleLiveEvent<List<ModuleConfig>?>()
    private val _iabSkuListLiveData = MediatorLiveData<List<IabSkuEntity>?>()
    /**
     * Remaining milliseconds of the reward offer; 0 means no countdown is running or the offer has
     * ended.
     */
    internal val _rewardCountdownLiveData: MutableLiveData<Long> = MutableLiveData(0)
    val imReceiveMessageLiveData: SingleLiveEvent<MessageInfo> = SingleLiveEvent()
    val logoutIsBannedLiveData = SingleLiveEvent<Boolean>()
    val syncGoogleIabSku = SingleLiveEvent<Boolean>()
    val unreadMessageCountLiveData = MediatorLiveData<Long>()
    val tabIndexLiveData = MutableLiveData<TabType>()
    /**
     * Set by `fetchModuleConfig`: true only when the first module's key is "LIVE".
     */
    var isDefaultShowLive = true
    /**
     * When false, `handleCustomTimMessage` still posts messages but never shows a system
     * notification.
     */
    var showMessageNotify = true

    private var rewardCountdownTimer: CountDownTimer? = null
    /**
     * Holds whether a call was active when the last heartbeat was sent; that value goes to the
     * server.
     */
    private var isHeartbeatBusy = false
    private var heartBearJob: Job? = null
    private var isLoadingFlag = false
    private val _blurLiveData = SingleLiveEvent<String?>()
    var rewardDetail: RewardDetail? = null
        private set

    private val _reportOrderLiveData = SingleLiveEvent<String>()
    val reportOrderLiveData: LiveData<String> = _reportOrderLiveData
    private val _receiveOfficialMsgLiveData = SingleLiveEvent<Boolean>()
    val receiveOfficialLiveData: LiveData<Boolean> = _receiveOfficialMsgLiveData

    /**
     * Anchor cache in the local database, read and rewritten by `updateAnchorState`.
     */
    internal val anchorDao = anchorRepository.db.anchorInfoDao()

    init {
        // Mirrors the repository's SKU LiveData; a MediatorLiveData only receives from its source
        // while it has an active observer, so `iabSkuList` can be empty until something observes
        // `getIabSkuListLiveData()`.
        _iabSkuListLiveData.addSource(configRepository.getIabSkuLiveData()) {
            _iabSkuListLiveData.setValue(it)
        }
    }

    /**
     * `postDeepLink` and the `fetchMyCalls` call at the end are suspend calls and run in order.
     * Every `fetch…` in between only launches its own coroutine and returns at once, so those
     * fetches and their retries run side by side rather than one after another.
     */
    fun fetchConfig() {
        viewModelScope.launch {
            postDeepLink()
            fetchIabSkuList()
            fetchAnchorPrice()
            fetchRewardProduct()
            fetchSupportConfig()
            fetchGiftList()
            fetchPayConfig()
            fetchSdkConfig()
            fetchLuckyList()
            fetchMessageConfig()
            TopOnSdk.instance.fetchAdConfig()
            FakeScriptHelper.loadScripts()
            fetchMyCalls()
        }
    }

    /**
     * LIVE(* 直播房列表)、DISCOVER（发现列表）
     * CHAT(消息列表)、ONCAM（致电列表）、BOTTLE（漂流瓶）、DASHBOARD（我的）
     */
    fun fetchModuleConfig() {
        viewModelScope.launch {
            // If the fetch takes longer than 3000 ms, `withTimeout` throws
            // TimeoutCancellationException, a CancellationException, so this coroutine ends
            // quietly and neither LiveData is posted.
            val response = withTimeout(3000) {
                fetchModuleConfigResponse()
            }
            _moduleConfigList.postValue(response)
            if (!response.isNullOrEmpty()) {
                // Only the first module decides the start tab. For example, a first key of
                // "DISCOVER" gives TabType.DISCOVER and sets `isDefaultShowLive` to false; any
                // unknown key also falls back to DISCOVER. A null or empty list is still posted,
                // but the tab and flag keep their values.
                response.firstOrNull()?.let {
                    val type = when (it.moduleKey) {
                        "CHAT" -> TabType.MESSAGE
                        "LIVE", "DISCOVER" -> TabType.DISCOVER
                        "ONCAM" -> TabType.ONCAM
                        "DASHBOARD" -> TabType.MINE
                        "BOTTLE" -> TabType.BOTTLE
                        else -> TabType.DISCOVER
                    }
                    tabIndexLiveData.postValue(type)
                    isDefaultShowLive = it.moduleKey == "LIVE"
                }
            }
        }
    }

    fun loginIM() {
        if (userProfileLiveData.value == null || userProfileLiveData.value?.userId.isNullOrBlank()) {
            return
        }
        viewModelScope.launch {
            IMSdk.getSharedInstance().login(ImLoginCallback(this@SharedViewModel))
        }
    }

    /**
     * The order matters: `loginIM` needs the profile already in `_userProfileLiveData`, and
     * `heartbeatLoop` cancels any earlier loop, so calling this again does not stack heartbeats.
     */
    internal fun setupSdk(user: User) {
        PurchaseLogger.setUserInfo(
            user.userId,
            user.userName,
            user.gender,
            user.originalCountryCode
        )
        TopicSubscriber.subscribeCountryTopics(user)
        loginIM()
        heartbeatLoop()
        MqttStates.bind(App.instance, this)
        fetchConfig()
    }

    /**
     * Must run on the main thread because it sets LiveData values directly. `clearUserData` and
     * `clearTokenInfo` run in a coroutine, so they finish after the synchronous resets below. The
     * wallet is reset to a fresh `UserAccount`, not null, so balance observers still get a value.
     */
    fun logout() {
        FirebaseAuth.getInstance().signOut()
        LoginManager.getInstance().logOut()
        LiveManager.leaveCurrentRoom()
        IMKit.logout()
        logoutIsBannedLiveData.value = false
        viewModelScope.launch {
            clearUserData()
            AccountManager.clearTokenInfo()
        }
        MqttStates.unbind()
        Prefs.setToken("")
        heartBearJob?.cancel()
        heartBearJob = null
        _userProfileLiveData.value = null
        _userWalletLiveData.value = UserAccount()
        rewardCountdownTimer?.cancel()
        rewardCountdownTimer = null
        _rewardCountdownLiveData.value = 0
        AccountManager.clear()
    }

    /**
     * Any Exception from the detail request is logged and returned as null, so callers such as
     * `getLiveAnchorInfo` simply skip that anchor.
     */
    suspend fun fetchAnchorInfo(uid: String): AnchorInfo? {
        return try {
            anchorRepository.fetchAnchorDetailSync(uid)
        } catch (exception: Exception) {
            AppLogger.logError(exception)
            null
        }
    }

    fun fetchMyCallCards() {
        viewModelScope.launch {
            accountRepository.fetchMyCallCards()
                .catch { onFetchMyCallCardsError(it) }
                .collectLatest { handleMyCallCardsResponse(it) }
        }
    }

    /**
     * 消耗消息
     */
    fun sendMessage(anchorId: String) {
        viewModelScope.launch {
            // The server is told about the message and the wallet is refreshed only when
            // `consumeFreeMessage` returns true. `collectLatest` returns only once the consume
            // flow completes or its error is caught, so `fetchUserWallet` runs after the server
            // call. A failed consume is only logged.
            if (AccountManager.consumeFreeMessage()) {
                configRepository.consumeMessageCount(anchorId)
                    .catch { AppLogger.log("消耗消息 异常") }
                    .collectLatest {
                        if (!it) {
                            AppLogger.log("消耗消息 失败")
                        }
                    }
                fetchUserWallet()
            }
        }
    }

    fun fetchUserProfile(isSetupSdk: Boolean = false) {
        viewModelScope.launch {
            accountRepository.fetchUserProfile()
                .catch { onUserProfileError(it) }
                .collectLatest {
                    AccountManager.setUser(it)
                    // The second argument is true only when the caller asked for SDK setup and the
                    // loaded user has a non-empty id.
                    onUserProfileLoaded(it, isSetupSdk && !it.userId.isNullOrEmpty())
                }
        }
    }

    suspend fun consumeGift(
        targetUserId: String,
        targetBroadcastId: String,
        prop: VPBProp,
        number: Int = 1
    ): Boolean {
        // Only the prop's id is sent; the repository's Boolean result is returned unchanged.
        return configRepository.consumeGift(targetUserId, targetBroadcastId, prop.id, number)
    }

    fun fetchUserWallet() {
        viewModelScope.launch {
            accountRepository.fetchUserWallet()
                .catch { onUserWalletError(it) }
                .collectLatest { onUserWalletLoaded(it) }
        }

    }

    fun updateAnchorCalledStatus(anchorId: String) {
        viewModelScope.launch {
            // The server's answer is ignored; an error is only printed.
            accountRepository.updateAnchorCallStatus(anchorId)
                .catch {
                    it.printStackTrace()
                }
                .collectLatest {

                }
        }
    }

    fun updateAnchorState(anchorStateMsg: AnchorStateMsg) {
        viewModelScope.launch {
            // Anchors missing from the local cache are left alone. For a cached anchor, only
            // `state` is replaced before the row is written back.
            anchorDao.getAnchorInfo(anchorStateMsg.anchorId)?.apply {
                state = anchorStateMsg.state
                anchorDao.insertAnchorInfo(this)
                AppLogger.log("CallingBell-状态更新1： ${this.userId}${this.userName}-${this.liveState}-${this.state}")
            }

        }
    }

    fun updateLiveState(liveStateMsg: LiveStateMsg) {
        viewModelScope.launch {
            // The fully qualified name calls the package-level `updateLiveState`; an unqualified
            // call would resolve to this member and call itself.
            com.peltador.hot.ui.updateLiveState(liveStateMsg)
        }
    }

    private fun fetchGiftList() {
        // An answer whose gift list is null or empty counts as a failure and is retried.
        fetchConfigWithMaxRetryCount(block = {
            configRepository.fetchGiftConfig()
        }, onSuccess = {
            giftListInfo = it
        }, check = {
            it.giftList?.isNotEmpty() == true
        })
    }


    private fun fetchIabSkuList() {
        AppLogger.log("fetchIabSkuList")
        fetchConfigWithMaxRetryCount(
            block = {
                configRepository.fetchProductList()
            }, onSuccess = {
                AccountManager.iabSkus.clear()
                AccountManager.iabSkus.addAll(it)
                syncGoogleIabSku.value = true
            }
        )
    }

    private fun fetchAnchorPrice() {
        // No callback: the fetch is only retried until the repository returns a non-null value.
        fetchConfigWithMaxRetryCount(block = {
            anchorRepository.fetchAnchorPrice()
        })
    }

    private fun fetchRewardProduct() {
        fetchConfigWithMaxRetryCount(block = {
            accountRepository.fetchReward()
        }, onSuccess = {
            if ((it.countDown ?: 0L) <= 0L) {
                //没有优惠，直接隐藏即可
                Prefs.setHasPurchaseRewardOrExpired(true)
            } else {
                rewardDetail = it.detail
                rewardDetail?.videoUrl?.apply {
                    DownloadManager.preload(this)
                }
                // For example, a `countDown` of 90 gives 90000 ms, with a tick every 1000 ms
                // posting the remaining milliseconds. The earlier timer is cancelled first so that
                // two countdowns never write to the same LiveData.
                val availableReceiveMills = (it.countDown ?: 0L) * 1000
                rewardCountdownTimer?.cancel()
                rewardCountdownTimer = object : CountDownTimer(availableReceiveMills, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        _rewardCountdownLiveData.postValue(millisUntilFinished)
                    }

                    override fun onFinish() {
                        // `setValue` needs the main thread, so the finish step is moved onto
                        // Dispatchers.Main.
                        viewModelScope.launch(Dispatchers.Main) {
                            _rewardCountdownLiveData.value = 0
                            //优惠时间结束，已经不展示了
                            Prefs.setHasPurchaseRewardOrExpired(true)
                        }
                    }
                }.start()
            }
        })
    }

    /**
     * Ends the offer at once; this must be called on the main thread because of `setValue`.
     */
    fun clearRewardProduct() {
        rewardCountdownTimer?.cancel()
        _rewardCountdownLiveData.value = 0
        //优惠时间结束，已经不展示了
        Prefs.setHasPurchaseRewardOrExpired(true)
    }

    private fun fetchSupportConfig() {
        fetchConfigWithMaxRetryCount(block = {
            configRepository.fetchSupportConfig()
        }, onSuccess = { data ->
            if (data.supportType == "WHATSAPP") {
                AccountManager.setWhatsappSupport(data.supportWhatSapp)
                Prefs.whatsappSupport = data.supportWhatSapp
                Prefs.chatSupport = ""
            } else {
                AccountManager.setChatSupport(data.supportMessage)
                Prefs.whatsappSupport = ""
                Prefs.chatSupport = data.supportMessage
            }
            Prefs.supportType = data.supportType
            SupportConfigHandler(data)
        })
    }

    fun fetchPayConfig() {
        fetchConfigWithMaxRetryCount(
            block = {
                configRepository.fetchPayConfig()
            }, onSuccess = { data ->
                AccountManager.setUsingTwoStepPay(data.payTwoStep == "1")
                data.payWays?.apply {
                    AccountManager.setGlobalPaySwitch(this)
                }
                Prefs.isUsingStripe1 =
                    if (AccountManager.shouldUseStripe1()) "true" else "false"

                Prefs.isUsingDoimpay =
                    if (AccountManager.shouldUseDoimPay()) "true" else "false"
                SharedViewModelFetchPayConfig2(data)
            }
        )
    }

    private fun fetchSdkConfig() {
        fetchConfigWithMaxRetryCount(
            block = {
                configRepository.fetchSdkConfig()
            }, onSuccess = SharedViewModelFetchSdkConfig2
        )
    }

    private fun fetchMessageConfig() {
        fetchConfigWithMaxRetryCount(
            block = {
                configRepository.fetchMessageConfig()
            }, onSuccess = {
                val drainageWordsUrl = it.msgConfig.drainageWords
                val sensitiveWordsUrl = it.msgConfig.sensitiveWords
                Prefs.setDrainageWordsUrl(drainageWordsUrl)
                Prefs.setSensitiveWordsUrl(sensitiveWordsUrl)
                DownloadManager
                    .download(drainageWordsUrl, object : DownloadManager.Callback {
                        override fun onSuccess(url: String?, path: String?) {
                            onDownloadWordsSuccess(url, path)
                        }

                        override fun onFailed(url: String?) {
                            AppLogger.log("download failed: $url")
                        }

                    })
                DownloadManager
                    .download(sensitiveWordsUrl, object : DownloadManager.Callback {
                        override fun onSuccess(url: String?, path: String?) {
                            onDownloadWordsSuccess(url, path)
                        }

                        override fun onFailed(url: String?) {
                            AppLogger.log("download failed: $url")
                        }

                    })
            }
        )
    }

    internal fun onDownloadWordsSuccess(url: String?, path: String?) {
        AppLogger.log("onDownloadWordsSuccess: $path")
        val type: String
        // If the URL matches neither stored value, the file is ignored. If both stored URLs are
        // equal, the sensitive-words branch is chosen first.
        when (url) {
            Prefs.getSensitiveWordsUrl2() -> {
                type = "sensitivewords"
            }
            Prefs.getDrainageWordsUrl2() -> {
                type = "drainagewords"
            }
            else -> return
        }
        viewModelScope.launch(Dispatchers.IO) {
            IMKit.getSensitiveWords(path, type)
        }
    }

    private fun fetchLuckyList() {
        fetchConfigWithMaxRetryCount(
            block = {
                fetchLuckyListFromRepository()
            }, check = SharedViewModelFetchLuckyList2
        )
    }

    /**
     * Calls `block` up to `count` times (5 by default) and waits 5000 ms after every failed try,
     * the last one included. A try fails when `block` returns null or `check` rejects the data.
     * For example, success on the third try comes after two waits, about 10 s; if all five tries
     * fail, the loop gives up silently after about 25 s.
     */
    private fun <T> fetchConfigWithMaxRetryCount(
        count: Int = MAX_FETCH_FAIL_COUNT,
        block: suspend () -> T?,
        onSuccess: (T) -> Unit = {},
        check: (T) -> Boolean = { true }
    ) {
        var index = 0
        viewModelScope.launch(Dispatchers.IO) {
            while (index < count) {
                index += 1
                val data = block()
                if (data != null && check(data)) {
                    // LiveData and timers in the callbacks need the main thread
                    withContext(Dispatchers.Main) {
                        onSuccess(data)
                    }
                    return@launch
                }
                delay(DEFAULT_FETCH_CONFIG_FAIL_MILLS)
            }
        }
    }

    fun reportAnchor(
        uid: String,
        type: Int,
        trim: String
    ): Flow<ApiResponse<Any>> {
        return anchorRepository.reportAnchor(uid, type, trim)
    }

    fun updateLiveList() {
        // Must be called on the main thread; as a SingleLiveEvent, the refresh request is meant to
        // be handled once.
        _refreshLiveLiveData.value = true
    }

    suspend fun editMyProfile(
        nick: String?,
        introduce: String?,
        birth: String?,
        avatar: String?,
        gender: String?
    ): ApiResponse<Any?> {
        return accountRepository.updateProfile(nick, introduce, birth, avatar, gender)
    }

    /**
     * Changes the current wallet object in place and saves it; if no wallet is loaded, nothing
     * happens. The returned Job lets callers wait for the save to finish.
     */
    fun updateUserRemainCoins(remainCoins: Long): Job {
        return viewModelScope.launch {
            userWalletLiveData.value?.apply {
                gemsBalance = remainCoins
                accountRepository.saveUserAccount(this)
            }
        }
    }

    fun sendGiftMessage(vpbProp: VPBProp, toUserId: String) {
        // The message carries the current time in milliseconds as a string and the sender taken
        // from `AccountManager.currentUser`.
        AccountManager.currentUser.also { user ->
            val sender = com.live.message.model.User(user.userId, user.userName, user.avatar)
            val timestamp = System.currentTimeMillis().toString()
            val giftMsg = GiftMsg(vpbProp.id, toUserId, timestamp, vpbProp.title, vpbProp.iconUrl, sender)
            IMKit.sendCustomMsg(giftMsg, 129, "gift", toUserId)
        }
    }

    /**
     * The repository's result is not used here.
     */
    private suspend fun fetchMyCalls() {
        accountRepository.fetchMyCalls()
    }

    /**
     * A CountDownTimer is not tied to `viewModelScope`, so it is cancelled by hand; the heartbeat
     * job ends with the scope itself.
     */
    override fun onCleared() {
        rewardCountdownTimer?.cancel()
        rewardCountdownTimer = null
        super.onCleared()
    }

    /**
     * Returns an empty list while the mirrored SKU LiveData has no value.
     */
    val iabSkuList: List<IabSkuEntity>
        get() = _iabSkuListLiveData.value ?: emptyList()

    fun getIabSkuListLiveData(): LiveData<List<IabSkuEntity>?> {
        return _iabSkuListLiveData
    }

    fun getGiftList(): List<VPBProp> {
        return _giftList
    }

    fun getBlurLiveData(): LiveData<String?> {
        return _blurLiveData
    }

    fun getLoadingLiveData(): LiveData<Boolean> {
        return _loadingLiveData
    }

    fun getModuleConfigList(): LiveData<List<ModuleConfig>?> {
        return _moduleConfigList
    }

    fun getRewardCountdownLiveData() : LiveData<Long> {
        return _rewardCountdownLiveData
    }

    /**
     * Must run on the main thread. IM user info is updated only when both the id and the name are
     * non-blank.
     */
    fun setUser(it: User) {
        _userProfileLiveData.value = it
        if (!it.userId.isNullOrBlank() && !it.userName.isNullOrBlank()) {
            IMKit.updateUserInfo(it.userId, it.avatar, it.userName, it.about)
        }
    }

    internal suspend fun heartbeat() {
        // The call state is read each time a heartbeat is sent, so the server sees whether the
        // user was in a call at that moment.
        isHeartbeatBusy = LiveManager.isCallActive()
        accountRepository.heartbeat(isHeartbeatBusy)
            .catch { onHeartbeatError(it) }
            .collectLatest { response ->
                // A banned answer (102) logs the user out.
                onHeartbeatResponse(response)
                if (!response.isSuccess) {
                    return@collectLatest
                }
                // The answer data is turned back into JSON and parsed as `HeartbeatData`; data
                // that does not parse ends this answer's handling.
                val it = JsonHelper.fromJson(JsonHelper.toJson(response.data), HeartbeatData::class.java)
                    ?: return@collectLatest
                if (it.user != null) {
                    // A ban is posted only on a change from not banned to banned; lifting a ban
                    // updates `AccountManager` but posts nothing. The limit flags are on only when
                    // the value is 1.
                    if (AccountManager.isBanned != it.user.isBan) {
                        if (it.user.isBan) {
                            logoutIsBannedLiveData.postValue(it.user.isBan)
                        }
                    }
                    AccountManager.isBanned = it.user.isBan
                    AccountManager.isLimitedCall = it.user.isLimitedCall == 1
                    AccountManager.isLimitedMessage =
                        it.user.isLimitedMessage == 1
                    AccountManager.limitedTime = it.user.limitedTime
                }
                // A null client list is stored as an empty list.
                AccountManager
                    .setReceptionMessages(it.clients ?: mutableListOf<Any>())
                AccountManager.setServerTime(it.now)
            }
    }

    private fun heartbeatLoop() {
        // Cancels any running loop first so that only one heartbeat loop exists. Each round sends
        // a heartbeat, starts the anchor refresh without waiting for it, and then sleeps 60 s.
        heartBearJob?.cancel()
        heartBearJob = viewModelScope.launch(Dispatchers.IO) {
            // The loop ends through cancellation (`logout` cancels the job).
            while (isActive) {
                heartbeat()
                getLiveAnchorInfo()
                delay(60000L) // 1分钟心跳
            }
        }
    }

    private fun getLiveAnchorInfo() {
        // Refreshes, one at a time, each anchor id stored in the live-anchor table; anchors whose
        // detail fetch returns null keep their old row.
        viewModelScope.launch {
            AppDatabase.getInstance().liveAnchorDao().getLiveUserIds().forEach { anchorId ->
                fetchAnchorInfo(anchorId)?.let { info ->
                    AppDatabase.getInstance().liveAnchorDao().updateUserInfo(info, info.userId)
                }
            }
        }
    }

    /**
     * On success the returned user goes both into the profile LiveData and into `AccountManager`.
     * `setUser` calls `setValue`, so this must run on the main thread, as it does when launched
     * from `fetchConfig`.
     */
    internal suspend fun postDeepLink() {
        val referer = Prefs.getReferer2()
        accountRepository.postReferer(referer)
            .catch {
                AppLogger.log("postDeepLink exception: ${it.localizedMessage}")
                AppLogger.logError(it)
            }
            .collectLatest {
                if (it.isSuccess) {
                    JsonHelper.fromJson(JsonHelper.toJson(it.data), User::class.java)?.also { user ->
                        setUser(user)
                        AccountManager.setUser(user)
                    }
                }
            }
    }

    /**
     * Reads the LiveData. After a background `setLoading`, `postValue` delivers the new value
     * later, so this can briefly show the old state while `isLoadingFlag` is already updated.
     */
    val isLoading: Boolean
        get() = _loadingLiveData.value == true

    fun setLoading(loading: Boolean) {
        // Uses `setValue` on the main thread and `postValue` elsewhere, so this can be called from
        // any thread.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            _loadingLiveData.setValue(loading)
        } else {
            _loadingLiveData.postValue(loading)
        }
        isLoadingFlag = loading
    }

    fun handleCustomTimMessage(messageInfo: MessageInfo) {
        AppLogger.log("handleCustomTimMessage: type = ${messageInfo.msgType}")
        // Type 138 raises the official-message flag and reaches the official inbox, with no
        // notification. Its `setValue` needs the main thread.
        if (messageInfo.msgType == 138) {
            _receiveOfficialMsgLiveData.value = true
            imReceiveMessageLiveData.postValue(messageInfo)
            return
        }
        imReceiveMessageLiveData.postValue(messageInfo)

        // A notification needs all of these: notifications are enabled, the type is neither 137
        // nor 131, the message was not sent by this user, and no call is active.
        if (showMessageNotify) {
            if (messageInfo.msgType != 137
                && messageInfo.msgType != 131
                && !messageInfo.isSelf && !LiveManager.isCallActive()
            ) {
                NotificationHelper.show(messageInfo)
            }
        }
    }

    /** What a heartbeat answer carries: the user's ban and limits, reception clients, server time. */
    private class HeartbeatData(val user: User?, val clients: List<Any>?, val now: Long)

    /**
     * These set the defaults for `fetchConfigWithMaxRetryCount`: five tries, with a 5000 ms pause
     * after each failure.
     */
    companion object {
        @Deprecated("not used")
        private const val MAX_FETCH_FAIL_COUNT = 5 // 最大请求数
        @Deprecated("not used")
        private const val DEFAULT_FETCH_CONFIG_FAIL_MILLS = 5000L
    }


}
