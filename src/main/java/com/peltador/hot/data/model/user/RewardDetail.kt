/*
 * Serializable carrier of a video link, thumbnail and mute flag.
 */
package com.peltador.hot.data.model.user

import java.io.Serializable

class RewardDetail : Serializable {
    /** 1 plays the video muted. */
    var mute: Int = 0

    var videoUrl: String? = null

    var thumbnail: String? = null
}
