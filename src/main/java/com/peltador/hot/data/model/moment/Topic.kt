/*
 * A topic's id and title, Java-Serializable and compared by value.
 */
package com.peltador.hot.data.model.moment

import java.io.Serializable

data class Topic(
    val topicid: String = "",
    val title: String? = null,
) : Serializable
