package com.peltador.hot.data.model.live

/**
 * A viewer and the coins they spent on gifts in a live.
 */
class LiveGiftRankingInfo {
    var coins: String = "0"
    var userInfo: DiscoverUserinfo = DiscoverUserinfo()
}
