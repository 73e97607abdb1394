/*
 * Keeps the app's settings in one SharedPreferences file and exposes each setting as a delegated
 * property. The BooleanPref, IntPref, LongPref, FloatPref and StringPref delegates call back into
 * put and the typed getters here. All reads and writes go through the lateinit preferences field,
 * so init must run before any property or accessor is touched. put picks the SharedPreferences
 * setter from the value's runtime type and writes with apply, which does not wait for the disk.
 * The top-level extension functions map the accessor names that callers use onto these properties.
 */
package app.preferences.ext

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

object Prefs {

    /**
     * Only init assigns this field; touching it earlier throws
     * UninitializedPropertyAccessException, as for any unassigned lateinit var.
     */
    lateinit var preferences: SharedPreferences

    /**
     * A value of any other type, null included, matches no branch and is dropped without error.
     * Each call opens its own editor. For a Set, non-String elements are filtered out, so setOf(1,
     * "a") stores only {"a"}.
     */
    fun <T> put(key: String, obj: T) {
        when (obj) {
            is Boolean -> preferences.edit().putBoolean(key, obj).apply()
            is Int -> preferences.edit().putInt(key, obj).apply()
            is Long -> preferences.edit().putLong(key, obj).apply()
            is Float -> preferences.edit().putFloat(key, obj).apply()
            is String -> preferences.edit().putString(key, obj).apply()
            is Set<*> -> preferences.edit().putStringSet(key, obj.filterIsInstance<String>().toSet()).apply()
        }
    }

    /**
     * Each typed getter returns defaultValue when the key is absent. SharedPreferences throws
     * ClassCastException if the key holds a value of another type.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return preferences.getLong(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return preferences.getFloat(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return preferences.getInt(key, defaultValue)
    }

    /**
     * A null from storage becomes an empty string, not defaultValue.
     */
    fun getString(key: String, defaultValue: String): String {
        return preferences.getString(key, defaultValue) ?: ""
    }

    val instance: Prefs
        get() = this

    // Session
    var token by StringPref("token")
    /**
     * Kept with saveTokenTimestamp, which dates this token for isTokenTimestampExpired.
     */
    var liveToken by StringPref("liveToken")
    var saveTokenTimestamp by LongPref("saveTokenTimestamp")
    var userEmail by StringPref("userEmail")
    var hasAgreePolicy by BooleanPref("hasAgreePolicy")
    var vip by BooleanPref("vip")
    var notDisturb by BooleanPref("notDisturb")
    var referer by StringPref("referer")

    // Robot calls
    var aiaSwitch by BooleanPref("aiaSwitch")
    var aibSwitch by BooleanPref("aibSwitch")
    var aibInterval by LongPref("aibInterval")
    /**
     * Reads 60 until a value is stored, while the other IntPref counters here start at 0.
     */
    var aibMinCoins by IntPref("aibMinCoins", 60)
    var aibLastDayCount by IntPref("aibLastDayCount")
    /**
     * Reads 30,000 ms (30 seconds) until a value is stored.
     */
    var hangupMs by LongPref("hangupMs", 30_000L)

    // Support and IM
    var officialId by StringPref("officialId")
    var supportType by StringPref("supportType")
    var whatsappSupport by StringPref("whatsappSupport")
    var chatSupport by StringPref("chatSupport")
    var drainageWordsUrl by StringPref("drainageWordsUrl")
    var sensitiveWordsUrl by StringPref("sensitiveWordsUrl")
    var garriMexAppId by StringPref("garriMexAppId")
    var garriMexAppKey by StringPref("garriMexAppKey")
    var garriMexAppDomain by StringPref("garriMexAppDomain")

    // Payment and attribution
    var allowThirdPay by BooleanPref("allowThirdPay")
    /**
     * Held as a String, not a Boolean, so the value is whatever text was stored, empty by default.
     */
    var isUsingStripe1 by StringPref("isUsingStripe1")
    var isUsingDoimpay by StringPref("isUsingDoimpay")
    var lastPayChoiceChannel by StringPref("lastPayChoiceChannel")
    var gpCurrency by StringPref("gpCurrency")
    var hasPurchaseRewardOrExpired by BooleanPref("hasPurchaseRewardOrExpired")
    var network by StringPref("network")
    var afStatusOff by BooleanPref("afStatusOff")
    /**
     * Both multipliers start at 1f rather than 0f, so a read before any write returns 1.
     */
    var facebookTimes by FloatPref("facebookTimes", 1f)
    var adjustTimes by FloatPref("adjustTimes", 1f)

    // Screens shown once, counters
    var hasShowPermissionDialog by BooleanPref("hasShowPermissionDialog")
    var hasShowWelcomeCallCardDialog by BooleanPref("hasShowWelcomeCallCardDialog")
    var hasShowWelcomeGiftDialog by BooleanPref("hasShowWelcomeGiftDialog")
    var hasShowEditDialog by BooleanPref("hasShowEditDialog")
    var hasShowOnCamTips by BooleanPref("hasShowOnCamTips")
    var hasRateShowed by BooleanPref("hasRateShowed")
    var onCamCount by IntPref("onCamCount")
    /**
     * Starts at -1 rather than 0, so an unset day stays distinct from a stored 0.
     */
    var lastOnCamVipDialogShowDay by IntPref("lastOnCamVipDialogShowDay", -1)
    var bottleCount by IntPref("bottleCount")
    var lastUpdateBottleTime by LongPref("lastUpdateBottleTime")

    /**
     * Opens a private preferences file named after the package and assigns it to the preferences
     * field.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

}

// The settings under the accessor names their callers use.
fun Prefs.setToken(value: String) { token = value }
fun Prefs.getToken2() = token
fun Prefs.setLiveToken(value: String) { liveToken = value }
fun Prefs.getLiveToken() = liveToken
/**
 * isTokenTimestampExpired subtracts this value from System.currentTimeMillis(), so it must be
 * epoch milliseconds. At the default 0 the token reads as expired. Exactly 3,600,000 ms after
 * saving it is not yet expired, because the test is strictly greater than.
 */
fun Prefs.setSaveTokenTimestamp(value: Long) { saveTokenTimestamp = value }

/** The live token is reused for an hour after it was saved. */
fun Prefs.isTokenTimestampExpired() =
    System.currentTimeMillis() - saveTokenTimestamp > TimeUnit.HOURS.toMillis(1)
fun Prefs.setUserEmail(value: String) { userEmail = value }
val Prefs.userEmail2 get() = userEmail
fun Prefs.setHasAgreePolicy(value: Boolean) { hasAgreePolicy = value }
fun Prefs.getHasAgreePolicy2() = hasAgreePolicy
fun Prefs.setVip(value: Boolean) { vip = value }
fun Prefs.setNotDisturb(value: Boolean) { notDisturb = value }
fun Prefs.isNotDisturb2() = notDisturb
fun Prefs.getReferer2() = referer
fun Prefs.setAiaSwitch(value: Boolean) { aiaSwitch = value }
fun Prefs.getAiaSwitch2() = aiaSwitch
fun Prefs.setAibSwitch(value: Boolean) { aibSwitch = value }
fun Prefs.getAibSwitch2() = aibSwitch
fun Prefs.setAibInterval(value: Long) { aibInterval = value }
fun Prefs.getAibInterval2() = aibInterval
fun Prefs.setAibMinCoins(value: Int) { aibMinCoins = value }
fun Prefs.getAibMinCoins2() = aibMinCoins
fun Prefs.setAibLastDayCount(value: Int) { aibLastDayCount = value }
fun Prefs.getAibLastDayCount() = aibLastDayCount
fun Prefs.getHangupMs() = hangupMs
fun Prefs.setOfficialId(value: String) { officialId = value }
fun Prefs.getOfficialId2() = officialId
fun Prefs.setDrainageWordsUrl(value: String) { drainageWordsUrl = value }
fun Prefs.getDrainageWordsUrl2() = drainageWordsUrl
fun Prefs.setSensitiveWordsUrl(value: String) { sensitiveWordsUrl = value }
fun Prefs.getSensitiveWordsUrl2() = sensitiveWordsUrl
fun Prefs.setGarriMexAppId(value: String) { garriMexAppId = value }
fun Prefs.setGarriMexAppKey(value: String) { garriMexAppKey = value }
fun Prefs.setGarriMexAppDomain(value: String) { garriMexAppDomain = value }
fun Prefs.setAllowThirdPay(value: Boolean) { allowThirdPay = value }
fun Prefs.isAllowThirdPay2() = allowThirdPay
fun Prefs.setLastPayChoiceChannel(value: String) { lastPayChoiceChannel = value }
fun Prefs.setGpCurrency(value: String) { gpCurrency = value }
fun Prefs.setHasPurchaseRewardOrExpired(value: Boolean) { hasPurchaseRewardOrExpired = value }
/**
 * A null network is stored as an empty string, because StringPref takes only non-null values.
 */
fun Prefs.setNetwork(value: String?) { network = value ?: "" }
fun Prefs.setAfStatusOff(value: Boolean) { afStatusOff = value }
fun Prefs.getAfStatusOff2() = afStatusOff
fun Prefs.setFacebookTimes(value: Float) { facebookTimes = value }
val Prefs.facebookTimes2 get() = facebookTimes
fun Prefs.getAdjustTimes2() = adjustTimes
fun Prefs.setHasShowWelcomeCallCardDialog(value: Boolean) { hasShowWelcomeCallCardDialog = value }
fun Prefs.setHasShowWelcomeGiftDialog(value: Boolean) { hasShowWelcomeGiftDialog = value }
fun Prefs.getHasShowEditDialog2() = hasShowEditDialog
fun Prefs.setHasShowOnCamTips(value: Boolean) { hasShowOnCamTips = value }
fun Prefs.getHasShowOnCamTips2() = hasShowOnCamTips
fun Prefs.setLastOnCamVipDialogShowDay(value: Int) { lastOnCamVipDialogShowDay = value }
fun Prefs.getLastOnCamVipDialogShowDay2() = lastOnCamVipDialogShowDay
fun Prefs.setBottleCount(value: Int) { bottleCount = value }
fun Prefs.getBottleCount2() = bottleCount
fun Prefs.setLastUpdateBottleTime(value: Long) { lastUpdateBottleTime = value }
fun Prefs.getLastUpdateBottleTime2() = lastUpdateBottleTime
