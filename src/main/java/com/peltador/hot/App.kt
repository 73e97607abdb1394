/*
 * In onCreate the app first stores itself in the companion properties, then sets up preferences,
 * logging, activity tracking and the SDKs in a fixed order. It also owns one ViewModelStore for
 * the whole process and gives the billing manager on demand.
 */
package com.peltador.hot

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.billing.BillingManager
import app.nav.directions.AppContextHolder
import app.platform.lifecycle.activity.ActivityTracker
import app.preferences.ext.Prefs
import app.tracking.AdjustTracker
import app.tracking.AppCenterInit
import app.util.TagFilteredLogTree
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.peltador.hot.analysis.EventLogger
import com.peltador.hot.live.LiveManager
import com.peltador.hot.sdk.IMSdk
import com.peltador.hot.sdk.TopOnSdk
import timber.log.Timber

/**
 * The application: sets up what the screens read at once (prefs, context holders, SDKs) and
 * holds the app-wide ViewModelStore behind appViewModels().
 */
class App : Application(), ViewModelStoreOwner {

    /**
     * This store lives as long as the process, so view models kept here outlive every activity.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * The manager is looked up on each read rather than held in a field.
     */
    val billingClientLifecycle: BillingManager
        get() = BillingManager.getInstance(this)

    override fun onCreate() {
        super.onCreate()
        // These are assigned before any of the calls below run, so code those calls reach can
        // already read them.
        instance = this
        appContext = this
        AppContextHolder.init(this)
        Prefs.init(this)
        Timber.plant(TagFilteredLogTree())
        registerActivityLifecycleCallbacks(ActivityTracker)
        FacebookSdk.sdkInitialize(this)
        FirebaseApp.initializeApp(this)
        AppCenterInit.init(this)
        AdjustTracker.init(this)
        EventLogger.init(this)
        LiveManager.initEngine(this)
        IMSdk.getSharedInstance().init(this)
        TopOnSdk.instance.initSdk(this)
    }

    companion object {
        /**
         * Reading this before onCreate has run throws UninitializedPropertyAccessException;
         * private set lets only App assign it.
         */
        lateinit var instance: App
            private set

        lateinit var appContext: Context
            private set
    }
}
