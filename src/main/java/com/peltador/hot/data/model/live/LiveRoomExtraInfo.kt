package com.peltador.hot.data.model.live

/**
 * The live room's state, published by the anchor in the room's extra info.
 */
class LiveRoomExtraInfo {
    var isLiving: Boolean = false
    var giftCount: Int = 0
    var isCalling: Boolean = false
}
