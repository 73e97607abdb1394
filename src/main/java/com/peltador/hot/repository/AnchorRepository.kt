/*
 * Sits between the AnchorApi network calls and the AppDatabase DAOs for anchor profiles, photo and
 * video lists, prices, call-room tokens, and follow, report, block and like actions. Most reads
 * try the local table first, then call the network and write successful results back. Two helpers
 * enrich an AnchorInfo in place: applyCalledFlag from the called-anchor table, and
 * updateAnchorPrice from the price table, which only changes something after fetchAnchorPrice has
 * stored prices. Flow-returning methods throw RuntimeException for the collector to handle and run
 * upstream on Dispatchers.IO. Suspend methods catch errors, log them, and return null, an empty
 * list or false.
 */
package com.peltador.hot.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.data.model.anchor.UserClickLikeResponse
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.call.LiveRoomData
import com.peltador.hot.data.model.live.LiveAnchorInfo
import com.peltador.hot.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout
import app.api.AnchorApi
import com.peltador.hot.util.AppLogger

/**
 * Both properties are public, and the class passes itself to LiveAnchorDataSource.
 */
class AnchorRepository(
    val api: AnchorApi,
    val db: AppDatabase
) {

    /**
     * 拉取匹配主播列表
     */
    fun fetchBottleList(page: Int, pageSize: Int): Flow<List<MatchAnchorInfo>> = flow {
        // A 15-second timeout throws TimeoutCancellationException, which is not caught here and
        // reaches the collector.
        val response = withTimeout(15000) {
            api.getAnchorIntroductions(page, pageSize)
        }
        val data = response.data?.items
        // An empty or missing list also counts as failure, so a successful response with no items
        // still throws.
        if (response.isSuccess && data != null && data.isNotEmpty()) {
            emit(data)
        } else {
            throw RuntimeException(response.errorMsg)
        }
    }.flowOn(Dispatchers.IO)

    // 针对分页
    suspend fun getOnCamList(page: Int, pageSize: Int): List<MatchAnchorInfo> {
        // Failure, an exception and an empty page all return an empty list, so callers cannot tell
        // the end of the data from an error.
        try {
            val resp = api.getOnCamAnchors(page, pageSize)
            if (resp.isSuccess && !resp.data?.items.isNullOrEmpty()) {
                return resp.data?.items ?: emptyList()
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
        return emptyList()
    }

    /**
     * Asks for page 1 of up to 10 photos and caches them only when the response succeeded and is
     * not empty. The raw response is returned either way, so the caller must check isSuccess
     * itself.
     */
    suspend fun fetchAnchorAlbum(uid: String): ApiResponse<ListItemData<AnchorMediaInfo>> {
        val response = api.getUserAlbums(uid, "photo", 1, 10)
        if (response.isSuccess && !response.isEmpty) {
            db.anchorMediaInfoDao().insertMediaInfos(response.data?.items ?: emptyList())
        }
        return response
    }
    /**
     * Same pattern as the photo list, but for page 1 of up to 20 videos.
     */
    suspend fun fetchAnchorVideo(uid: String): ApiResponse<ListItemData<AnchorMediaInfo>> {
        val response = api.getUserAlbumMedia(uid, "video", 1, 20)
        if (response.isSuccess && !response.isEmpty) {
            db.anchorMediaInfoDao().insertMediaInfos(response.data?.items ?: emptyList())
        }
        return response
    }


    // 获取主播信息 优先从数据库,网络，更新数据库
    suspend fun fetchAnchorInfoByDBOrNetwork(newUid: String): AnchorInfo? {
        // A cached row is returned as it is, with no network refresh and without applying the
        // called flag or the price.
        val dbInfo = db.anchorInfoDao().getAnchorInfo(newUid)
        if (dbInfo != null) return dbInfo
        val response = api.getUser(newUid)
        val data = response.data
        if (response.isSuccess && data != null) {
            db.anchorInfoDao().insertAnchorInfo(data)
            // The insert has already run, so isCalled is set only on the returned object, not on
            // the stored row.
            applyCalledFlag(data)
            return data
        }
        return null
    }

    /**
     * 获取房间数据，roomId 和 token 均不为空时才返回
     */
    suspend fun fetchRoomData(uid: String): LiveRoomData? {
        return try {
            val response = api.getVideoToken(uid)
            val data = response.data
            // Both fields must be non-null and non-empty; for example, a valid roomId with token
            // "" yields null.
            if (response.isSuccess && data?.roomId?.isNotEmpty() == true && data.token?.isNotEmpty() == true) {
                return data
            } else {
                null
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }


    /**
     * 主播详情
     * 1.本地主播信息表获取匹配uid的信息
     * 2.到服务器，同步网络信息
     * 3. 补充价格和已通话标记后再发送主播信息
     */
    fun fetchAnchorDetailFlow(anchorId: String): Flow<AnchorInfo> = flow {
        // 1️⃣ 先读本地数据库
        val localInfo = db.anchorInfoDao().getAnchorInfo(anchorId)
        // Reads the called-anchor table through the AppDatabase.getInstance() singleton rather
        // than the injected db.
        val appDatabase = AppDatabase.getInstance()
        val calledAnchorDaoId = appDatabase.calledAnchorIdDao().getCalledAnchorById(anchorId)
        // A called anchor is marked both on the in-memory local copy and on the stored row through
        // setCalled.
        if (calledAnchorDaoId != null){
            localInfo?.isCalled = true
            db.anchorInfoDao().setCalled(anchorId,true)
        }
        if (localInfo != null) {
            // The flow can emit twice, cached data first and then network data. If the network
            // step fails, the collector has already received the local value before the exception.
            emit(localInfo)
        }

        // 2️⃣ 网络请求
        val response = api.getUser(anchorId)
        val networkInfo = response.data
        if (!response.isSuccess || networkInfo == null) {
            throw RuntimeException(response.errorMsg)
        }

        // 3️⃣ 补充价格与通话标记
        val anchorInfoWithPrice = updateAnchorPrice(networkInfo)
        applyCalledFlag(anchorInfoWithPrice)
        emit(anchorInfoWithPrice)
    }.flowOn(Dispatchers.IO)


    suspend fun fetchAnchorInfo(uid: String): ApiResponse<AnchorInfo> {
        val response = api.getUser(uid)
        val data = response.data
        if (response.isSuccess && data != null) {
            db.anchorInfoDao().insertAnchorInfo(data)
            // applyCalledFlag mutates the same object held in response.data, so the returned
            // response carries isCalled.
            applyCalledFlag(data)
        }
        return response
    }

    /**
     * videoChatPrice is replaced only when a stored price exists for this userId. The same
     * instance is returned.
     */
    suspend fun updateAnchorPrice(anchorInfo: AnchorInfo): AnchorInfo {
        val price = db.priceDao().getPriceByUid(anchorInfo.userId)
        if (price != null) {
            anchorInfo.videoChatPrice = price
        }
        return anchorInfo
    }

    /**
     * 从服务器拉取并更新到本地数据库
     */
    suspend fun fetchAnchorFromRemote(uid: String): AnchorInfo? {
        return try {
            // TimeoutCancellationException is an Exception subclass, so a timeout after 7 seconds
            // falls into the catch below and returns null.
            val resp = withTimeout(7000) {
                api.getUser(uid)
            }
            if (!resp.isSuccess) {
                null
            } else {
                val remote = resp.data
                if (remote != null) {
                    // A success with null data returns null without writing anything.
                    applyCalledFlag(remote)
                    db.anchorInfoDao().insertAnchorInfo(remote)
                }
                remote
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }

    suspend fun fetchAnchorDetailSync(uid: String): AnchorInfo? {
        val local = db.anchorInfoDao().getAnchorInfo(uid)
        if (local != null) {
            // The local path applies the called flag but does not merge the price.
            applyCalledFlag(local)
            return local
        }
        return try {
            val response = api.getUser(uid)
            // Null data returns null even before the success check.
            val remote = response.data ?: return null
            if (!response.isSuccess) return null
            val merged = updateAnchorPrice(remote)
            applyCalledFlag(merged)
            db.anchorInfoDao().insertAnchorInfo(merged)
            merged
        } catch (e: Exception) {
            AppLogger.logException(e)
            null
        }
    }

    /**
     * Only ever sets isCalled to true; it never clears an existing true value.
     */
    suspend fun applyCalledFlag(anchorInfo: AnchorInfo): AnchorInfo {
        val calledAnchor = db.calledAnchorIdDao().getCalledAnchorById(anchorInfo.userId)
        return if (calledAnchor != null) {
            anchorInfo.isCalled = true
            anchorInfo
        } else {
            anchorInfo
        }
    }

    /**
     * 分页直播主播
     */
    fun fetchLiveAnchorFlow(): Flow<PagingData<LiveAnchorInfo>> {
        // LiveAnchorDataSource acts as the RemoteMediator that loads remote pages, while the pages
        // shown come from getAllLiveInfoPaged. Both the page size and the first load are 10 items.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                initialLoadSize = 10
            ),
            remoteMediator = LiveAnchorDataSource(this),
            pagingSourceFactory = {
                db.liveAnchorDao().getAllLiveInfoPaged()
            }
        ).flow
    }


    /**
     * 拉取主播价格并缓存到本地
     */
    suspend fun fetchAnchorPrice() {
        try {
            val resp = api.getAnchorPrices()
            val data = resp.data?.items ?: emptyList()
            // All prices are stored first, then each anchor row gets its price, so cached profiles
            // and later updateAnchorPrice calls agree. An empty item list changes nothing.
            if (resp.isSuccess) {
                db.priceDao().insertAnchorPrices(data)
                data.forEach { price ->
                    db.anchorInfoDao().updatePrice(price.uid, price.price)
                }
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
        }
    }

    /**
     * 关注/取消关注某个用户
     */
    suspend fun followAnchor(followed: Boolean, uid: String): Boolean {
        return try {
            // followed=true calls follow and false calls unfollow. The local row changes only when
            // the server reports success.
            val response = if (followed) api.followUser(uid) else api.unfollowUser(uid)
            if (response.isSuccess) {
                if (followed) {
                    db.anchorInfoDao().markFollowed(uid)
                } else {
                    db.anchorInfoDao().markUnfollowed(uid)
                }
            }
            response.isSuccess
        } catch (e: Exception) {
            AppLogger.logException(e)
            false
        }
    }
    fun reportAnchor(uid: String, chooseItem: Int, trim: String): Flow<ApiResponse<Any>> = flow {
        // Clears all video history before the report is sent, so the history is gone even if
        // reportUser throws or fails.
        db.videoHistoryDao().deleteAllVideoHistory()
        val response = api.reportUser(uid, chooseItem, trim)
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun blockAnchor(uid: String): Flow<ApiResponse<Any>> = flow {
        // Nothing is changed locally; the raw response is emitted for the caller to inspect.
        val response = api.blacklistUser(uid)
        emit(response)
    }.flowOn(Dispatchers.IO)

    fun unblockUser(userId: String): Flow<Boolean> = flow {
        val response = api.unblacklistUser(userId)
        if (response.isSuccess) {
            // On success, removes local report records for that user id.
            db.reportDao().deleteReportByUid(userId)
        }
        emit(response.isSuccess)
    }.flowOn(Dispatchers.IO)

    suspend fun likeAnchorByUid(uid: String): UserClickLikeResponse? {
        return try {
            // Returns data even when isSuccess is false; exceptions give null and are not logged.
            api.likeUser(uid).data
        } catch (e: Exception) {
            null
        }
    }

    fun likeAnchor(uid: String): Flow<UserClickLikeResponse> = flow {
        val response = api.likeUser(uid)
        val data = response.data
        // Any failure, or success without data, throws with errorMsg to the collector.
        if (response.isSuccess && data != null) {
            emit(data)
        } else {
            throw RuntimeException(response.errorMsg)
        }
    }.flowOn(Dispatchers.IO)

}
