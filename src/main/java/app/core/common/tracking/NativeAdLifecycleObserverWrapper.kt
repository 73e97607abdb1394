package app.core.common.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.NativeAd

/** Lets go of a native ad when the screen showing it is destroyed. */
class NativeAdLifecycleObserverWrapper(private val lifecycle: Lifecycle, private val nativeAd: NativeAd) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        nativeAd.setNativeEventListener(null)
        lifecycle.removeObserver(this)
    }
}
