package com.peltador.hot.data.model.pay

import java.io.Serializable

/**
 * A gift. type 0 is a normal gift, 1 an advanced one; tags is a comma list of tab names.
 */
data class VPBProp(
    val id: String = "",
    val title: String = "",
    val iconUrl: String = "",
    val gemsPrice: Int = 0,
    val priority: Int = 0,
    val type: Int = 0,
    val tags: String = "",
    val animateUrl: String? = null,
    val thirdAnimateUrl: String? = null,
    val svgUrl: String? = null,
) : Serializable
