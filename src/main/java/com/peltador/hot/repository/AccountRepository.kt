/*
 * Serves account data by pairing a remote user API with the local database: sign-in, profile,
 * wallet, follows, call history, blacklist and called-anchor records. Most single-shot calls are
 * cold flows moved to Dispatchers.IO, so the request runs only when collected; failures reach the
 * collector as a RuntimeException. The paging methods feed Pager from a database paging source.
 * The follows and call-history pagers add a NetworkAndLocalPagingDataSource mediator whose
 * clearData, getRemoteData and insertData overrides refill those tables. fetchMyCalls and
 * updateAnchorCallStatus write the same pair of records: a CalledAnchorId row plus the called flag
 * on AnchorInfo.
 */
package com.peltador.hot.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.api.UserApi
import app.util.DeviceIdHelper as DeviceUtils
import app.nav.directions.AppContextHolder
import com.peltador.hot.R
import com.peltador.hot.data.entity.FakeScript
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.CalledAnchorId
import com.peltador.hot.data.model.api.AliyunSTSResponse
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.call.VideoHistoryInfo
import com.peltador.hot.data.model.config.SdkResult
import com.peltador.hot.data.model.user.Balance
import com.peltador.hot.data.model.user.CallCard
import com.peltador.hot.data.model.user.LoginModel
import com.peltador.hot.data.model.user.RewardModel
import com.peltador.hot.data.model.user.User
import com.peltador.hot.data.model.user.UserAccount
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.ui.base.NetworkAndLocalPagingDataSource
import com.peltador.hot.ui.base.NetworkPagingDataSource
import com.google.firebase.auth.FirebaseUser
import com.peltador.hot.util.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AccountRepository(
    private val api: UserApi,
    private val db: AppDatabase
) {

    /**
     * 仅使用设备 id 登录
     */
    fun testLogin(): Flow<LoginModel> = flow {
        // Signs in with only the device identifier as thirdId on the "udid" channel; every other
        // identity field is null.
        val response = api.authenticate(
            accessToken = null,
            nonce = null,
            userName = null,
            phone = null,
            avatar = null,
            email = null,
            thirdId = DeviceUtils.getUdid(),
            sdkResult = "",
            loginChannel = "udid",
        )
        // A success flag alone is not enough: a successful response with null data also throws.
        if (response.isSuccess && response.data != null) {
            emit(response.data!!)
        } else {
            // Falls back to the localized sign_in_failed text when the server sends no message.
            throw RuntimeException(response.msg ?: AppContextHolder.context.getString(R.string.sign_in_failed))
        }
    }.flowOn(Dispatchers.IO)

    fun loginWithFirebaseUser(
        platform: String,
        user: FirebaseUser,
        resultToken: String,
        accessToken: String
    ): Flow<LoginModel> = flow {
        // The Firebase uid is sent both as accessToken and as thirdId, and resultToken goes in
        // nonce. A null photoUrl is sent as an empty avatar.
        val response: ApiResponse<LoginModel> = api.authenticate(
            accessToken = user.uid,
            nonce = resultToken,
            userName = user.displayName ?: "",
            phone = user.phoneNumber ?: "",
            avatar = user.photoUrl?.let {
                // For a photo URL P and token T the avatar becomes "P?height=500&access_token=T".
                String.format(
                    "%s?height=500&access_token=%s",
                    it,
                    accessToken
                )
            } ?: "",
            email = user.email ?: "",
            thirdId = user.uid,
            sdkResult = "",
            loginChannel = platform,
        )
        if (response.isSuccess && response.data != null) {
            emit(response.data!!)
        } else {
            throw RuntimeException(response.msg ?: AppContextHolder.context.getString(R.string.sign_in_failed))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns null both for a failed response and for any thrown exception; only the exception is
     * logged.
     */
    suspend fun fetchReward(): RewardModel? = try {
        val response = api.getReward(2)
        if (response.isSuccess) {
            response.data
        } else {
            null
        }
    } catch (e: Exception) {
        AppLogger.e(e)
        null
    }

    /**
     * Hands back the raw response; callers must check isSuccess themselves.
     */
    suspend fun fetchBalance(uid: String): ApiResponse<Balance> {
        return api.getOnCams(uid)
    }

    /**
     * 拉取所有通话过的用户 id，并同步到本地库
     */
    suspend fun fetchMyCalls(): List<String> {
        // Pages of 20 are requested until the collected count reaches the server's totalSize.
        val list = mutableListOf<String>()
        var page = 1
        var pageSize = 20
        val response = api.getCallUsers(page, pageSize)
        // A failed first page returns an empty list and leaves the database untouched.
        if (!response.isSuccess) {
            return list
        }
        // An empty first page skips the loop but still runs the clear below, so the local table
        // ends up empty.
        if (!response.isEmpty) {
            val totalSize = response.data?.totalSize ?: 0
            list.addAll(response.data?.items?.map {
                it?.userId ?: ""
            } ?: emptyList())
            // Example: with totalSize 45, page 1 gives 20 ids, page 2 gives 40 and page 3 gives
            // 45, which ends the loop.
            while (totalSize > list.size) {
                page++
                val response = api.getCallUsers(page, pageSize)
                val items = response.data?.items
                // A failure on a later page returns the partial list and skips the database sync,
                // so the old rows stay.
                if (!response.isSuccess) return list
                // Stops when the server has no more items even if totalSize claims more, which
                // prevents an endless loop.
                if (items.isNullOrEmpty()) break
                list.addAll(items.map {
                    it?.userId ?: ""
                })
            }
        }
        // The table is cleared and refilled so it mirrors the server list. setCalled is only ever
        // given true, so AnchorInfo rows for anchors no longer listed keep their called flag.
        AppDatabase.getInstance().calledAnchorIdDao().deleteAllCalledAnchors()
        list.forEach {
            AppDatabase.getInstance().calledAnchorIdDao().insertCalledAnchor(CalledAnchorId(it))
            AppDatabase.getInstance().anchorInfoDao().setCalled(it, true)
        }
        return list
    }

    fun followsPaging(): Flow<PagingData<AnchorInfo>> {
        return Pager(
            config = PagingConfig(30, initialLoadSize = 30),
            pagingSourceFactory = {
                db.anchorInfoDao().getFollowsPagingSource()
            },
            remoteMediator = object : NetworkAndLocalPagingDataSource<AnchorInfo>(
                keyName = "anchor_followed_list"
            ) {
                // A refresh drops only the anchor rows of type "Follow".
                override suspend fun clearData() {
                    db.anchorInfoDao().deleteByType("Follow")
                }

                override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<AnchorInfo>> {
                    // This API takes page size first and page second; a null page key means the
                    // first page.
                    return api.getFollowAnchors(30, page ?: 1)
                }

                override suspend fun insertData(list: List<AnchorInfo>, loadType: Int) {
                    // 保存之前更新一下视频的价格信息
                    for (anchor in list) {
                        // A locally stored price overrides the server's videoChatPrice; anchors
                        // without one keep the server value.
                        val price = db.priceDao().getPriceByUid(anchor.userId)
                        if (price != null) {
                            anchor.videoChatPrice = price
                        }
                    }
                    db.anchorInfoDao()
                        .insertAnchorInfos(list)
                }

            }
        ).flow
    }

    /**
     * true = 不打扰，false 反
     */
    suspend fun updateOnlineStatus(enable: Boolean): ApiResponse<Any> {
        return api.setDoNotDisturb(if (enable) "ON" else "OFF")
    }

    /**
     * Failures throw with errorMsg and have no localized fallback, unlike the sign-in flows above.
     */
    fun loginWithPassword(username: String, pwd: String): Flow<LoginModel> = flow {
        val response = api.login(
            username,
            pwd,
            "59")
        if (response.isSuccess && response.data != null) {
            emit(response.data!!)
        } else {
            throw RuntimeException(response.errorMsg)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun fetchBalanceInfo(uid: String) = api.getIntroductions(uid)

    /**
     * Yields null when the response has no data; the success flag is not checked.
     */
    suspend fun getUserImSig() = api.getTencentSig().data?.timSig


    suspend fun heartbeat(busy: Boolean) = flow {
        // A busy state is reported as 2 and an idle one as 1; the raw response is emitted
        // unchecked.
        emit(api.heartbeat(if (busy) 2 else 1))
    }.flowOn(Dispatchers.IO)

    suspend fun uploadToken(token: String): Flow<ApiResponse<Any>> {
        return flow {
            emit(api.uploadDeviceToken(token))
        }.flowOn(Dispatchers.IO)
    }

    fun fetCallHistoryPaging(): Flow<PagingData<VideoHistoryInfo>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20, initialLoadSize = 20
            ), pagingSourceFactory = {
                db.videoHistoryDao().getVideoHistoryPaged()
            }, remoteMediator = object : NetworkAndLocalPagingDataSource<VideoHistoryInfo>(
                keyName = "video_history_list"
            ) {
                override suspend fun clearData() {
                    db.videoHistoryDao().deleteAllVideoHistory()
                }

                override suspend fun getRemoteData(page: Int?): ApiResponse<ListItemData<VideoHistoryInfo>> {
                    // Unlike the follows API, page comes first and size second here.
                    return api.getCallHistory(page ?: 1, 20)
                }

                override suspend fun insertData(list: List<VideoHistoryInfo>, loadType: Int) {
                    // History entries whose caller is in the reported-user table are dropped
                    // before saving, so they never reach the paging source.
                    val reportedIds=db.reportDao().getReportedUserIds()
                    val history = list.filter { it.callUserInfo?.userId !in reportedIds }
                    db.videoHistoryDao().insertVideoHistory(history)
                }
            }
        ).flow
    }


    suspend fun fetchUserProfile(): Flow<User> = flow {
        val response = api.getProfile()
        if (response.isSuccess && response.data != null) {
            emit(response.data!!)
        } else {
            // An empty profile or a failed response both surface as a RuntimeException carrying
            // errorMsg.
            throw RuntimeException(response.errorMsg)
        }
    }.flowOn(Dispatchers.IO)

    fun getBlackUserList(): Flow<PagingData<User>> {
        return Pager(
            config = PagingConfig(10, initialLoadSize = 10),
            pagingSourceFactory = {
                object : NetworkPagingDataSource<User>() {
                    override suspend fun getData(params: PagingSource.LoadParams<Int>): ListItemData<User> {
                        val response = api.getBlacklists(
                            params.key ?: 1,
                            params.loadSize
                        )
                        // A failed response with no data yields an empty ListItemData, so an error
                        // looks to the pager like the end of the list.
                        return response.data ?: ListItemData()
                    }
                }
            }
        ).flow
    }


    suspend fun fetchUserWallet(): Flow<UserAccount?> = flow {
        // Emits the wallet data even when the request failed, which can be null.
        emit(api.getBalance().data)
    }.flowOn(Dispatchers.IO)


    fun fetchOnlineFriends(pageSize: Int): Flow<List<User>> {
        return flow {
            // Only the first page is fetched; pageSize alone controls how many friends come back.
            val onlineFriends = api.getFollows(pageSize, 1)
            val list = onlineFriends.data?.items ?: emptyList()
            if (onlineFriends.isSuccess) {
                // Reported users are filtered out locally before emitting.
                val reportedIds = db.reportDao().getReportedUserIds()
                emit(
                    value = list.filter {
                        it.userId !in reportedIds
                    })
            } else {
                throw  RuntimeException(onlineFriends.errorMsg)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateProfile(
        avatar: String?,
        userName: String?,
        gender: String?,
        birthday: String?,
        intro: String?,
    ): ApiResponse<Any> {
        val map = HashMap<String, String>()
        // Only fields that are non-null and non-empty are sent, so an empty string cannot clear a
        // field; with none set, an empty map is still posted.
        if (userName.isNullOrEmpty().not()) {
            map["username"] = userName!!
        }
        if (gender.isNullOrEmpty().not()) {
            map["gender"] = gender!!
        }
        if (birthday.isNullOrEmpty().not()) {
            map["birthday"] = birthday!!
        }
        if (intro.isNullOrEmpty().not()) {
            map["intro"] = intro!!
        }
        if (avatar.isNullOrEmpty().not()) {
            map["avatar"] = avatar!!
        }
        return api.updateProfile(map)
    }

    suspend fun getOssResponse(): AliyunSTSResponse? {
        // Returns null whenever the response carries no data, whatever its success flag.
        return api.getAliyunSts().data
    }

    suspend fun saveUserAccount(account: UserAccount) {
        // Persists the account locally through the key-value table; there is no network call.
        db.keyValueDao().saveUserAccount(account)
    }

    suspend fun postReferer(deepLink: String): Flow<ApiResponse<Any>> {
        return flow {
            // The deep link is forwarded as-is and the raw response is emitted without a success
            // check.
            val response = api.rewardReferral(deepLink)
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchFakeScripts(): ApiResponse<ListItemData<FakeScript>> {
        return api.getSpeechScripts()
    }

    fun fetchMyCallCards(): Flow<ApiResponse<ListItemData<CallCard>>>  = flow {
        emit(api.getCallCards())
    }.flowOn(Dispatchers.IO)

    /**
     * 记录已通话的主播：写入已通话表并标记主播信息
     */
    fun updateAnchorCallStatus(anchorId: String): Flow<Unit> = flow {
        // Writes the same two records that fetchMyCalls writes for each id. Unit is emitted only
        // after both writes finish, so a collector knows the local state is updated.
        db.calledAnchorIdDao().insertCalledAnchor(CalledAnchorId(anchorId))
        db.anchorInfoDao().setCalled(anchorId, true)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

}
