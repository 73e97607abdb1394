/*
 * Holds an anchor state update parsed from JSON, accepting either the keys uid, state and
 * timestamp or the short keys b, a and c.
 */
package com.peltador.hot.service

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnchorStateMsg(@SerializedName(value = "uid", alternate = ["b"]) val anchorId: String, @SerializedName(value = "state", alternate = ["a"]) val state: Int, @SerializedName(value = "timestamp",alternate = ["c"]) val timestamp: String)
