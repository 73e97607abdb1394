/*
 * A singleton no-argument callback whose invoke has no effect.
 */
package com.tencent.im.chat

object RequestPermissionCallback : () -> Unit {
    override fun invoke() {
        // doing nothing
    }
}
