/*
 * Opens outside screens from an Activity and shows short toasts through the app-wide context in
 * AppContextHolder. The screens are a browser for web pages, an email chooser and the store
 * listing. The fixed-link helpers return early on a null Activity and then pass their link to
 * openUrl. openUrl and sendFeedbackEmail catch failed starts and log them through Timber. rateApp
 * asks the package manager whether anything can handle its intent before starting it.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.net.toUri
import app.nav.directions.AppContextHolder
import com.peltador.hot.R
import timber.log.Timber

object AppLinkUtils {
    /**
     * 消息提示(显示Toast)，仅在主线程显示
     * @param content 消息文本
     */
    @JvmStatic
    fun showToast(content: String) {
        // When called off the main thread, the toast is dropped. It is not posted to the main
        // looper.
        if (Thread.currentThread() != Looper.getMainLooper().thread) return
        Toast.makeText(AppContextHolder.context, content, Toast.LENGTH_SHORT).show()
    }

    /**
     * @param resourceId    消息文本资源Id
     */
    @JvmStatic
    fun showToastRes(@StringRes resourceId: Int) {
        val content = AppContextHolder.context.getString(resourceId)
        showToast(content)
    }

    @JvmStatic
    fun openUrl(activity: Activity, url: String) {
        try {
            val loadUrl = url.toUri()
            val mainIntent = Intent(Intent.ACTION_VIEW, loadUrl)
            // NEW_TASK makes the viewer the start of a new task rather than part of the caller's
            // task.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(mainIntent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    fun sendFeedbackEmail(activity: Activity?) {
        if (activity == null) return
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email addresses.
        intent.data = Uri.parse("mailto:" + ResourceUtils.getString2(R.string.app_email_feedback))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Appvendor Feedback Android")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        try {
            // The chooser is shown on every call, even when a default mail app exists. If no
            // handler is found, the exception is logged and not rethrown.
            activity.startActivity(Intent.createChooser(intent, "Choose Email Client"))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @JvmStatic
    fun openPrivacyPolicy(activity: Activity?) {
        if (activity == null) return
        openUrl(activity, "https://www.appvendor.example/privacy")
    }

    @JvmStatic
    fun rateApp(activity: Activity?) {
        if (activity == null) return
        val uri = "market://details?id=YOUR_APP_ID".toUri()
        // When the store app is installed, its own launch intent is reused. This keeps the market
        // URI aimed at that package. Otherwise any app that handles market: links may take the
        // plain VIEW intent.
        var intent = activity.packageManager.getLaunchIntentForPackage("com.android.vending")
        if (intent != null) {
            intent.data = uri
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent = Intent(Intent.ACTION_VIEW, uri)
        }
        // If nothing resolves the intent, the method returns without starting anything, so no
        // ActivityNotFoundException can reach the caller.
        if (activity.packageManager.resolveActivity(intent, 0) != null) {
            activity.startActivity(intent)
        }
    }

    @JvmStatic
    fun openPlayProtectHelp(activity: Activity?) {
        if (activity == null) return
        openUrl(activity, "https://support.google.com/googleplay/answer/7018481")
    }

    @JvmStatic
    fun openTerms(activity: Activity?) {
        if (activity == null) return
        openUrl(activity, "https://www.appvendor.example/terms")
    }
}
