/*
 * Serializable holder for the like count returned after a like change.
 */
package com.peltador.hot.data.model.moment

import java.io.Serializable

data class LikeChangeRes(
    val likes:Int
):Serializable
