package com.peltador.hot.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A lifecycle of its own for the camera preview, so the camera runs while the page asks for it
 * and not with the fragment's view.
 */
class CameraLifecycle : LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun doOnResume() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun doOnPause() {
        registry.currentState = Lifecycle.State.CREATED
    }
}
