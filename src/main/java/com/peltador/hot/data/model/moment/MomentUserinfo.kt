/*
 * A moment author's id, name and avatar, Java-Serializable and compared by value.
 */
package com.peltador.hot.data.model.moment

import java.io.Serializable

data class MomentUserinfo(
    val uid: String = "",
    val username: String? = null,
    val avatar: String? = null,
) : Serializable
