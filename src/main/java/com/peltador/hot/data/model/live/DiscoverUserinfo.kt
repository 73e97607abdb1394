/*
 * A user's id, name and avatar, Java-Serializable.
 */
package com.peltador.hot.data.model.live

import java.io.Serializable

class DiscoverUserinfo : Serializable {
    var uid: String = ""
    var username: String? = null
    var avatar: String? = null
}
