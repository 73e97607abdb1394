package com.peltador.hot.data.model.lucky

/**
 * The slot a spin stopped on.
 */
class LuckyResult {
    var luckyId: Int = 0
}
