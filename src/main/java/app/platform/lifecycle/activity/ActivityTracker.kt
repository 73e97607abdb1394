/*
 * Holds a weak reference to the activity resumed most recently, replaced on each resume and
 * cleared when that same activity is destroyed; it receives these callbacks only after being
 * registered with the Application, and otherwise currentActivity returns null.
 */
package app.platform.lifecycle.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activity last resumed, for SDK calls that need one (an ad shown on top of it).
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    private var current: WeakReference<Activity>? = null

    fun currentActivity(): Activity? = current?.get()

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check, so the destruction of some other activity, such as an earlier one still
        // going away, leaves the current reference alone.
        if (current?.get() === activity) current = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
