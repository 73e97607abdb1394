package com.peltador.hot.data.model.user

/**
 * A remaining count, such as free on-cam matches.
 */
class Balance {
    var balance: Int = 0
}
