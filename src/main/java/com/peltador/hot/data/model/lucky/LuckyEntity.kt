package com.peltador.hot.data.model.lucky

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A slot of the lucky wheel. rewardType: 0 nothing, 1 coins, 6 a voucher paying rewardValue percent.
 */
@Entity(tableName = "tb_lucky")
data class LuckyEntity(
    @PrimaryKey val id: Int = 0,
    val title: String? = null,
    val rewardType: Int = 0,
    val rewardValue: Int = 0,
    val sort: Int = 0,
) {
    companion object {
        /** The wheel's centre: no prize, shown as an empty slot (a rewardType SpinViewHolder draws as none). */
        val EMPTY = LuckyEntity(id = -1, rewardType = -1)
    }
}
