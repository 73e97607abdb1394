/*
 * Hosts a WebView that loads a page chosen by subclasses, configured with JavaScript, DOM storage,
 * zoom and cookies. onViewCreated sets up the view, asks the subclass for a URL and an optional
 * body, and loads it with POST when a body exists or GET otherwise. A chrome client drives the
 * progress bar and shows JavaScript alerts as dialogs. A view client toggles the bar on page start
 * and finish, and hands non-web schemes to intents or AppLinkUtils. The fragment registers itself
 * as the page's JavaScript object "callback", and on view teardown the WebView is detached and
 * destroyed before the base cleanup.
 */
package com.peltador.hot.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import app.util.AppLinkUtils
import com.peltador.hot.R
import com.peltador.hot.databinding.FragmentBaseWebviewBinding
import com.peltador.hot.util.AppLogger

abstract class BaseWebViewFragment : BaseFragment<FragmentBaseWebviewBinding>(R.layout.fragment_base_webview) {
    abstract fun getUrl(): String

    /**
     * Lets subclasses rewrite the URL from getUrl before loading; returning null or empty makes
     * initView load nothing.
     */
    open fun preprocessUrl(url :String?) : String?{
        return url
    }
    /**
     * A non-null result is sent as the POST body to the URL; null means a plain GET.
     */
    abstract fun getExtraData(): ByteArray?


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView(mWebView: WebView?) {
        mWebView?.settings?.domStorageEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        // Third-party cookie acceptance is set per WebView, so it takes the same instance that the
        // settings below apply to.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true)
        // 网页地址图片自加载
        mWebView?.settings?.loadsImagesAutomatically = true
        //放大图片与屏幕匹配大小
        mWebView?.settings?.loadWithOverviewMode = true
        //开启JavaScript支持
        mWebView?.settings?.javaScriptEnabled = true
        //设置支持缩放
        mWebView?.settings?.setSupportZoom(true)
        //设置支持缩放变焦
        mWebView?.settings?.builtInZoomControls = true
        //启用宽视口
        mWebView?.settings?.useWideViewPort = true
        //设置默认编码格式UTF-8
        mWebView?.settings?.defaultTextEncodingName = "UTF-8"


        mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                dataBinding?.pbProgress?.progress = newProgress
            }
            // Returning true tells the WebView the alert is handled here; the dialog cannot be
            // cancelled and only calls confirm, so the page's script resumes only after OK is
            // pressed.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(requireContext()).setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.text_ok) { _, _ -> result.confirm() }
                    .show()
                return true
            }


        }
        mWebView?.webViewClient = createWebViewClient()
        //添加js交互接口类，并起别名 callback
        mWebView?.addJavascriptInterface(this@BaseWebViewFragment, "callback")
    }

    private fun createWebViewClient() = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            dataBinding?.pbProgress?.isVisible = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            dataBinding?.pbProgress?.isVisible = true
            dataBinding?.pbProgress?.progress = 0
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            ////处理特殊的scheme
            if (url == null) return false
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false
            }
            if (url.startsWith("intent://")) {
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    startActivity(intent)
                    return true
                } catch (e: Exception) {
                    AppLogger.logError(e)
                }
            }
            AppLinkUtils.openUrl(requireActivity(), url)
            return true

        }
    }

    /**
     * The WebView is removed from its parent and its children are cleared before destroy is
     * called, and all of this runs before the base class teardown.
     */
    override fun onDestroyView() {
        val parent = dataBinding?.wvContent?.parent as ViewGroup
        parent.removeView(dataBinding?.wvContent)
        dataBinding?.wvContent?.removeAllViews()
        dataBinding?.wvContent?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }


    private fun initView() {
        // Any exception while configuring or loading navigates up instead of leaving the page half
        // set up.
        try {
            initWebView(dataBinding?.wvContent)
            val url = preprocessUrl(getUrl())
            if (url.isNullOrEmpty()) return
            getExtraData()?.let {
                dataBinding?.wvContent?.postUrl(url, it)
            } ?: kotlin.run {
                dataBinding?.wvContent?.loadUrl(url)
            }
        } catch (e: Exception) {
            activity?.onNavigateUp()
        }
    }

    private fun initAction() {
        dataBinding?.navTitleBar?.onBackClick = {
            activity?.onNavigateUp()
        }
    }
}
