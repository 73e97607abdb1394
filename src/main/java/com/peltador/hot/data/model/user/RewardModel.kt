package com.peltador.hot.data.model.user

class RewardModel {
    /** Seconds left to claim the reward. */
    var countDown: Long? = null

    var detail: RewardDetail? = null
}
