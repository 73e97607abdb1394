/*
 * Sets up the Adjust attribution SDK with listeners that log event results and store the
 * attribution network through Prefs, and reports purchases as Adjust revenue events. init has to
 * run before trackRevenue so Adjust has a configuration. The attribution callback arrives later
 * from the SDK. Any failure during setup is logged and reported to App Center Crashes rather than
 * passed to the caller.
 */
package app.tracking

import android.content.Context
import app.preferences.ext.Prefs
import app.preferences.ext.setNetwork
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import com.microsoft.appcenter.crashes.Crashes
import com.peltador.hot.util.AppLogger

object AdjustTracker {
    private fun onEventSuccess(eventSuccess: AdjustEventSuccess) {
        AppLogger.log("Event success data: %s", eventSuccess.toString())
    }

    private fun onAttributionChanged(attribution: AdjustAttribution) {
        AppLogger.log("Attribution: %s", attribution.toString())
        // Stores the network name through Prefs so other code can read it without asking the SDK.
        Prefs.setNetwork(attribution.network)
    }

    private fun onEventFailure(eventFailure: AdjustEventFailure) {
        AppLogger.log("Event failure data: %s", eventFailure.toString())
    }

    fun init(context: Context) {
        try {
            val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", "production")
            // Verbose SDK logging stays on in this configuration.
            config.setLogLevel(LogLevel.VERBOSE)
            config.setOnAttributionChangedListener { attribution -> this.onAttributionChanged(attribution) }
            config.setOnEventTrackingSucceededListener { eventSuccess: AdjustEventSuccess ->
                this.onEventSuccess(
                    eventSuccess
                )
            }
            config.setOnEventTrackingFailedListener { eventFailure ->
                this.onEventFailure(
                    eventFailure
                )
            }
            Adjust.onCreate(config)
        } catch (e: Throwable) {
            AppLogger.error(e)
            Crashes.trackError(e)
        }
    }

    fun trackRevenue(price: Double, ratio: Float, currency: String, orderId: String) {
        val event = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        // Revenue is the price scaled by ratio, with ratio widened to Double first; for example
        // 9.99 with 0.7f gives about 6.993 in the given currency.
        event.setRevenue(price * ratio.toDouble(), currency)
        // Adjust uses the order id to recognise repeated reports of the same purchase.
        event.setOrderId(orderId)
        Adjust.trackEvent(event)
    }
}
