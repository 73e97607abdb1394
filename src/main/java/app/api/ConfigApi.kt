/*
 * Declares the app's config, catalogue and spending endpoints as Retrofit suspend calls, each
 * answered inside ApiResponse. The two consume calls send form-encoded fields; the rest are plain
 * GETs or a bodyless POST. SupportConfigResult gives getSupportConfig's reply its one-key shape.
 */
package app.api

import com.peltador.hot.data.model.DiscoverBannerModel
import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.api.PayStatusConfig
import com.peltador.hot.data.model.config.AdConfig
import com.peltador.hot.data.model.config.ChatConfig
import com.peltador.hot.data.model.config.LanguageInfoConfig
import com.peltador.hot.data.model.config.MessageConfigModel
import com.peltador.hot.data.model.config.ModuleConfig
import com.peltador.hot.data.model.config.SdkConfig
import com.peltador.hot.data.model.config.SupportConfig
import com.peltador.hot.data.model.pay.IabSkuEntity
import com.peltador.hot.data.model.pay.VPBProp

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getSupportConfig's data: the support settings under one key.
 */
class SupportConfigResult(val supportConfig: SupportConfig? = null)

interface ConfigApi {

    @GET("/config/pay")
    suspend fun getPayStatus(): ApiResponse<PayStatusConfig>

    /**
     * 看完激励视频，领取奖励
     */
    @POST("/ad/watch")
    suspend fun watchAd(): ApiResponse<AdConfig>

    /**
     * Same AdConfig shape that watchAd returns once a reward is claimed.
     */
    @GET("/config/ad")
    suspend fun getAdConfig(): ApiResponse<AdConfig>

    @GET("/config/message")
    suspend fun getMessageConfig(): ApiResponse<MessageConfigModel>

    /**
     * The settings arrive under supportConfig, which stays null when the reply lacks that key.
     */
    @GET("/config/support")
    suspend fun getSupportConfig(): ApiResponse<SupportConfigResult>

    /**
     * 赠送礼物，扣除金币
     *
     * ConfigRepository passes its arguments in this order: receiver, gift, live room.
     */
    @FormUrlEncoded
    @POST("/gift/consume")
    suspend fun consumeGift(
        @Field("touid") toUserId: String,
        @Field("giftid") giftId: String,
        @Field("liveid") liveId: String,
        @Field("quantity") quantity: Int
    ): ApiResponse<Any>

    @GET("/config/chat")
    suspend fun chatConfig(): ApiResponse<ChatConfig>

    /**
     * 发送消息，扣除免费条数或金币
     */
    @FormUrlEncoded
    @POST("/message/consume")
    suspend fun consumeMessageCount(@Field("uid") userId: String): ApiResponse<Any>

    /**
     * The wrapper itself is nullable here, unlike the other list replies, so callers must handle a
     * missing list.
     */
    @GET("/gifts")
    suspend fun getGiftList(): ApiResponse<ListItemData<VPBProp>?>

    /**
     * A bare list of products, with no ListItemData wrapper around it.
     */
    @GET("/products")
    suspend fun productList(): ApiResponse<List<IabSkuEntity>>

    @GET("/config/tabs")
    suspend fun tabConfig(): ApiResponse<List<LanguageInfoConfig>>

    @GET("/config/sdk")
    suspend fun sdkConfig(): ApiResponse<SdkConfig>

    @GET("/config/modules")
    suspend fun moduleConfig(): ApiResponse<List<ModuleConfig>>

    /**
     * type is sent unchanged as the query parameter named type.
     */
    @GET("/banners")
    suspend fun getHomeBanners(@Query("type") type: String): ApiResponse<ListItemData<DiscoverBannerModel>>
}
