/*
 * Shows an FAQ answer in a full-screen PopupWindow that holds a WebView on the current activity.
 * showPopup runs the steps in a fixed order: inflate and find the views, install the WebView
 * clients, configure settings, choose and start a load (inline HTML, locally stored FAQ data, or a
 * URL), apply cutout margins for the current rotation, then build and show the popup. Callers set
 * the static fields faqType, faqId, faqUrl, faqHtml, loadMode and popupContent before showPopup,
 * and every later step reads them. Dismissing the popup runs clearWebView, which destroys the
 * WebView and nulls the singleton and the popup statics.
 */
package garrimex.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import support.sdk.core.app.ActivityProvider;
import support.sdk.core.data.model.AnswerModel;
import support.sdk.core.net.NetworkTagHolder;

public class BotFaqWebController {

    /**
     * Lazily created singleton; clearWebView sets it back to null, so the next getInstance call
     * builds a new controller with fresh views.
     */
    public static BotFaqWebController instance;

    public Activity activity;
    /**
     * Chooses the report event initViews sends: values 1 to 4 each map to their own argument
     * triple, and any other value sends nothing.
     */
    public static int faqType;
    public static String faqId;
    /**
     * faqUrl and faqHtml start empty rather than null; loadFaqContent picks its branch from which
     * of them are empty.
     */
    public static String faqUrl = "";
    public static String faqHtml = "";

    /**
     * romType and hasNotch are written by applyRomMargins and read again by dismissPopup when it
     * lays the popup out a second time.
     */
    public static int romType;
    public static boolean hasNotch = false;
    public static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    public RelativeLayout webLayout, webviewContainer;
    public LinearLayout rootView, netErrorLayout, closeLayout;
    public WebView webView;
    public FrameLayout customViewContainer;
    public View customView;
    public TextView retryButton;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public support.sdk.core.faq.FaqDataSource faqSource;
    public support.sdk.core.faq.OperationFaqDataSource opFaqSource;
    public static PopupWindow popupWindow;
    public static RelativeLayout popupRoot;
    public ProgressBar progressBar;
    /**
     * Anchor view passed to the PopupWindow constructor and to showAtLocation; it has to be
     * non-null before showPopup runs, and dismissPopup rebuilds the popup only when it is set.
     */
    public static View popupContent;
    /**
     * Used only when both faqUrl and faqHtml are non-empty: it becomes loadUrl2's postMode, and a
     * value of 1 posts faqHtml as the request body.
     */
    public static int loadMode;

    /**
     * Returns the existing controller, or creates one when none exists yet or after clearWebView
     * has reset the field.
     */
    public static BotFaqWebController getInstance() {
        if (null == instance) {
            instance = new BotFaqWebController();
        }

        return instance;
    }

    /**
     * initViews must run first because every later step uses the views it finds; applyRomMargins
     * needs popupRoot, and the popup is created last so it shows a fully configured rootView.
     */
    public final void showPopup() {
        initViews();
        setupWebView();
        configWebSettings();
        loadFaqContent();
        applyRomMargins();
        createPopupWindow();
    }

    public final void createPopupWindow() {
        // The popup is sized to the display's width and height at the moment it is created, so a
        // rotation needs a rebuild (see dismissPopup).
        popupWindow = new PopupWindow(popupContent, activity.getWindowManager().getDefaultDisplay().getWidth(),
                activity.getWindowManager().getDefaultDisplay().getHeight());
        // A background drawable is set so the outside-touch and focus settings below can dismiss
        // the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(rootView);
        // The y offset is the negative of the anchor's top on-screen coordinate; for example an
        // anchor at y = 48 gives an offset of -48 from the bottom-left gravity.
        int[] positions = new int[2];
        popupContent.getLocationOnScreen(positions);
        popupWindow.showAtLocation(popupContent, Gravity.LEFT | Gravity.BOTTOM, 0, -positions[1]);
        // Whatever dismisses the popup (outside touch, back key, or the close button below) also
        // tears down the WebView through clearWebView.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != getPopupWindow()) {
                    getPopupWindow().dismiss();
                    clearWebView();
                }
            }
        });

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != getPopupWindow()) {
                    getPopupWindow().dismiss();
                    clearWebView();
                }
            }
        });
    }

    public static PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Dismissing fires the dismiss listener, which destroys the WebView and nulls the popup
     * statics; showPopup then inflates and loads everything again on this same object, and the
     * margins are reapplied for the current rotation.
     */
    public void dismissPopup() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            if (null != popupContent) {
                showPopup();
                adjustMarginsForRotation(activity, hasNotch, romType, popupRoot);
            }
        }
    }

    public final void initViews() {
        // Uses the provider's activity when a provider is registered, otherwise the current
        // activity.
        if (null != ActivityProvider.getProvider()) {
            this.activity = ActivityProvider.getProvider().getActivity();
        } else {
            this.activity = ActivityProvider.getCurrentActivity();
        }

        // ResourceUtils is initialised before the name-based resource lookups below.
        ResourceUtils.init();

        // Events are reported only for a non-empty faqId, which must be numeric here because
        // Integer.valueOf throws NumberFormatException otherwise.
        if (!StringUtils.isEmpty(faqId)) {
            if (2 == faqType) {
                ReportUtils.reportEvent(Integer.valueOf(faqId), 1, 2);
            } else if (3 == faqType) {
                ReportUtils.reportEvent(Integer.valueOf(faqId), 2, 0);
            } else if (1 == faqType) {
                ReportUtils.reportEvent(Integer.valueOf(faqId), 1, 1);
            } else if (4 == faqType) {
                ReportUtils.reportEventDetail(Integer.valueOf(faqId), 1, 2);
            }
        }

        faqSource = new support.sdk.core.faq.FaqDataSource();
        opFaqSource = new support.sdk.core.faq.OperationFaqDataSource();

        // Hardware acceleration is enabled for the whole window that hosts the WebView.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Layout and ids are resolved by name at runtime, so renaming a resource makes the lookup
        // fail and the casts and listener setup below break.
        rootView = (LinearLayout) LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutId(activity, "garrimex_bot_faq_webview"), null);
        popupRoot = (RelativeLayout) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_rl_bot_faq_web_layout"));
        closeLayout = (LinearLayout) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_ll_bot_faq_web_close"));
        netErrorLayout = (LinearLayout) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_ll_bot_faq_web_net_err"));
        retryButton = (TextView) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_tv_bot_faq_web_net_retry"));

        webLayout = (RelativeLayout) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_rl_bot_faq_web"));
        webviewContainer = (RelativeLayout) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_rl_bot_faq_webview"));
        webView = (WebView) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_bot_faq_web_main"));
        progressBar = (ProgressBar) rootView.findViewById(ResourceUtils.getResId(activity, "id", "garrimex_bot_faq_progressbar"));

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retry();
            }
        });

        adjustLayoutHeight();
    }

    public final void setupWebView() {
        webView.setWebChromeClient(new FaqChromeClient());
        webView.setDownloadListener(new FileDownloadListener(activity));
        webView.requestFocus();
        webView.setBackgroundColor(Color.WHITE);

        // The spinner starts hidden; FaqChromeClient shows it while page progress is below 60.
        if (View.GONE != progressBar.getVisibility()) {
            progressBar.setVisibility(View.GONE);
        }

        // Every link the page follows is logged and then loaded inside this same WebView;
        // returning true marks the navigation as handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                AppConfig.logUrl(url);

                webView.loadUrl(url);
                return true;
            }
        });
    }

    public final void configWebSettings() {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // http images and media still load inside https pages; http scripts and frames do not.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Page loads skip the HTTP cache, while app cache, DOM storage and database storage stay
        // enabled below.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setSupportZoom(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        // The extra token is appended directly to the default user agent string, with no
        // separating space.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "Rong/2.0");

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setBlockNetworkImage(false);

        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(this.activity.getDir("cache", Context.MODE_PRIVATE).getPath());

        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        // 8 * 1024 * 1024 bytes, that is 8 MiB.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(this.activity.getCacheDir().getAbsolutePath());
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The database path is set only below KitKat; from KitKat on the WebView manages that path
        // itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            String databasePath = "/data/data/" + this.activity.getPackageName() + "/databases/";
            webSettings.setDatabasePath(databasePath);
        }
    }

    /**
     * Routes full-screen video requests to showCustomView and hideCustomView, and drives the
     * progress spinner.
     */
    public class FaqChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 60 percent the spinner is shown, from 60 up it is hidden; for example 45 shows
            // it and 60 hides it. Checking the current visibility first avoids redundant
            // setVisibility calls.
            if (60 <= newProgress) {
                if (View.GONE != progressBar.getVisibility()) {
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                if (View.VISIBLE != progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Black full-screen container that consumes every touch event.
    public static class BlockingFrameLayout extends FrameLayout {

        /**
         * The black background covers the activity while full-screen content is shown.
         */
        public BlockingFrameLayout(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }

    /**
     * The video view is wrapped in a touch-consuming container and added on top of the decor view,
     * so touches do not reach the activity beneath; the view and callback are kept for
     * hideCustomView.
     */
    public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        FrameLayout decorView = (FrameLayout) this.activity.getWindow().getDecorView();
        customViewContainer = new BlockingFrameLayout(this.activity);
        customViewContainer.addView(view, fullScreenParams);
        decorView.addView(customViewContainer, fullScreenParams);
        customView = view;
        customViewCallback = callback;
    }

    public final void hideCustomView() {
        // Returns at once when nothing is shown, so an extra onHideCustomView call does no harm.
        if (customView == null) {
            return;
        } else {
            FrameLayout decor = (FrameLayout) this.activity.getWindow().getDecorView();
            decor.removeView(customViewContainer);
            customViewContainer = null;
            customView = null;
            // The callback is told only after the container has been removed from the decor view.
            customViewCallback.onCustomViewHidden();
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes the WebView database files, wipes and destroys the WebView, then clears the
     * singleton and popup statics. The teardown only runs while webView is non-null, so a second
     * call just repeats the database deletes; after it, nothing that uses webView can run until
     * initViews inflates a new one.
     */
    public final void clearWebView() {
        try {
            this.activity.deleteDatabase("webview.db");
            this.activity.deleteDatabase("webviewCache.db");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (null != webView) {

            webView.clearSslPreferences();
            webView.clearDisappearingChildren();
            webView.clearAnimation();
            webView.clearView();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearFormData();
            webView.removeAllViews();
            webView.freeMemory();

            // A blank page is loaded first so the current page stops before destroy.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.destroy();
            webView = null;
            instance = null;
            popupWindow = null;
            popupRoot = null;
        }
    }

    /**
     * The page panel is bottom-aligned and takes 60 percent of screen height on tablets and 70
     * percent on phones; for a 2000 px screen that gives 1200 or 1400 px.
     */
    public final void adjustLayoutHeight() {
        int screenHeight = DisplayUtils.getScreenHeight(this.activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (DisplayUtils.isTablet(activity)) {
            params.height = (int) (screenHeight * 0.6);
        } else {
            params.height = (int) (screenHeight * 0.7);
        }

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        webLayout.setLayoutParams(params);
    }

    // Compares against the rotation in degrees returned by getRotation2.
    public static void adjustMarginsForRotation(Activity activity, Boolean hasNotch, int romType, ViewGroup viewGroup) {
        // Rotation 0 clears the side margins, 90 and 270 set them, and 180 leaves the current
        // margins as they are.
        if (getRotation2(activity) == 0) {
            resetMargins(hasNotch, romType, viewGroup);
        } else if (getRotation2(activity) == 90) {
            setMargins(activity, hasNotch, romType, viewGroup);
        } else if (getRotation2(activity) == 270) {
            setMargins(activity, hasNotch, romType, viewGroup);
        }
    }

    public final void applyRomMargins() {
        // The ROM name picks romType 1 to 4 and its own notch check; any other ROM on API 28 or
        // later uses romType 0 and the platform cutout check, and below API 28 both statics keep
        // their earlier values (0 and false at first).
        String romName = DeviceUtils.getRomName();
        if ("vivo".equals(romName)) {
            romType = 1;
            hasNotch = DeviceUtils.isVivoNotch(activity);
        } else if ("HUAWEI".equals(romName) || "HONOR".equals(romName)) {
            romType = 2;
            hasNotch = DeviceUtils.isHuaweiNotch(activity);
        } else if ("OPPO".equals(romName)) {
            romType = 3;
            hasNotch = DeviceUtils.isOppoNotch(activity);
        } else if ("Xiaomi".equals(romName)) {
            romType = 4;
            hasNotch = DeviceUtils.isXiaomiNotch(activity);
        } else {
            if (Build.VERSION.SDK_INT >= 28) {
                romType = 0;
                hasNotch = DeviceUtils.isAndroidPNotch(activity);
            }
        }
        // popupRoot must already be inflated by initViews, since the margin helpers read its
        // layout params.
        adjustMarginsForRotation(activity, hasNotch, romType, popupRoot);
    }

    /**
     * Maps the Surface rotation constant to degrees; a null activity or an unknown value gives 0.
     */
    public static int getRotation2(Activity activity) {
        if (activity == null) {
            return 0;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_90:
                return 90;
            default:
                break;
        }
        return 0;
    }

    /**
     * Acts only when hasNotch is true and platform is 0 to 4: top, left and right margins go to 0
     * and the bottom margin is left alone. The cast requires viewGroup's params to be LinearLayout
     * params, and a null hasNotch throws on unboxing.
     */
    public static void resetMargins(Boolean hasNotch, int platform, ViewGroup viewGroup) {
        if (hasNotch) {
            LinearLayout.LayoutParams lp;
            switch (platform) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                    lp.topMargin = 0;
                    lp.leftMargin = 0;
                    lp.rightMargin = 0;
                    viewGroup.setLayoutParams(lp);
                    break;
            }
        }
    }

    /**
     * In landscape it puts horizontal margins on both sides of viewGroup, with top and bottom set
     * to 0; each platform value gets its margin in its own way, and values outside 0 to 4 change
     * nothing.
     */
    public static void setMargins(Activity activity, Boolean hasNotch, int platform, ViewGroup viewGroup) {
        if (hasNotch) {
            LinearLayout.LayoutParams lp;
            switch (platform) {
                case 0:
                    // Element 1 of the returned array is used for both the left and the right
                    // margin.
                    int[] margins = DeviceUtils.getSideNotchMargins(activity);
                    lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                    lp.leftMargin = margins[1];
                    lp.rightMargin = margins[1];
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    viewGroup.setLayoutParams(lp);
                    break;

                case 1:
                    lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                    // Uneven margins: 32 dp converted to pixels on the left, a fixed 120 px on the
                    // right.
                    lp.leftMargin = DisplayUtils.dp2px(activity, 32.0F);
                    lp.rightMargin = 120;
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    viewGroup.setLayoutParams(lp);
                    break;

                case 2:
                    int[] margins2 = DeviceUtils.getCutoutMargins(activity);
                    lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                    lp.leftMargin = margins2[1];
                    lp.rightMargin = margins2[1];
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    viewGroup.setLayoutParams(lp);
                    break;

                case 3:
                    lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                    // Fixed 80 px on both sides, not scaled by density.
                    lp.leftMargin = 80;
                    lp.rightMargin = 80;
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    viewGroup.setLayoutParams(lp);
                    break;

                case 4:
                    // The reported notch size is used as the margin on both sides.
                    int notchSize = DeviceUtils.getNotchSize(activity);
                    lp = (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
                    lp.leftMargin = notchSize;
                    lp.rightMargin = notchSize;
                    lp.topMargin = 0;
                    lp.bottomMargin = 0;
                    viewGroup.setLayoutParams(lp);
                    break;
            }
        }
    }

    /**
     * Priority: no URL but HTML renders the HTML directly; otherwise a set faqId goes to loadFaq;
     * otherwise URL plus HTML goes to loadUrl2 with loadMode; otherwise faqUrl is loaded with mode
     * 0.
     */
    public final void loadFaqContent() {
        if (StringUtils.isEmpty(faqUrl) && !StringUtils.isEmpty(faqHtml)) {
            // The inline style height:500px is rewritten to height:0 before rendering, the same
            // rewrite loadAnswer applies.
            String data = faqHtml.replace("height:500px", "height:0");
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } else if (!StringUtils.isEmpty(faqId)) {
            if (!StringUtils.isEmpty(faqHtml)) {
                // faqHtml is passed as loadFaq's type argument, so a value of "FromOP" selects the
                // operation data source.
                loadFaq(faqId, faqHtml);
            } else {
                loadFaq(faqId, "");
            }
        } else if (!StringUtils.isEmpty(faqUrl) && !StringUtils.isEmpty(faqHtml)) {
            loadUrl2(faqUrl, faqHtml, loadMode);
        } else {
            loadUrl2(faqUrl, "", 0);
        }
    }

    /**
     * A type of "FromOP" reads from opFaqSource, any other value from faqSource; a null type
     * throws on equals, which is why loadFaqContent passes "" instead.
     */
    public final void loadFaq(String faqId, String type) {
        AnswerModel answerModel;
        if (type.equals("FromOP")) {
            answerModel = opFaqSource.findItem(faqId);
        } else {
            answerModel = faqSource.loadItem(faqId);
        }

        loadAnswer(answerModel);
    }

    public final void loadAnswer(AnswerModel data) {
        // With no model or empty HTML the answer is fetched over the network: faqUrl when set,
        // else a URL built from faqId.
        if (null == data || TextUtils.isEmpty(data.getHtml())) {
            String url;
            if (!StringUtils.isEmpty(faqUrl)) {
                url = faqUrl;
            } else {
                url = NetworkTagHolder.FaqUrlBuilder.build(faqId);
            }
            loadUrl2(url, "", 0);
        } else {
            String htmlContent = data.getHtml();
            String html = htmlContent.replace("height:500px", "height:0");
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    // A post mode of 1 posts the data to the url; otherwise the url is loaded when the network is up.
    public final void loadUrl2(final String url, final String postData, final int postMode) {
        // The work is posted to the UI thread because WebView and view calls have to run there, so
        // callers may be on any thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (1 == postMode) {

                    // Posting converts postData with the platform default charset and does no
                    // network check, so the error panel is not shown in this mode.
                    webView.postUrl(url, postData.getBytes());
                } else {
                    // When offline the error panel replaces the page, and its retry button leads
                    // back to retry.
                    if (!AppConfig.isNetworkConnected(getActivityOf(BotFaqWebController.this))) {
                        showNetErrorOf(BotFaqWebController.this);
                    } else {
                        showWebViewOf(BotFaqWebController.this);

                        webView.loadUrl(url);
                    }
                }
            }
        });
    }

    /**
     * Still offline only shows a toast; otherwise the page container is shown again and the whole
     * load decision in loadFaqContent repeats.
     */
    public final void retry() {
        if (!AppConfig.isNetworkConnected(this.activity)) {
            Toast.makeText(this.activity, activity.getString(ResourceUtils.getResId(activity, "string", "garrimex_net_desc")), Toast.LENGTH_SHORT).show();
        } else {
            showWebView();
            loadFaqContent();
        }
    }

    /**
     * The error panel and the WebView container swap visibility; showWebView below swaps them
     * back.
     */
    public final void showNetErrorView() {
        netErrorLayout.setVisibility(View.VISIBLE);
        webviewContainer.setVisibility(View.GONE);
    }

    public final void showWebView() {
        netErrorLayout.setVisibility(View.GONE);
        webviewContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Static forwarding helpers that take the controller as an argument; loadUrl2's Runnable calls
     * getActivityOf, showNetErrorOf and showWebViewOf.
     */
    public static Activity getActivityOf(BotFaqWebController controller) {
        return controller.activity;
    }

    public static void retryOf(BotFaqWebController controller) {
        controller.retry();
    }

    public static void showWebViewOf(BotFaqWebController controller) {
        controller.showWebView();
    }

    public static WebView getWebView(BotFaqWebController controller) {
        return controller.webView;
    }

    public static ProgressBar getProgressBarOf(BotFaqWebController controller) {
        return controller.progressBar;
    }

    public static void hideCustomViewOf(BotFaqWebController controller) {
        controller.hideCustomView();
    }

    public static void showCustomViewOf(BotFaqWebController controller, View view, WebChromeClient.CustomViewCallback callback) {
        controller.showCustomView(view, callback);
    }

    public static void clearWebViewOf(BotFaqWebController controller) {
        controller.clearWebView();
    }

    public static void showNetErrorOf(BotFaqWebController controller) {
        controller.showNetErrorView();
    }
}
