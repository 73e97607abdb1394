/*
 * A reply's author id, name and text, Java-Serializable and compared by value.
 */
package com.peltador.hot.data.model.moment

import java.io.Serializable

data class ReplyInfo(
    val uid: String = "",
    val username: String? = null,
    val content: String = "",
) : Serializable
