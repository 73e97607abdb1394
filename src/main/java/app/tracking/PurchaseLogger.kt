/*
 * Reports purchases and user data to the Facebook app events logger. logPurchase formats the price
 * through formatRevenue, which multiplies it by the stored Prefs.facebookTimes2 and rounds to at
 * most two decimals. The logger is created once from the application context when the object is
 * first used.
 */
package app.tracking

import android.os.Bundle
import app.nav.directions.AppContextHolder
import app.preferences.ext.Prefs
import app.preferences.ext.facebookTimes2
import app.preferences.ext.userEmail2
import com.facebook.appevents.AppEventsLogger
import com.peltador.hot.util.AppLogger
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

object PurchaseLogger {
    private val logger = AppEventsLogger.newLogger(AppContextHolder.context())

    fun logPurchase(channel: String?, orderId: String?, region: String?, price: Double, currency: String?, productId: String?) {
        try {
            val params = Bundle()
            params.putString("fb_payment_channel", channel)
            params.putString("fb_market_code", "google")
            params.putString("fb_content_id", orderId)
            params.putString("fb_content_type", region)
            // A null or unknown currency code makes Currency.getInstance throw. The catch below
            // then drops the purchase and only logs it.
            logger.logPurchase(BigDecimal(this.formatRevenue(price)), Currency.getInstance(currency), params)
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    fun setUserInfo(userId: String, userName: String, sex: Int, region: String?) {
        AppEventsLogger.setUserID(userId)
        // Only email, name, gender and country are set, and the other fields are empty strings.
        // sex 2 maps to "f" and every other value to "m".
        AppEventsLogger.setUserData(
            Prefs.userEmail2,
            userName,
            "",
            "",
            "",
            if (sex == 2) "f" else "m",
            "",
            "",
            "",
            region
        )
    }

    // Applies the stored price multiplier before formatting.
    fun formatRevenue(price: Double): String {
        return this.formatDecimal(Prefs.facebookTimes2 * price)
    }

    fun formatDecimal(price: Double): String {
        return try {
            // US symbols force a dot as decimal separator so BigDecimal can parse the text; "#.##"
            // drops trailing zeros, e.g. 4.5 gives "4.5" and 3.14159 gives "3.14".
            val formatter = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
            formatter.format(price)
        } catch (ignored: Exception) {
            // Falls back to the plain Double text, which is not rounded.
            java.lang.Double.toString(price)
        }
    }
}
