/*
 * Uid and video chat price with no SerializedName and no accessors.
 */
package com.peltador.hot.data.model.anchor

class UnitPrice {
    private var uid: String? = null

    private var videoChatPrice = 0
}
