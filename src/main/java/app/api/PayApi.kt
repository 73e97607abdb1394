package app.api

import com.peltador.hot.data.entity.VoucherEntity
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.pay.CoinsOutItem
import com.peltador.hot.data.model.pay.PayChannelInfo
import com.peltador.hot.data.model.pay.PayOrderEntity
import com.peltador.hot.data.model.pay.QueryOrderStatus
import com.peltador.hot.data.model.pay.RechargeItem

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * prepareOrder turns each QueryMap value into a query parameter through toString(). For example, a
 * map of amount 10 and channel "card" gives amount=10&channel=card. Retrofit throws on a null key
 * or value before sending. queryOrder decodes a plain List, not ListItemData, so it has no paging
 * fields. getCoinRecords sends the record type under t, beside p and pagesize. verifyGooglePlay
 * forwards sku, purchaseToken and originalJson as form fields, exactly as the caller passes them.
 * getCoupons takes no paging and returns everything in one response.
 */
interface PayApi {

    /**
     * 获取支付渠道信息
     *
     * @param productId 产品ID
     * @return ApiResponse<PayChannelInfo> 接口响应结果，Body为PayChannelInfo
     */
    @GET("/pay/channel")
    suspend fun getPayChannel(@Query("product_id") productId: String): ApiResponse<PayChannelInfo>

    /**
     * 支付平台发起的订单用来查询订单充值状态的接口
     *
     * @param tradeSn 订单ID
     * @return ApiResponse<List<QueryOrderStatus>> 接口响应结果，Body为List<QueryOrderStatus>
     */
    @GET("/pay/queryorder")
    suspend fun queryOrder(@Query("trade_sn") tradeSn: String): ApiResponse<List<QueryOrderStatus>>

    /**
     * 获取用户金币记录
     *
     * @param page 页码
     * @param pageSize 每页条目数
     * @param type 记录类型
     * @return ApiResponse<ListItemData<CoinsOutItem>> 接口响应结果，Body为ListItemData<CoinsOutItem>
     */
    @GET("/my/records")
    suspend fun getCoinRecords(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("t") type: Int
    ): ApiResponse<ListItemData<CoinsOutItem>>

    /**
     * 服务器端：验证Play Store支付收据
     *
     * @param type 类型
     * @param sku 产品SKU
     * @param purchaseToken 购买令牌
     * @param originalJson 原始JSON数据
     * @return ApiResponse<Any> 接口响应结果，Body为Any
     */
    @FormUrlEncoded
    @POST("/pay/iap/receipt/verify/googleplay")
    suspend fun verifyGooglePlay(
        @Field("type") type: String,
        @Field("sku") sku: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("originalJson") originalJson: String
    ): ApiResponse<Any>

    /**
     * 获取订单信息：Pre2
     *
     * @param map 订单请求参数
     * @return ApiResponse<PayOrderEntity> 接口响应结果，Body为PayOrderEntity
     */
    @GET("/pay/prepare2")
    suspend fun prepareOrder(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<PayOrderEntity>

    /**
     * 用户函数：获取代金劵信息
     *
     * @return ApiResponse<ListItemData<VoucherEntity>> 接口响应结果，Body为ListItemData<VoucherEntity>
     */
    @GET("/my/coupons")
    suspend fun getCoupons(): ApiResponse<ListItemData<VoucherEntity>>

    /**
     * 获取用户充值记录
     *
     * @param page 页码
     * @param pageSize 每页条目数
     * @return ApiResponse<ListItemData<RechargeItem>> 接口响应结果，Body为ListItemData<RechargeItem>
     */
    @GET("/pay/orders")
    suspend fun getRechargeOrders(
        @Query("p") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<ListItemData<RechargeItem>>
}
