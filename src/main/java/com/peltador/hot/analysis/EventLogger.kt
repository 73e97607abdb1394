/*
 * Collects analytics events and adds the current user's union code, country code and user id, plus
 * cached device details, before passing them to Analytics.trackEvent. When isSrv is set, the same
 * map is also signed and posted to the server's event API. init should run first: deviceInfo stays
 * null until then, and logEvent leaves out the device fields. logBundleEvent builds a separate
 * snake_case map with account status flags and copies it into a Bundle.
 */
package com.peltador.hot.analysis

import android.content.Context
import android.os.Bundle
import app.api.AnalyticsApi
import app.util.AccountManager
import com.blankj.utilcode.util.EncryptUtils
import com.peltador.hot.api.ApiFactory
import com.peltador.hot.util.AppLogger
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.ingestion.models.Device
import com.microsoft.appcenter.utils.DeviceInfoHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale

object EventLogger {
    val instance: EventLogger
        get() = this

    /**
     * Set by init. It stays null before init runs or when reading the device info throws, and then
     * no device keys are added.
     */
    private var deviceInfo : Device? = null

    fun logEvent(eventName : String, eventParams : Map<String, Any?>, isSrv : Boolean = false){
        val params : MutableMap<String, String> = HashMap()
        for( (key, value) in eventParams){
            // A null value becomes the text "null" through toString instead of being skipped,
            // unlike in logBundleEvent.
            params[key] = value.toString()
        }
        // These keys go in after the caller's entries, so they overwrite any caller value that has
        // the same key.
        params["unionCode"] = AccountManager.currentUser.unionCode ?: "unknown"
        params["countryCode"] = AccountManager.currentUser.originalCountryCode ?: "unknown"
        params["userId"] = AccountManager.currentUser.userId
        deviceInfo?.run {
            params["osVersion"] = this.osVersion
            params["osName"] = this.osName
            params["osApiLevel"] = this.osApiLevel.toString()
            params["model"] = this.model
            params["locale"] = this.locale
            params["appVersion"] = this.appVersion
            params["appBuild"] = this.appBuild
        }

        // The event is tracked before the server-only keys below are added, so the analytics event
        // never carries eventName, appId, timestamp or sign1.
        Analytics.trackEvent(eventName, params)
        if(isSrv){
            params["eventName"] = eventName
            params["appId"] = "59"
            // Seconds since the epoch, truncated: 1700000000123 ms becomes 1700000000.
            params["timestamp"] = (System.currentTimeMillis()/1000).toString()
            // Server events are signed with an MD5 of the secret, user id, url and timestamp
            var sign = EncryptUtils.encryptMD5ToString("YOUR_SIGN_SECRET${params["userId"]}${params["url"]}${params["timestamp"]}")

            // The signature is stored as lowercase hex. The whole map, sign1 included, is then
            // posted asynchronously and the outcome goes to eventCallback.
            params["sign1"]= sign.lowercase(Locale.US)
            iEventApi.logEvent(params).enqueue(eventCallback )
        }
    }

    fun logBundleEvent(eventName: String, params: Map<String, *>){
        var extraMap = LinkedHashMap<String, String>()
        for(item in params){
            // Null values are dropped. The LinkedHashMap keeps insertion order, so caller keys
            // come first and the status keys follow.
            if(item.value != null){
                extraMap[item.key] = item.value.toString()
            }
        }
        val account = AccountManager.account
        val user = AccountManager.currentUser
        // Fewer than 60 gems counts as insufficient: a balance of 59 gives insufficient and 60
        // gives sufficient.
        val balanceStatus = if(account.gemsBalance < 60) "insufficient" else "sufficient"
        val vipStatus = if(account.isVip) "yes" else "no"
        val payStatus = if(account.isPaid) "yes" else "no"
        extraMap["balance_status"] = balanceStatus
        extraMap["vip_status"] = vipStatus
        extraMap["pay_status"] = payStatus
        extraMap["union_code"] = user.unionCode ?: ""
        extraMap["country_code"] = user.originalCountryCode ?: ""
        extraMap["uid"] = user.userId
        extraMap["app_id"] = "59"
        val bundle = Bundle()
        for(bItem in extraMap) {
            bundle.putString(bItem.key, bItem.value)
        }
    }

    fun init(context : Context){
        // Failures are logged and swallowed so startup continues, and deviceInfo keeps its
        // previous value.
        try {
            deviceInfo = DeviceInfoHelper.getDeviceInfo(context)
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }

    /**
     * Created on the first server event. If nothing else has touched ApiFactory yet, this also
     * builds its shared Retrofit.
     */
    private val iEventApi: AnalyticsApi by lazy {
        ApiFactory.eventApi
    }

    /**
     * One callback is shared by every server event. It only logs, so a failed event is not
     * retried.
     */
    private val eventCallback = object : Callback<Any?> {
        override fun onFailure(call: Call<Any?>, t: Throwable) {
            AppLogger.logError(t)
        }

        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            AppLogger.logInfo(response.message())
        }
    }
}
