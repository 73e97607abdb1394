package com.peltador.hot.data.model.config

/**
 * The IM login signature.
 */
class SdkResult {
    var timSig: String? = null
}
