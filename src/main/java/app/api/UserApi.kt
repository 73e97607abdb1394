package app.api

import com.peltador.hot.data.entity.FakeScript
import com.peltador.hot.data.model.anchor.AnchorInfo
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

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * 获取用户福利数据
     *
     * @param rewardType 福利类型
     * @return ApiResponse<RewardModel> 接口响应结果，Body为RewardModel
     */
    @GET("/reward")
    suspend fun getReward(@Query("rewardType") rewardType: Int): ApiResponse<RewardModel>


    /**
     * 获取用户账户数据
     *
     * @return ApiResponse<UserAccount> 接口响应结果，Body为UserAccount
     */
    @GET("/my/balance")
    suspend fun getBalance(): ApiResponse<UserAccount>

    /**
     * 获取和自己通话过的的主播列表
     *
     * @param page 页码
     * @param pageSize 每页条目数
     * @return ApiResponse<ListItemData<User>> 接口响应结果，Body为ListItemData<User>
     */
    @GET("/my/callusers")
    suspend fun getCallUsers(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<User>>

    /**
     * @param uid 用户ID
     * @return ApiResponse<Balance> 接口响应结果，Body为Balance
     */
    @FormUrlEncoded
    @POST("/my/oncams")
    suspend fun getOnCams(@Field("uid") uid: String): ApiResponse<Balance>

    /**
     * 获取用户个人信息
     *
     * @return ApiResponse<User> 接口响应结果，Body为User
     */
    @GET("/my/profile")
    suspend fun getProfile(): ApiResponse<User>

    /**
     * 登录接口
     *
     * @param account 账户名
     * @param password 密码
     * @param appId 应用ID
     */
    @FormUrlEncoded
    @POST("/account/login")
    suspend fun login(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("appId") appId: String
    ): ApiResponse<LoginModel>

    /**
     * 获取用户卡片列表
     *
     * @return ApiResponse<ListItemData<CallCard>> 接口响应结果，Body为ListItemData<CallCard>
     */
    @GET("my/callcards")
    suspend fun getCallCards(): ApiResponse<ListItemData<CallCard>>

    /**
     * 更新用户资料
     *
     * @param params 包含需要更新的字段和值的哈希映射
     */
    @FormUrlEncoded
    @POST("/my/profile")
    suspend fun updateProfile(@FieldMap params: HashMap<String, String>): ApiResponse<Any>

    /**
     * 提交设备推送 token
     *
     * @param token 设备token，用于消息推送
     * @return ApiResponse<Any> 接口响应结果
     */
    @FormUrlEncoded
    @POST("/device/token")
    suspend fun uploadDeviceToken(@Field("token") token: String): ApiResponse<Any>

    /**
     * 设置不打扰
     *
     * @param switch 开关状态
     * @return ApiResponse<Any>
     */
    @FormUrlEncoded
    @POST("/donotdisturb")
    suspend fun setDoNotDisturb(@Field("switch") switch: String): ApiResponse<Any>

    /**
     * 获取关注/被关注列表
     *
     * @param pageSize 每页条目数
     * @param state 分类
     * @return ApiResponse<ListItemData<User>> 接口响应结果，Body为ListItemData<User>
     */
    @GET("my/follows")
    suspend fun getFollows(
        @Query("pagesize") pageSize: Int,
        @Query("state") state: Int
    ): ApiResponse<ListItemData<User>>

    /**
     * 客户端向服务端发送心跳
     * @param state 客户端状态
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/account/heartbeat")
    suspend fun heartbeat(@Field("state") state: Int): ApiResponse<Any>

    /**
     * 服务端使用第三方登录信息的唯一性ID检查用户信息
     * @param accessToken 唯一ID
     * @param nonce 登录Token
     * @param userName 用户昵称
     * @param phone 用户的电话号码
     * @param avatar 用户头像路径
     * @param email 邮箱
     * @param thirdId 设备ID
     * @param sdkResult 登录密码
     * @param loginChannel 平台
     * @return ApiResponse<LoginModel> 接口响应结果，Body为LoginModel
     */
    @FormUrlEncoded
    @POST("/account/authenticate")
    suspend fun authenticate(
        @Field("uid") accessToken: String?,
        @Field("access_token") nonce: String?,
        @Field("diplayname") userName: String?,
        @Field("phonenumber") phone: String?,
        @Field("photourl") avatar: String?,
        @Field("email") email: String?,
        @Field("udid") thirdId: String?,
        @Field("password") sdkResult: String?,
        @Field("platform") loginChannel: String?
    ): ApiResponse<LoginModel>


    /**
     * 获取阿里云服务器的STS配置信息
     *
     * @return ApiResponse<AliyunSTSResponse>
     */
    @GET("/aliyun/sts")
    suspend fun getAliyunSts(): ApiResponse<AliyunSTSResponse>

    /**
     * 用户介绍过的好友列表
     *
     * @param uid 用户id
     * @return ApiResponse<Balance>
     */
    @FormUrlEncoded
    @POST("/my/introductions")
    suspend fun getIntroductions(@Field("uid") uid: String): ApiResponse<Balance>

    /**
     * 获取用户和主播视频电话详情
     *
     * @param pageSize 每页条目数
     * @param page 页码
     * @return ApiResponse<ListItemData<VideoHistoryInfo>> 接口响应结果，Body为ListItemData<VideoHistoryInfo>
     */
    @GET("/my/calls")
    suspend fun getCallHistory(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<VideoHistoryInfo>>

    /**
     * 获取机器人统一话术
     *
     * @return ApiResponse<ListItemData<FakeScript>> 接口响应结果，Body为ListItemData<FakeScript>
     */
    @GET("robot/aiam/speechs")
    suspend fun getSpeechScripts(): ApiResponse<ListItemData<FakeScript>>

    /**
     * 获取自己的关注主播列表
     *
     * @param pageSize 每页条目数
     * @param page 页码
     * @return ApiResponse<ListItemData<AnchorInfo>> 接口响应结果，Body为ListItemData<AnchorInfo>
     */
    @GET("my/follows")
    suspend fun getFollowAnchors(
        @Query("pagesize") pageSize: Int,
        @Query("p") page: Int
    ): ApiResponse<ListItemData<AnchorInfo>>

    /**
     * 用户行为：奖励推荐
     *
     * @param params 奖励参数
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/firebase/rewarded-referral")
    suspend fun rewardReferral(@Field("params") params: String): ApiResponse<Any>

    /**
     * 获取自己的黑名单列表
     *
     * @param pageSize 每页条目数
     * @param page 页码
     * @return ApiResponse<ListItemData<User>> 接口响应结果，Body为ListItemData<User>
     */
    @GET("/my/blacklists")
    suspend fun getBlacklists(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<User>>

    /**
     * 获取腾讯TLS签名
     *
     * @return ApiResponse<SdkResult> 接口响应结果，Body为SdkResult
     */
    @GET("/tencent/tlssig")
    suspend fun getTencentSig(): ApiResponse<SdkResult>

}
