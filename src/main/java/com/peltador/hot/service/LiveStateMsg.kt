/*
 * Live-room state update parsed from JSON by field name; cover may be null.
 */
package com.peltador.hot.service

import androidx.annotation.Keep

@Keep
data class LiveStateMsg(val roomID: String, val cover: String?, val uid: String)
