/*
 * Shows a web page with a title bar, reading the address and title from navigation arguments in
 * onCreate. getUrl and preprocessUrl answer the base web view page; preprocessUrl puts the stored
 * token in place of a placeholder token. The page calls back through the JavaScript bridge
 * methods.
 */
package com.peltador.hot.ui.home.other

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import app.preferences.ext.Prefs
import com.peltador.hot.R
import com.peltador.hot.base.BaseWebViewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class BrowserFragment : BaseWebViewFragment() {

    /**
     * Null until onCreate reads the arguments, so getUrl reports an empty string until then.
     */
    private var url: String? = null

    override fun getUrl(): String = url.orEmpty()

    // 导航栏标题
    private var title: String = ""

    // 不附带额外数据
    override fun getExtraData(): ByteArray? = null

    /**
     * The work is posted to lifecycleScope and runs on the main thread once the fragment is
     * resumed. Any non-null force, even an empty one, closes the page at once.
     */
    @JavascriptInterface
    fun onBack(force: String?) {
        // force 不为空时直接返回，否则优先在网页内后退
        lifecycleScope.launchWhenResumed {
            if (force != null) {
                activity?.onBackPressed()
            } else {
                if (dataBinding?.wvContent?.canGoBack() == true) {
                    dataBinding?.wvContent?.goBack()
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    @JavascriptInterface
    fun onClickDeepLink(deepLink: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
        }
    }

    // 将 URL 中的占位 token 替换为当前 token
    override fun preprocessUrl(url: String?): String? {
        // Null or empty input yields null, and text that does not parse as an http or https URL
        // comes back unchanged.
        if (url.isNullOrEmpty()) return null
        val httpUrl = url.toHttpUrlOrNull() ?: return url
        val newBuilder = httpUrl.newBuilder()
        val urlToken = httpUrl.queryParameter("token")
        // Only a token value containing the marker is replaced, so token=abcxxxx becomes the
        // stored token and other URLs are only rebuilt.
        if (urlToken?.contains("xxxx") == true) {
            newBuilder.setQueryParameter("token", Prefs.token)
        }
        return newBuilder.build().toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = BrowserFragmentArgs.fromBundle(it)
            title = args.title
            url = args.url
        } ?: run {
            // With no bundle there is no address, so the page closes itself; a bundle that lacks a
            // key makes fromBundle throw instead.
            navigateUp(R.id.browserFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.navTitleBar?.setTitle(title)
    }

}
