/*
 * Wraps the call endpoints of CallApi in suspend functions. The robot, cancel and hangup calls
 * only log the server reply. The auto-call and create-call calls turn failures into null or an
 * error ApiResponse rather than throwing. endChat instead hands back a cold flow that sends its
 * request on the IO dispatcher only when collected.
 */
package com.peltador.hot.repository

import app.api.CallApi
import com.peltador.hot.data.entity.FakeVideo
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.call.CallChannelInfo
import com.peltador.hot.data.model.call.CallEndBean
import com.peltador.hot.database.AppDatabase
import com.peltador.hot.util.AppLogger as LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CallRepository(
    private val api: CallApi,
    db: AppDatabase,
) {
    /**
     * 挂断机器人电话
     */
    suspend fun hangupRobot(fakeVideoEntity: FakeVideo) {
        val response = api.hangupRobot(fakeVideoEntity.userId)
        LogUtil.d("response$response")
    }

    /**
     * 取消创建通话
     */
    suspend fun cancelCall(channelId: String) {
        val response = api.cancelCall(channelId)
        LogUtil.d("response$response")
    }

    /**
     * 1V1自动打电话
     */
    suspend fun aibCallAnchor(): AnchorInfo? {
        return try {
            val response = api.autoCall()
            // The result is null when the request is not successful, when data is missing, or when
            // the anchor's userId is blank, so callers need to check only for null.
            if (response.isSuccess) {
                val anchorInfo = response.data
                if (anchorInfo != null && anchorInfo.userId.isNotBlank()) {
                    anchorInfo
                } else null
            } else null
        } catch (e: Exception) {
            LogUtil.e(e)
            null
        }
    }

    /**
     * 结束通话
     */
    suspend fun endChat(channelId: String, endCallType: Int): Flow<CallEndBean?> {
        // Each collect sends a new request, and request errors reach the collector because nothing
        // here catches them.
        return flow {
            val response = api.endCall(channelId,endCallType)
            val endReport = response.data
            emit(endReport)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 接听机器人电话
     */
    suspend fun answerRobot(fakeVideoEntity: FakeVideo) {
        val response = api.acceptRobot(fakeVideoEntity.userId)
        LogUtil.d("response$response")
    }

    /**
     * 通话拨打
     *
     * @param anchorId  被呼叫用户id
     * @param callType 返回拨打状态类型
     */
    suspend fun createCall(anchorId: Int,callType:Int): ApiResponse<CallChannelInfo> {
        return try {
            // After 15 seconds withTimeout throws TimeoutCancellationException, an Exception, so
            // the catch below returns it as an error response.
            withTimeout(15_000) {
                val result = api.createCall(anchorId, callType)
                result
            }
        }catch (e: Exception){
            ApiResponse.createError(e)
        }

    }

    fun getApi() = api
}
