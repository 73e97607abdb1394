/*
 * Supplies a ViewModelStore lazily: each invocation calls ownerProducer anew and returns that
 * owner's viewModelStore.
 */
package com.tencent.im.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore  {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
