/*
 * A function object that always returns the fragment it was built with.
 */
package com.tencent.im.chat

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: Fragment): () -> Fragment  {
    override fun invoke() = thisViewModels
}
