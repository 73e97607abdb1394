package com.peltador.hot.data.model.api

/**
 * Temporary credentials for uploading to the object store.
 */
class AliyunSTSResponse {
    var endpoint: String? = null
    var bucket: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
}
