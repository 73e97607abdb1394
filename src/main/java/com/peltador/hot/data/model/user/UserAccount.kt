package com.peltador.hot.data.model.user

import java.io.Serializable

/**
 * The wallet: gems, free quotas and VIP state.
 */
class UserAccount : Serializable {

    var gemsBalance: Long = 0

    var isPaid: Boolean = false

    /** 1 while a VIP subscription runs. */
    var vipStatus: Int = 0

    var lifetimeVipStatus: Int = 0

    /** Seconds since the epoch. */
    var vipExpired: Long = 0

    var callCardCount: Int = 0

    var freeOnCamBalance: Int = 0

    var freeBottleBalance: Int = 0

    var freeMsgBalance: Int = 0

    var remainLuckySpins: Int? = null

    var isNotDisturbed: Boolean = false

    val isVip: Boolean
        get() = vipStatus == 1

    val isLifeTimeVip: Boolean
        get() = lifetimeVipStatus == 1
}
