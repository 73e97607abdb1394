/*
 * Gift summary with an icon and a total count.
 */
package com.peltador.hot.data.model.anchor

import com.google.gson.annotations.SerializedName

class ReceivedGift {
    @SerializedName("icon")
    var icon: String? = null
        private set

    /**
     * The count is kept as text and is not parsed into a number.
     */
    @SerializedName("total_count")
    var totalCount: String? = null
        private set
}
