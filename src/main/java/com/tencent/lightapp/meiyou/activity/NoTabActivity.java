/*
 * Hosts a light app in one full-screen web view with a back/refresh/menu toolbar and no tabs, and
 * can lay a second web view on top for the app-center page or for URLs that arrive by push.
 * onCreate shows the splash. sendInitUIMessage later posts MSG_DELAY_INIT_UI, and initUI then
 * builds the main web view and the toolbar, loads the page, applies the font and night settings,
 * and sets pageReady. Push broadcasts reach XgPushReceiver, which stores pushUrl or xgMsg.
 * handlePushLoadUrlMsg then opens the URL at once or polls each second until the page is ready.
 * While the second view is shown, the inherited webView field points at it and savedWebView holds
 * the main view, until the back key calls exitAppCenter.
 */
package com.tencent.lightapp.meiyou.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.tencent.lightapp.meiyou.ActivityRegistry;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.set.SetActivity;
import com.tencent.lightapp.meiyou.share.tencent.QqShare;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.webviewwrap.BaseWebViewWrap;
import com.tencent.lightapp.meiyou.webviewwrap.SwitchableWebViewWrap;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewFactory;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewWrapFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class NoTabActivity extends BaseActivity {

    /**
     * Looked up in addSplash and handed to removeSplash, so removeSplash needs addSplash to have
     * run first.
     */
    RelativeLayout splashLayout = null;

    /**
     * The main web view and its wrapper come from initWebView and stay alive while the second web
     * view is shown.
     */
    private WebView mainWebView = null;
    BaseWebViewWrap mainWebViewWrap = null;

    private Timer timer = null;
    private TimerTask pollTask;

    /**
     * True from openUrlInNewWebview until onKeyDown exits the second view. It picks which wrapper
     * gets file-chooser results and makes the back key and setBackEnable treat the second view
     * specially.
     */
    boolean newWebViewMode = false;

    BaseWebViewWrap newWebViewWrap = null;
    WebView newWebView = null;
    /**
     * Non-null only while the second view is active; readConfigurationFileToSetUI applies text
     * size and overlay updates to it as well as to webView.
     */
    WebView savedWebView = null;

    Handler uiHandler = new NoTabHandler(this);

    private RelativeLayout toolbarLayout = null;

    private ImageButton backButton = null;
    private ImageButton menuButton = null;
    private ImageButton refreshButton = null;

    /**
     * Built with the activity; it receives broadcasts only after registerXGPushReceiver and until
     * unregisterReceiver.
     */
    XgPushReceiver xgPushReceiver = new XgPushReceiver(this);
    /**
     * Last URL from an openurl broadcast; openPushUrl does nothing while this is null.
     */
    String pushUrl = null;

    /**
     * Last text from an openmsg broadcast, read back by page script through getXgMsgText.
     */
    String xgMsg = null;

    private int pendingIndex = -1;

    /**
     * Keeps an explicit reference to the activity it updates and calls popupJsTips on.
     */
    public class XgPushReceiver extends BroadcastReceiver {
        final NoTabActivity activity;

        public XgPushReceiver(NoTabActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onReceive(Context ctx, Intent intent) {
            String action = intent.getAction();
            // A broadcast without an action is ignored.
            if (action == null)
                return;
            if (action.equals("com.tencent.lightapp.meiyou.openurl")) {
                // Removes the sticky intent so it is not delivered again the next time this
                // receiver is registered.
                ctx.removeStickyBroadcast(intent);
                String url = intent.getStringExtra("url");
                // A missing url extra keeps the previous pushUrl, yet the message is still sent,
                // so the earlier URL can be opened again.
                if (url != null) {
                    activity.pushUrl = url;
                }
                if (activity.getHandler() != null)
                    activity.getHandler().sendEmptyMessage(MSG_LOAD_PUSH_URL);
            } else if (action.equals("com.tencent.lightapp.meiyou.openmsg") && activity.pageReady) {
                activity.xgMsg = intent.getStringExtra("msg");
                // Only non-empty text is shown as tips. Text starting with "{" is kept in xgMsg
                // but does not pop the tips up.
                if (activity.xgMsg != null && activity.xgMsg.length() > 0
                        && !activity.xgMsg.startsWith("{")) {
                    activity.popupJsTips(XGPUSH_JS_TIPS_FILE);
                }
            }
        }

    }

    /**
     * Posts MSG_OPEN_URL_IN_NEW_WEBVIEW 200 ms later, and only once a web view exists and a URL is
     * pending.
     */
    final void openPushUrl() {
        if (webView != null && pushUrl != null) {
            uiHandler.sendEmptyMessageDelayed(MSG_OPEN_URL_IN_NEW_WEBVIEW, 200);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--onCreate--");
        super.onCreate(savedInstanceState);

        // The layout must be set before addSplash, which looks up mainpage_notab in it.
        setContentView(R.layout.no_tab_layout);
        ActivityRegistry.getInstance().register(this);
        addSplash();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // File-chooser results go to the wrapper of whichever web view is active now; every other
        // request code is given to QqShare.
        if (REQ_FILE_CHOOSE == requestCode) {
            (newWebViewMode ? newWebViewWrap : mainWebViewWrap).handleFileChooseResult(resultCode, data);
        } else {
            QqShare.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the poll timer so no NoTabPollTask runs after the activity is destroyed.
        cancelPushPoll();
        super.onDestroy();
    }

    void openUrlInNewWebview(String url) {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--openUrlInNewWebviewForNotab--");

        // If a second view already exists it is reused: only the URL changes, and savedWebView
        // keeps the main view.
        if (newWebViewWrap != null && newWebView != null) {
            newWebView.loadUrl(url);
        } else {
            // keep the current web view so it can be restored when leaving
            savedWebView = webView;
            newWebViewMode = true;
            // The wrapper gets the application context while the web view gets the activity, as in
            // initWebView.
            newWebViewWrap = WebViewWrapFactory.create("CommonWebViewWrap", getApplicationContext());
            newWebView = WebViewFactory.create(this, WebViewFactory.defaultType);
            // Same software-layer choice as the main view, so both render the same way.
            if (needSetSoftLayerType()) {
                newWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            newWebViewWrap.addView(newWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            newWebViewWrap.initWithBaseActivity(this, newWebView);
            // Posted to run after the current message; the webView swap and loadUrl below happen
            // before it runs.
            new Handler().post(new NoTabAddToolbarViewRunnable(NoTabActivity.this));
            // Later back, refresh and settings calls now target the second view, but webViewWrap
            // still refers to the main wrapper, so switchNightMode themes the main progress bar.
            webView = newWebView;

            webView.loadUrl(url);
        }
    }

    /**
     * Requires openUrlInNewWebview to have run, since it uses newWebViewWrap directly. It does not
     * clear newWebViewMode; onKeyDown clears it before calling.
     */
    final void exitAppCenter() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--exitAppCenter--");

        webView = savedWebView;
        savedWebView = null;
        destroyWebView(newWebView);
        newWebViewWrap.removeAllViews();
        // Removing the wrapper from the layout is posted, in the same way that adding it was.
        new Handler().post(new NoTabRemoveViewRunnable(NoTabActivity.this));

        // Asks the handler to recompute the back button now that the main view is current again.
        if (getHandler() != null)
            getHandler().sendEmptyMessage(MSG_SET_BACK_ENABLE);
    }

    /**
     * toolbarLayout is null-checked but the buttons are not, so initToolBar must have run first.
     */
    private void applyToolbarTheme(boolean isNightMode) {
        if (isNightMode) {
            if (null != toolbarLayout) {
                toolbarLayout.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
            }

            // getStateDrawable takes the normal, pressed and disabled images in that order, one
            // per button state.
            backButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_night_normal,
                    R.drawable.light_app_toolbar_btn_back_fg_night_pressed,
                    R.drawable.light_app_toolbar_btn_back_fg_night_disable));

            refreshButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_refresh_fg_night_normal,
                    R.drawable.light_app_toolbar_btn_refresh_fg_night_pressed,
                    R.drawable.light_app_toolbar_btn_refresh_fg_night_disable));
            menuButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_normal,
                    R.drawable.light_app_toolbar_btn_menu_fg_night_pressed,
                    R.drawable.light_app_toolbar_btn_menu_fg_night_disable));
            menuButton.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
            // The divider line below the toolbar follows the same day/night colours.
            ImageButton line = (ImageButton) findViewById(R.id.tabLine_notab);
            line.setBackgroundColor(getResources().getColor(R.color.title_bar_night_line));
        } else {
            if (null != toolbarLayout) {
                toolbarLayout.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
            }

            backButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_day_normal,
                    R.drawable.light_app_toolbar_btn_back_fg_day_pressed,
                    R.drawable.light_app_toolbar_btn_back_fg_day_disable));
            refreshButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_refresh_fg_day_normal,
                    R.drawable.light_app_toolbar_btn_refresh_fg_day_pressed,
                    R.drawable.light_app_toolbar_btn_refresh_fg_day_disable));

            menuButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_normal,
                    R.drawable.light_app_toolbar_btn_menu_fg_day_pressed,
                    R.drawable.light_app_toolbar_btn_menu_fg_day_disable));

            menuButton.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
            ImageButton line = (ImageButton) findViewById(R.id.tabLine_notab);
            line.setBackgroundColor(getResources().getColor(R.color.title_bar_day_line));
        }

    }

    @Override
    public void hideRedDotinMenu() {

    }

    /**
     * Can be called more than once: each part is checked for null and cleared. purge drops the
     * cancelled tasks from the timer queue.
     */
    final void cancelPushPoll() {
        if (pollTask != null) {
            pollTask.cancel();
            pollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private void initToolBar() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--initToolBar--");

        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_notab);

        backButton = (ImageButton) findViewById(R.id.back_notab);
        // Starts disabled until setBackEnable decides from the page history.
        backButton.setEnabled(false);
        refreshButton = (ImageButton) findViewById(R.id.refresh_notab);

        backButton.setOnClickListener(new BackClickListener(this));
        refreshButton.setOnClickListener(new RefreshClickListener(this));

        menuButton = (ImageButton) findViewById(R.id.menu_notab);
        menuButton.setOnClickListener(new NoTabMenuClickListener(this));

        // Called last because setFullScreen changes the visibility of toolbarLayout, which is
        // looked up above.
        setFullScreen(AppConfig.isFullScreenMode(), false);
    }

    /**
     * Only the back key in second-view mode is consumed here. It first steps back through that
     * view's history, then leaves the view. Everything else, or an exception, falls through to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                if (newWebViewMode) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // Cleared before exitAppCenter so that the setBackEnable it triggers sees
                        // main-view mode.
                        newWebViewMode = false;
                        exitAppCenter();
                    }

                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void readConfigurationFileToSetUI() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--readConfigurationFileToSetUI--");

        if (webView != null) {
            // The X5 core counts as present when the web view exposes an X5 extension; the result
            // is stored for the settings screen.
            boolean isx5core = webView.getX5WebViewExtension() != null;
            SharedPreferences sharedPreferences = getSharedPreferences(SetActivity.CONFIGURATION_NAME, MODE_PRIVATE);
            String fontSize = sharedPreferences.getString(SetActivity.FONTSIZE, SetActivity.fontSizesString[1]);
            // X5 status
            sharedPreferences.edit().putString(SetActivity.ISX5CORE, isx5core ? "true" : "false").commit();

            WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;
            if (fontSize.equals(SetActivity.fontSizesString[0])) {
                textSize = WebSettings.TextSize.SMALLER;
            } else if (fontSize.equals(SetActivity.fontSizesString[1])) {
                textSize = WebSettings.TextSize.NORMAL;
            } else if (fontSize.equals(SetActivity.fontSizesString[2])) {
                textSize = WebSettings.TextSize.LARGER;
            } else if (fontSize.equals(SetActivity.fontSizesString[3])) {
                textSize = WebSettings.TextSize.LARGEST;
            }

            webView.getSettings().setTextSize(textSize);
            if (savedWebView != null) {
                savedWebView.getSettings().setTextSize(textSize);
            }

            // With X5, day or night is set through the settings extension. Otherwise both views
            // are cast to SwitchableWebViewWrap, so that branch needs them to be that type.
            if (isx5core && webView.getSettingsExtension() != null) {
                webView.getSettingsExtension().setDayOrNight(!AppConfig.isNightMode());
            } else {
                ((SwitchableWebViewWrap) webView).updateOverlayAlpha();
                if (savedWebView != null) {
                    ((SwitchableWebViewWrap) savedWebView).updateOverlayAlpha();
                }
            }

            // Re-themes the toolbar and progress bar after the settings are applied; this needs
            // the toolbar buttons to exist.
            switchNightMode(AppConfig.isNightMode());
        }
    }

    @Override
    public void handlePushLoadUrlMsg() {
        // When the page is ready the URL opens at once. Otherwise any earlier poll is cancelled,
        // so only one timer exists, and NoTabPollTask runs first after 1000 ms and then every 1000
        // ms.
        if (pageReady) {
            openPushUrl();
        } else {
            cancelPushPoll();
            timer = new Timer();
            pollTask = new NoTabPollTask(this);
            timer.schedule(pollTask, 1 * 1000, 1 * 1000);
        }
    }

    @Override
    public void switchNightMode(boolean isNightMode) {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--switchNightMode--");

        webViewWrap.setProgressTheme(isNightMode);
        applyToolbarTheme(isNightMode);
    }

    @Override
    public void setBackEnable() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--setBackEnable--");

        try {
            if (newWebViewMode) {
                setCanGoBack(true);
            } else if ((null != webView.getUrl()) && webView.getUrl().equals(AppConfig.bookShelfUrl)) {
                setCanGoBack(false);
            } else {
                if (webView.canGoBack()) {
                    setCanGoBack(true);
                } else {
                    setCanGoBack(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMenuPressed() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--setMenuPressed--");

        if (appConfig != null && menuButton != null) {
            if (AppConfig.isNightMode()) {
                menuButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.light_app_toolbar_btn_menu_fg_night_pressed));
            } else {
                menuButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.light_app_toolbar_btn_menu_fg_day_pressed));
            }
        }

    }

    @Override
    public boolean isHomePage(String url) {
        // Case-insensitive match against infoUrl; a null URL is never the home page.
        return (null == url) ? false : url.equalsIgnoreCase(infoUrl);
    }

    @Override
    public void addSplash() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--addSplash--");

        splashLayout = (RelativeLayout) findViewById(R.id.mainpage_notab);
        addSplash(splashLayout);
    }

    @Override
    public void removeSplash() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--removeSplash--");

        removeSplash(splashLayout);
    }

    @Override
    public ArrayList getLightAppMenuItems() {
        Resources resource = getResources();
        ArrayList ret = new ArrayList();
        MenuItem shareItem = new MenuItem(1,
                resource.getDrawable(R.drawable.light_app_share_normal), "分享");
        MenuItem viewOwnWebItem = new MenuItem(6,
                resource.getDrawable(R.drawable.light_app_open_by_mtt_normal), "浏览器打开");
        MenuItem downloadItem = new MenuItem(9,
                resource.getDrawable(R.drawable.light_app_download_normal), "应用/下载");
        MenuItem exitItem = new MenuItem(7,
                resource.getDrawable(R.drawable.light_app_exit_normal), "退出");
        MenuItem settingItem = new MenuItem(2,
                resource.getDrawable(R.drawable.light_app_setting_normal), "设置");

        ret.add(shareItem);
        ret.add(settingItem);
        ret.add(downloadItem);
        ret.add(viewOwnWebItem);
        ret.add(exitItem);
        return ret;

    }

    @Override
    @JavascriptInterface
    public String getXgMsgText() {
        return xgMsg;
    }

    @Override
    public void openAppCenter() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--openAppCenter--");

        // Opens the APK list in the second web view, which sets newWebViewMode.
        openUrlInNewWebview(AppConfig.getApkListUrl());
    }

    @Override
    public void initUI() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--initUI--");

        initWebView();
        initToolBar();

        startLoadPage();

        readConfigurationFileToSetUI();

        pageReady = true;
    }

    @Override
    public void initWebView() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--initWebView--");

        // webViewWrap and webView are set synchronously below, so startLoadPage can use them
        // before the posted NoTabAddWebViewRunnable attaches the wrapper.
        mainWebViewWrap = WebViewWrapFactory.create("CommonWebViewWrap", getApplicationContext());

        mainWebView = WebViewFactory.create(this, WebViewFactory.defaultType);
        if (needSetSoftLayerType()) {
            mainWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        mainWebViewWrap.addView(mainWebView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        mainWebViewWrap.initWithBaseActivity(this, mainWebView);

        new Handler().post(new NoTabAddWebViewRunnable(NoTabActivity.this));
        webViewWrap = mainWebViewWrap;
        webView = mainWebView;
    }

    public void setCanGoBack(boolean enable) {
        // Needs initToolBar to have run; backButton is null before that.
        backButton.setEnabled(enable);
    }

    public void startLoadPage() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--startLoadPage--");

        // Loads the inherited url field into whichever view is current, which is the main view
        // during initUI.
        webView.loadUrl(url);
    }

    @Override
    public void setMenuNormal() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--setMenuNormal--");

        if (appConfig != null && menuButton != null) {
            if (AppConfig.isNightMode()) {
                menuButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.light_app_toolbar_btn_menu_fg_night_normal));
            } else {
                menuButton.setImageDrawable(getResources().getDrawable(
                        R.drawable.light_app_toolbar_btn_menu_fg_day_normal));
            }
        }

    }

    @Override
    public void registerXGPushReceiver() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--registerXGPushReceiver--");

        // Both push actions share one receiver, and onReceive tells them apart by action.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.tencent.lightapp.meiyou.openurl");
        intentFilter.addAction("com.tencent.lightapp.meiyou.openmsg");

        // From API 33 the flag marks the receiver as not exported, so other apps' broadcasts do
        // not reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(xgPushReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(xgPushReceiver, intentFilter);
        }
    }

    @Override
    public void unregisterReceiver() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--unregisterReceiver--");

        // Calls the Context overload that takes a receiver, not this no-argument method, so it
        // does not recurse.
        unregisterReceiver(xgPushReceiver);
    }

    @Override
    public void sendInitUIMessage() {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--sendInitUIMessage--");

        // The 50 ms delay lets onCreate and the splash finish before initUI builds the web view.
        if (getHandler() != null)
            getHandler().sendEmptyMessageDelayed(MSG_DELAY_INIT_UI, 50);
    }

    @Override
    public void setFullScreen(boolean isFullScreen, boolean keepWindowFullScreen) {
        if (DebugLog.traceEnabled)
            DebugLog.log("NoTabActivity", "--setFullScreen--");

        Window myWindow = getWindow();
        if (isFullScreen) {
            AppConfig.setInFullScreen(true);
            myWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            toolbarLayout.setVisibility(View.GONE);

        } else {
            AppConfig.setInFullScreen(false);
            if (!keepWindowFullScreen) {
                myWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            toolbarLayout.setVisibility(View.VISIBLE);
        }
    }
}
