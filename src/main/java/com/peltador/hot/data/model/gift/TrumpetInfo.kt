package com.peltador.hot.data.model.gift

/**
 * A gift announced to every room.
 */
class TrumpetInfo {
    var giftThumb: String? = null
    var fromName: String? = null
    var toName: String? = null
}
