package app.api

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 数据统计
 */
interface AnalyticsApi {
    /**
     * 数据统计
     */
    @FormUrlEncoded
    @POST("http://analytics.service.example:8080/log/r/event/one")
    fun logEvent(@FieldMap map: Map<String, String>): Call<Any>
}
