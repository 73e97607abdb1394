package app.api

import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.call.CallChannelInfo
import com.peltador.hot.data.model.call.CallEndBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface CallApi {

    /**
     * 机器人接听视频电话
     *
     * @param robotId 机器人ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/robot/vv/accept")
    suspend fun acceptRobot(@Field("robotid") robotId: String): ApiResponse<Any>

    /**
     * 机器人挂断视频电话
     *
     * @param robotId 机器人ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/robot/vv/hangup")
    suspend fun hangupRobot(@Field("robotid") robotId: String): ApiResponse<Any>

    /**
     * 用户取消呼叫
     *
     * @param channel 视频通道ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/chat/video/cancel")
    suspend fun cancelCall(@Field("channel") channel: String): ApiResponse<Any>

    /**
     * 结束视频通话
     *
     * @param channel 视频通道ID
     * @param type 挂断类型
     * @return ApiResponse<CallEndBean> 接口响应结果，Body为CallEndBean
     */
    @FormUrlEncoded
    @POST("/chat/video/end")
    suspend fun endCall(
        @Field("channel") channel: String,
        @Field("type") type: Int
    ): ApiResponse<CallEndBean>

    /**
     * 模拟[主播]对用户自动发起视频
     *
     * @return ApiResponse<AnchorInfo> 接口响应结果，Body为AnchorInfo
     */
    @GET("/chat/video/autocall")
    suspend fun autoCall(): ApiResponse<AnchorInfo>

    /**
     * 创建视频电话
     *
     * @param uid 视频通话对端用户的ID
     * @param raiseType 发起视频通话的类型
     * @return ApiResponse<CallChannelInfo> 接口响应结果，Body为CallChannelInfo
     */
    @FormUrlEncoded
    @POST("/chat/video/call")
    suspend fun createCall(
        @Field("uid") uid: Int,
        @Field("raise_type") raiseType: Int,
        @Field("type") type: Int = 5
    ): ApiResponse<CallChannelInfo>
}
