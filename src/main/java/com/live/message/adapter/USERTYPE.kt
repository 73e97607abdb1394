/*
 * Two-valued enum telling a user type apart: AUDIENCE or ANCHOR.
 */
package com.live.message.adapter

enum class USERTYPE {
    AUDIENCE,
    ANCHOR
}
