package com.peltador.hot.data.model.config

class SdkConfig {
    var appsFlyer: AppsFlyer? = null
    var garriMexConfig: GarriMexConfig? = null

    /** Revenue ratios for attribution; afStatusOff 0 means attribution is on. */
    class AppsFlyer {
        var facebookTimes: Float = 1f
        var adjustTimes: Float = 1f
        var afStatusOff: Int = 0
    }
}
