/*
 * Starts App Center with the Analytics and Crashes services for the application, and only logs a
 * failure so startup continues.
 */
package app.tracking

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.peltador.hot.util.AppLogger

object AppCenterInit {
    fun init(application: Application) {
        try {
            AppCenter.start(application, "YOUR_APP_CENTER_SECRET", Analytics::class.java, Crashes::class.java)
        } catch (e: Throwable) {
            AppLogger.error(e)
        }
    }
}
