package com.peltador.hot.data.model.api

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope around every answer. status 200 without error is success; 100 is a bad
 * argument (lucky spin); 102 with error set is a banned account.
 */
class ApiResponse<out T>(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("error") val error: Boolean = false,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: T? = null,
) {
    val errorMsg: String
        get() = msg ?: ""

    val isSuccess: Boolean
        get() = status == 200 && !error

    /**
     * No data, or a list (plain or paged) without items.
     */
    val isEmpty: Boolean
        get() = when (val d = data) {
            null -> true
            is ListItemData<*> -> d.items.isNullOrEmpty()
            is Collection<*> -> d.isEmpty()
            else -> false
        }

    override fun toString(): String = "ApiResponse(status=$status, error=$error, msg=$msg, data=$data)"

    companion object {
        /**
         * A failed answer made on this side, for a call that threw or never went out.
         */
        fun <T> createError(e: Throwable? = null): ApiResponse<T> =
            ApiResponse(status = -1, error = true, msg = e?.message)
    }
}
