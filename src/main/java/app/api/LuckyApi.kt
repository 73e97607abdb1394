/*
 * Declares the Retrofit suspend calls for the lucky draw: a GET for the list of gifts that can be
 * drawn, and a POST that performs one draw.
 */
package app.api

import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.lucky.LuckyEntity
import com.peltador.hot.data.model.lucky.LuckyResult

import retrofit2.http.GET
import retrofit2.http.POST

interface LuckyApi {

    /**
     * 获取可抽奖的礼物列表
     */
    @GET("/luckys")
    suspend fun getLuckys(): ApiResponse<List<LuckyEntity>>

    /**
     * 幸运转盘抽奖
     */
    @POST("/lucky/do")
    suspend fun doLucky(): ApiResponse<LuckyResult>
}
