/*
 * Declares two live-room endpoints as Retrofit suspend calls: the gift leaderboard for a live id,
 * returned as a wrapped item list, and the summary of an ended live for a room id.
 */
package app.api

import com.peltador.hot.data.model.api.ApiResponse
import com.peltador.hot.data.model.api.ListItemData
import com.peltador.hot.data.model.live.EndedLiveInfo
import com.peltador.hot.data.model.live.LiveGiftRankingInfo

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {

    /**
     * 直播间礼物排行榜
     */
    @GET("/live/giftrank")
    suspend fun getGiftLeaderboard(@Query("liveid") liveId: String): ApiResponse<ListItemData<LiveGiftRankingInfo>>

    /**
     * 直播结束信息
     */
    @GET("/live/end")
    suspend fun getLiveEndInfo(@Query("roomid") roomId: String): ApiResponse<EndedLiveInfo>
}
