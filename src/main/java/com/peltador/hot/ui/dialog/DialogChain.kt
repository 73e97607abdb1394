/*
 * Runs a queue of DialogStep steps one after another. Each step receives the chain and calls
 * proceed when it is done. Once the queue is empty, onFinish runs.
 */
package com.peltador.hot.ui.dialog

import app.gift.dialogs.DialogStep

class DialogChain(
    val interceptors: MutableList<DialogStep>,
    val onFinish: () -> Unit
) {

    /**
     * The head step is removed before it is called, so the list is consumed as the chain runs. A
     * chain cannot be replayed.
     */
    fun proceed() {
        if (interceptors.size > 0) {
            val interceptor = interceptors.removeAt(0)
            interceptor.proceed(this)
        } else {
            onFinish()
        }
    }

    class Builder {
        val interceptors: MutableList<DialogStep> = mutableListOf()
        var onFinishCallback: () -> Unit = {}

        fun addInterceptor(interceptor: DialogStep): Builder {
            interceptors.add(interceptor)
            return this
        }

        /**
         * Returns Unit rather than the Builder, so it cannot be chained with addInterceptor.
         */
        fun onFinish(callback: () -> Unit) {
            onFinishCallback = callback
        }

        /**
         * The builder's own list is passed in, not a copy, so steps added to the builder later
         * also land in the built chain.
         */
        fun build(): DialogChain {
            return DialogChain(interceptors, onFinishCallback)
        }
    }

}
