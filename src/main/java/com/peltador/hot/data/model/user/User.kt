package com.peltador.hot.data.model.user

import androidx.room.PrimaryKey
import app.util.DateUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The signed-in user and the base of AnchorInfo, whose table takes its primary key from userId.
 */
open class User : Serializable {

    @PrimaryKey
    @SerializedName("uid") var userId: String = ""

    @SerializedName("username") var userName: String = ""

    @SerializedName("avatar") var avatar: String = ""

    @SerializedName("intro") var about: String? = null

    @SerializedName("birthday") var birthday: String? = null

    /** 0 unset, 1 woman, 2 man. */
    @SerializedName("gender") var gender: Int = 0

    @SerializedName("country") var country: String? = null

    @SerializedName("original_country_code") var originalCountryCode: String? = null

    /** 1 online. */
    @SerializedName("state") var state: Int = 0

    @SerializedName("type") var role: Int = 0

    var unionCode: String? = null

    var password: String? = null

    var isBan: Boolean = false

    var isLimitedCall: Int = 0

    var isLimitedMessage: Int = 0

    var limitedTime: Long = 0

    /** "name,25"; the age is left out when it is not positive. */
    val nameAndAge: String
        get() {
            val age = DateUtils.getYearsSince(birthday)
            return if (age > 0) "$userName,$age" else userName
        }

    /** "country | 25", with either part left out when missing. */
    val countryAndAge: String
        get() {
            val age = DateUtils.getYearsSince(birthday)
            return listOfNotNull(country?.takeIf { it.isNotBlank() }, age.takeIf { it > 0 }?.toString())
                .joinToString(" | ")
        }
}
