package app.api

import com.peltador.hot.data.model.anchor.Anchor
import com.peltador.hot.data.model.anchor.AnchorInfo
import com.peltador.hot.data.model.anchor.AnchorMediaInfo
import com.peltador.hot.data.model.anchor.AnchorPrice
import com.peltador.hot.data.model.anchor.MatchAnchorInfo
import com.peltador.hot.data.model.anchor.UserClickLikeResponse
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.call.LiveRoomData
import com.peltador.hot.data.model.live.LiveAnchorInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AnchorApi {

    /**
     * 用户提交/取消对另一个用户的感兴趣
     *
     * @param uid 用户ID
     * @return ApiResponse<UserClickLikeResponse> 接口响应结果，Body为UserClickLikeResponse
     */
    @POST("/user/{uid}/like")
    suspend fun likeUser(@Path("uid") uid: String): ApiResponse<UserClickLikeResponse>

    /**
     * 用户提交取关另一个用户
     *
     * @param uid 用户ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @POST("/user/{uid}/unfollow")
    suspend fun unfollowUser(@Path("uid") uid: String): ApiResponse<Any>

    /**
     * 用户提交将另一个用户加入黑名单
     *
     * @param uid 用户ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @POST("/user/{uid}/blacklist")
    suspend fun blacklistUser(@Path("uid") uid: String): ApiResponse<Any>

    /**
     * 获取主播列表
     *
     * @param label 筛选主播标签
     * @param page 分页时，当前页码
     * @param pageSize 分页时，每页条目数
     * @return ApiResponse<ListItemData<Anchor>> 接口响应结果，Body为ListItemData<Anchor>
     */
    @GET("/anchors")
    suspend fun getAnchors(
        @Query("l") label: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<Anchor>>


    /**
     * 获取匹配的主播列表
     *
     * @param page 分页时，当前页码
     * @param pageSize 分页时，每页条目数
     * @return ApiResponse<ListItemData<MatchAnchorInfo>> 接口响应结果，Body为ListItemData<MatchAnchorInfo>
     */
    @GET("/anchors/introduction")
    suspend fun getAnchorIntroductions(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<MatchAnchorInfo>>

    /**
     * 获取主播金币列表
     *
     * @return ApiResponse<ListItemData<AnchorPrice>> 接口响应结果，Body为ListItemData<AnchorPrice>
     */
    @GET("/anchors/price")
    suspend fun getAnchorPrices(): ApiResponse<ListItemData<AnchorPrice>>


    /**
     * 用户提交关注另一个用户
     *
     * @param uid 用户ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @POST("/user/{uid}/follow")
    suspend fun followUser(@Path("uid") uid: String): ApiResponse<Any>

    /**
     * 获取主播视频电话列表
     *
     * @param page 页码
     * @param pageSize 每页条目数
     * @return ApiResponse<ListItemData<MatchAnchorInfo>> 接口响应结果，Body为ListItemData<MatchAnchorInfo>
     */
    @GET("/anchors/oncam")
    suspend fun getOnCamAnchors(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<MatchAnchorInfo>>

    /**
     * 用户上传过的媒体列表
     *
     * @param uid 用户ID
     * @param type 媒体类型
     * @param page 页码
     * @param pageSize 每页条目数
     * @return ApiResponse<ListItemData<AnchorMediaInfo>> 接口响应结果，Body为ListItemData<AnchorMediaInfo>
     */
    @GET("/user/{uid}/albums")
    suspend fun getUserAlbumMedia(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorMediaInfo>>

    /**
     * 获取视频通话Token
     *
     * @param uid 用户ID
     * @return ApiResponse<LiveRoomData> 接口响应结果，Body为LiveRoomData
     */
    @FormUrlEncoded
    @POST("/chat/video/token")
    suspend fun getVideoToken(@Field("uid") uid: String): ApiResponse<LiveRoomData>

    /**
     * 获取用户基础信息
     *
     * @param uid 用户ID
     * @return ApiResponse<AnchorInfo> 接口响应结果，Body为AnchorInfo
     */
    @GET("/users/{uid}")
    suspend fun getUser(@Path("uid") uid: String): ApiResponse<AnchorInfo>

    /**
     * 获取用户相册列表
     *
     * @param uid 用户ID
     * @param type 媒体类型
     * @param page 分页时，当前页码
     * @param pageSize 分页时，每页条目数
     * @return ApiResponse<ListItemData<AnchorMediaInfo>> 接口响应结果，Body为ListItemData<AnchorMediaInfo>
     */
    @GET("/user/{uid}/albums")
    suspend fun getUserAlbums(
        @Path("uid") uid: String,
        @Query("type") type: String,
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<AnchorMediaInfo>>

    /**
     * 用户提交将另一个用户移出黑名单
     *
     * @param uid 用户ID
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @POST("/user/{uid}/unblacklist")
    suspend fun unblacklistUser(@Path("uid") uid: String): ApiResponse<Any>

    /**
     * 用户举报另一个用户
     *
     * @param uid 用户ID
     * @param reasonId 举报分类
     * @param reason 原因
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/user/{uid}/report")
    suspend fun reportUser(
        @Path("uid") uid: String,
        @Field("reasonid") reasonId: Int,
        @Field("reason") reason: String
    ): ApiResponse<Any>


    /**
     * 获取视频直播列表
     *
     * @param page 页码
     * @param pageSize 每页条目数
     * @return ApiResponse<ListItemData<LiveAnchorInfo>> 接口响应结果，Body为ListItemData<LiveAnchorInfo>
     */
    @GET("/rtmps")
    suspend fun getLiveRooms(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<LiveAnchorInfo>>
}
