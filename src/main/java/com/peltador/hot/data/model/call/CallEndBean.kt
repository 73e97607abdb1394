package com.peltador.hot.data.model.call

/**
 * The bill of an ended call. totalVideoChatDuration is in seconds.
 */
class CallEndBean {
    var totalVideoChatDuration: Long = 0
    var totalVideoChatPrice: Int = 0
    var totalGiftCoins: Int = 0
    var remainCoins: Long = 0
}
