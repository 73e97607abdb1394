/*
 * Carries a token string, which stays empty until one is assigned.
 */
package com.peltador.hot.data.model.user

class LoginModel {
    var token: String = ""
}
