package com.peltador.hot.ui.ext

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.peltador.hot.util.AppLogger
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T> {

    private val pending = AtomicBoolean(false)

    constructor(value: T) : super(value)

    constructor() : super()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Every wrapper shares one pending flag, so the first active observer clears it and the
        // others receive nothing.
        if (hasActiveObservers()) {
            AppLogger.warn("Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver a value only once, right after it has been set
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before super.setValue because LiveData dispatches to observers during
        // that call on the main thread.
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Used for cases where [T] is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        value = null
    }

}
