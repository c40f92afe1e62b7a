/*
 * Hosts a web app in a main web view under a toolbar with back, menu and title views, and can swap
 * in a second app-center web view. The base class's webView field holds the view in use:
 * openUrlInNewWebView keeps the main view in savedWebView and replaces it, and exitAppCenter puts
 * it back. Setup runs in steps. onCreate sets the layout and splash. initUI then creates the web
 * view, wires the toolbar, loads the start URL, applies font and night settings, and sets
 * pageReady last. Push broadcasts store a URL or a message text. A pushed URL waits, polling once
 * a second, until pageReady is true.
 */
package com.tencent.lightapp.meiyou.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.BroadcastReceiver;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class WeixinH5Activity
  extends BaseActivity
{
  /**
   * Found in addSplash and handed to the base class again in removeSplash, so addSplash must run
   * first.
   */
  RelativeLayout splashLayout = null;
  private LinearLayout webviewLayout = null;
  /**
   * The poll timer and task exist only while handlePushLoadUrlMsg waits for pageReady;
   * cancelPushPoll cancels both and sets them to null.
   */
  private TimerTask pollTask;
  /**
   * Last title stored by setToolbarTitle; openUrlInNewWebView copies it into savedTitle before
   * switching views.
   */
  private String lastTitle = "";
  /**
   * Read from the launching intent. When it is non-empty, startLoadPage uses it as both the start
   * URL and the home URL. While it is non-null, setBackEnable no longer resets the title to
   * appName.
   */
  private String shortcutUrl = null;
  private WebView mainWebView = null;
  BaseWebViewWrap mainWebViewWrap = null;
  private Timer pollTimer = null;
  
  /**
   * inAppCenter sends the back key and file-chooser results to the second view, and savedWebView
   * keeps the main view while the second one is shown.
   */
  boolean inAppCenter = false;
  BaseWebViewWrap appCenterWrap = null;
  WebView appCenterWebView = null;
  WebView savedWebView = null;
  
  String savedTitle = "";
  /**
   * Receives MSG_OPEN_URL_IN_NEW_WEBVIEW from openPushUrl; getMyHandler returns it.
   */
  Handler uiHandler = new WeixinH5Handler(this);
  private RelativeLayout toolbar = null;
  private ImageButton backButton = null;
  private ImageButton menuButton = null;
  private ImageButton menuRedDot = null;
  private TextView titleView = null;
  
  /**
   * Registered in registerXGPushReceiver and removed in unregisterReceiver; it writes xgUrl and
   * xgMsgText.
   */
  XgPushReceiver xgPushReceiver = new XgPushReceiver(this);
  
  String xgUrl = null;
  String xgMsgText = null;
  private int pendingState = -1;
  

  // Schedules handling of a pushed URL once a web view exists.
  final void openPushUrl()
  {
    // Nothing is scheduled until both a web view and a stored pushed URL exist; the message
    // reaches uiHandler after 200 ms.
    if (webView != null) {
      if (xgUrl != null) {
        uiHandler.sendEmptyMessageDelayed(MSG_OPEN_URL_IN_NEW_WEBVIEW, 200L);
      }
    }
  }
  
  /**
   * Reuses the app-center view when both its wrap and its view exist. Otherwise it builds them,
   * keeps the main view in savedWebView, and makes the new view the current webView before
   * loading.
   */
  void openUrlInNewWebView(String url)
  {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--openUrlInNewWebviewForWeixinH5--");
    // Keeps the title shown before the switch.
    savedTitle = lastTitle;
    if ((appCenterWrap != null) && (appCenterWebView != null)) {
      appCenterWebView.loadUrl(url);
    } else {
      // Must be saved before webView is replaced below, because exitAppCenter restores webView
      // from it.
      savedWebView = webView;
      inAppCenter = true;
      appCenterWrap = WebViewWrapFactory.create("CommonWebViewWrap", getApplicationContext());
      appCenterWebView = WebViewFactory.create(this, WebViewFactory.defaultType);
      // Uses the same software-layer choice as the main view in initWebView.
      if (needSetSoftLayerType()) {
        appCenterWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      }
      appCenterWrap.addView(appCenterWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      appCenterWrap.initWithBaseActivity(this, appCenterWebView);
      // Adding the wrap to the layout is posted to this thread's looper, so it runs after this
      // method returns; the URL load below does not wait for it.
      new Handler().post(new WeixinH5AddToolbarViewRunnable(this));
      webView = appCenterWebView;
      webView.loadUrl(url);
    }
  }
  
  /**
   * Switches the toolbar, buttons, title text and divider line between night and day resources.
   * Only toolbar is null-checked, so initToolBar must have run before this.
   */
  private void applyThemeColors(boolean isNight) {
    if (isNight)
    {
      if (toolbar != null) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
      }
      backButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_night_normal, R.drawable.light_app_toolbar_btn_back_fg_night_pressed, R.drawable.light_app_toolbar_btn_back_fg_night_disable));
      menuButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_normal, R.drawable.light_app_toolbar_btn_menu_fg_night_pressed, R.drawable.light_app_toolbar_btn_menu_fg_night_disable));
      menuButton.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
      titleView.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));
      ImageButton line = (ImageButton)findViewById(R.id.tabLine_weixinh5);
      line.setBackgroundColor(getResources().getColor(R.color.title_bar_night_line));
    }
    else
    {
      if (toolbar != null) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
      }
      backButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_day_normal, R.drawable.light_app_toolbar_btn_back_fg_day_pressed, R.drawable.light_app_toolbar_btn_back_fg_day_disable));
      menuButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_normal, R.drawable.light_app_toolbar_btn_menu_fg_day_pressed, R.drawable.light_app_toolbar_btn_menu_fg_day_disable));
      menuButton.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
      titleView.setTextColor(getResources().getColor(R.color.theme_dialog_title_text));
      
      ImageButton line = (ImageButton)findViewById(R.id.tabLine_weixinh5);
      line.setBackgroundColor(getResources().getColor(R.color.title_bar_day_line));
    }
  }
  
  /**
   * Each field is set to null after it is cancelled, so a repeated call does nothing more; purge
   * drops cancelled tasks from the timer's queue.
   */
  final void cancelPushPoll() {
    if (pollTask != null) {
      pollTask.cancel();
      pollTask = null;
    }
    if (pollTimer != null) {
      pollTimer.cancel();
      pollTimer.purge();
      pollTimer = null;
    }
  }
  
  /**
   * Reverses openUrlInNewWebView: restores the saved main view as webView, destroys the app-center
   * view and empties its wrap. It does not clear inAppCenter; onKeyDown clears it before calling.
   */
  final void exitAppCenter() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--exitAppCenter--");
    webView = savedWebView;
    savedWebView = null;
    destroyWebView(appCenterWebView);
    appCenterWrap.removeAllViews();
    // Removal from the layout is posted, then MSG_SET_BACK_ENABLE asks the handler to recompute
    // the back button for the restored view.
    new Handler().post(new WeixinH5RemoveViewRunnable(this));
    if (getHandler() != null) {
      getHandler().sendEmptyMessage(MSG_SET_BACK_ENABLE);
    }
  }
  
  private void initToolBar() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--initToolBar--");
    webviewLayout = ((LinearLayout)findViewById(R.id.webviewLayout_weixinh5));
    
    toolbar = ((RelativeLayout)findViewById(R.id.toolbar_weixinh5));
    backButton = ((ImageButton)findViewById(R.id.back_weixinh5));
    // Back starts disabled; setCanGoBack turns it on once there is history to go back to.
    backButton.setEnabled(false);
    backButton.setOnClickListener(new WeixinH5BackClickListener(this));
    
    menuButton = ((ImageButton)findViewById(R.id.menu_weixinh5));
    menuButton.setOnClickListener(new WeixinH5MenuClickListener(this));
    menuRedDot = ((ImageButton)findViewById(R.id.menu_reddot_weixinh5));
    // The red dot shows only when shouldPromptBrowser is true; the same flag is passed to the
    // open-in-browser menu item.
    if (AppConfig.shouldPromptBrowser()) {
      menuRedDot.setVisibility(View.VISIBLE);
    }
    titleView = ((TextView)findViewById(R.id.title_weixinh5));
    titleView.setText(appName);
    
    // Passing false means a non-fullscreen setting also clears the window's fullscreen flag.
    // toolbar must already be found, because setFullScreen changes its visibility.
    setFullScreen(AppConfig.isFullScreenMode(), false);
  }
  
  @Override
  public void addSplash()
  {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--addSplash--");
    splashLayout = ((RelativeLayout)findViewById(R.id.mainpage_weixinh5));
    super.addSplash(splashLayout);
  }
  
  /**
   * Builds the menu in display order: share, reload, an optional add-to-desktop, open in browser,
   * download, settings, exit. Each MenuItem gets a number, a drawable and a label.
   */
  @Override
  public ArrayList getLightAppMenuItems()
  {
    Resources res = getResources();
    ArrayList menuItems = new ArrayList();
    MenuItem shareItem = new MenuItem(1, res.getDrawable(R.drawable.light_app_share_normal), "分享");
    MenuItem reloadItem = new MenuItem(0, res.getDrawable(R.drawable.light_app_reload_btn_normal_bkg), "刷新");
    MenuItem openByBrowserItem = new MenuItem(6, res.getDrawable(R.drawable.light_app_open_by_mtt_normal), "浏览器打开", AppConfig.shouldPromptBrowser());
    MenuItem exitItem = new MenuItem(7, res.getDrawable(R.drawable.light_app_exit_normal), "退出");
    MenuItem settingItem = new MenuItem(2, res.getDrawable(R.drawable.light_app_setting_normal), "设置");
    MenuItem downloadMenuItem = new MenuItem(9, res.getDrawable(R.drawable.light_app_download_normal), "应用/下载");
    MenuItem addDesktopItem = new MenuItem(10, res.getDrawable(R.drawable.light_app_download_normal), "添加到桌面");
    
    menuItems.add(shareItem);
    menuItems.add(reloadItem);
    // Add-to-desktop appears only for one specific appName and only while the current page is not
    // the home URL; appName must not be null here.
    if (appName.equals("泡椒小游戏")) {

      if (!isHomePage()) {
        menuItems.add(addDesktopItem);
      }
    }
    menuItems.add(openByBrowserItem);
    
    menuItems.add(downloadMenuItem);
    
    menuItems.add(settingItem);
    menuItems.add(exitItem);
    
    return menuItems;
  }
  
  /**
   * Returns uiHandler, which is separate from the base class's getHandler.
   */
  public Handler getMyHandler() {
    return uiHandler;
  }
  
  /**
   * Exposed to page script; returns null until an openmsg broadcast has arrived.
   */
  @Override
  @JavascriptInterface
  public String getXgMsgText()
  {
    return xgMsgText;
  }
  
  @Override
  public void handlePushLoadUrlMsg()
  {
    // pageReady becomes true at the end of initUI. Until then the URL stays in xgUrl and a timer
    // task retries every 1000 ms after a first 1000 ms delay. Any earlier poll is cancelled first,
    // so only one timer runs.
    if (pageReady) {
      openPushUrl();
    } else {
      // Page not ready yet: retry every second.
      cancelPushPoll();
      pollTimer = new Timer();
      pollTask = new WeixinH5PollTask(this);
      pollTimer.schedule(pollTask, 1000L, 1000L);
    }
  }
  
  @Override
  public void hideRedDotinMenu()
  {
    // Looks the view up again, so this works even before initToolBar has stored menuRedDot.
    menuRedDot = ((ImageButton)findViewById(R.id.menu_reddot_weixinh5));
    menuRedDot.setVisibility(View.GONE);
  }
  
  @Override
  public void initUI() {
    // Order matters. initWebView sets webView and webViewWrap, and initToolBar finds the buttons
    // and title; startLoadPage and readConfigurationFileToSetUI use both. pageReady is set last so
    // that push polling waits for the whole setup.
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--initUI--");
    initWebView();
    initToolBar();
    startLoadPage();
    readConfigurationFileToSetUI();
    pageReady = true;
  }
  
  @Override
  public void initWebView() {
    if (DebugLog.traceEnabled) { DebugLog.log("WeixinH5Activity", "--initWebView--");
    }
    // The web view is added to the wrap right away, but adding the wrap to the layout is posted to
    // run later. webViewWrap and webView are set at once for the rest of the class.
    mainWebViewWrap = WebViewWrapFactory.create("CommonWebViewWrap", getApplicationContext());
    
    mainWebView = WebViewFactory.create(this, WebViewFactory.defaultType);
    if (needSetSoftLayerType()) {
      mainWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    mainWebViewWrap.addView(mainWebView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    mainWebViewWrap.initWithBaseActivity(this, mainWebView);
    
    new Handler().post(new WeixinH5AddWebViewRunnable(this));
    webViewWrap = mainWebViewWrap;
    webView = mainWebView;
  }
  
  public boolean isHomePage() {
    if ((webView != null) && (webView.getUrl() != null))
    {
      return webView.getUrl().equalsIgnoreCase(infoUrl);
    }
    return false;
  }
  
  @Override
  public boolean isHomePage(String url)
  {
    // Uses the same comparison for a given URL; null gives false instead of throwing.
    if (url == null) {
      return false;
    }
    return url.equalsIgnoreCase(infoUrl);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    // File-chooser results go to whichever wrap is showing; any other request code goes to QqShare
    // before the base class sees it.
    if (REQ_FILE_CHOOSE == requestCode) {
      (inAppCenter ? appCenterWrap : mainWebViewWrap).handleFileChooseResult(resultCode, intent);
    } else {
      QqShare.onActivityResult(requestCode, resultCode, intent);
    }
    super.onActivityResult(requestCode, resultCode, intent);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    if (DebugLog.traceEnabled) { DebugLog.log("WeixinH5Activity", "--onCreate--");
    }
    Intent intent = getIntent();
    // The extra may be absent, which leaves shortcutUrl null.
    shortcutUrl = intent.getStringExtra("ShortcutUrl");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.weixin_h5_layout);
    // Registered after the layout is set; addSplash then finds its view in that layout.
    ActivityRegistry.getInstance().register(this);
    
    addSplash();
  }
  
  @Override
  protected void onDestroy()
  {
    cancelPushPoll();
    super.onDestroy();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    try {
      // Back inside the app center is consumed: it goes back in that view's history or, with none
      // left, leaves the app center. Any other key, or an exception such as a null webView, falls
      // through to the base class.
      if ((KeyEvent.KEYCODE_BACK == keyCode) && (inAppCenter)) {
        if (webView.canGoBack()) {
          webView.goBack();
        } else {
          inAppCenter = false;
          exitAppCenter();
        }
        return true;
      } } catch (Exception e) { e.printStackTrace();
    }
    return super.onKeyDown(keyCode, event); }
  
  @Override
  public void openAppCenter() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--openAppCenter--");
    openUrlInNewWebView(AppConfig.getApkListUrl());
  }
  
  @Override
  public void readConfigurationFileToSetUI() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--readConfigurationFileToSetUI--");
    // isx5core is true when the view exposes an X5 extension; commit writes the flag to
    // preferences synchronously.
    if (webView != null) { boolean isx5core = webView.getX5WebViewExtension() != null;
      final SharedPreferences pref = getSharedPreferences(SetActivity.CONFIGURATION_NAME, MODE_PRIVATE);
      
      // The default, fontSizesString[1], maps to NORMAL; a stored value matching none of the four
      // entries also leaves NORMAL.
      String fontSize = pref.getString(SetActivity.FONTSIZE, SetActivity.fontSizesString[1]);
      pref.edit().putString(SetActivity.ISX5CORE, isx5core ? "true" : "false").commit();
      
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
      // The saved main view gets the same size, so it matches when exitAppCenter restores it.
      if (savedWebView != null) {
        savedWebView.getSettings().setTextSize(textSize);
      }
      

      // setDayOrNight takes true for day, hence the negated night flag. Without the extension, the
      // overlay alpha is updated on both views instead.
      if (isx5core && (webView.getSettingsExtension() != null)) {
        webView.getSettingsExtension().setDayOrNight(!AppConfig.isNightMode());
      } else {
        ((SwitchableWebViewWrap)webView).updateOverlayAlpha();
        if (savedWebView != null) {
          ((SwitchableWebViewWrap)savedWebView).updateOverlayAlpha();
        }
      }
      
      // Also recolors the progress bar and toolbar, which needs initToolBar to have run.
      switchNightMode(AppConfig.isNightMode());
    }
  }
  
  @Override
  public void registerXGPushReceiver() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--registerXGPushReceiver--");
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("com.tencent.lightapp.meiyou.openurl");
    intentFilter.addAction("com.tencent.lightapp.meiyou.openmsg");
    // API 33 and later accept an export flag; RECEIVER_NOT_EXPORTED keeps broadcasts from other
    // apps away from this receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(xgPushReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    } else {
      registerReceiver(xgPushReceiver, intentFilter);
    }
  }
  
  @Override
  public void removeSplash()
  {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--removeSplash--");
    super.removeSplash(splashLayout);
  }
  
  @Override
  public void sendInitUIMessage() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--sendInitUIMessage--");
    if (getHandler() != null) {
      // MSG_DELAY_INIT_UI is sent 50 ms later; with no handler nothing is sent.
      getHandler().sendEmptyMessageDelayed(MSG_DELAY_INIT_UI, 50L);
    }
  }
  
  @Override
  public void setBackEnable() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--setBackEnable--");
    try {
      // Checked in order: the app center shows back, the bookshelf URL hides it, and otherwise web
      // history decides. With no history and no shortcut URL, the title is forced back to appName.
      // Exceptions such as a null webView are printed and ignored.
      if (inAppCenter) {
        setCanGoBack(true);
      } else if ((webView.getUrl() != null) && (webView.getUrl().equals(AppConfig.bookShelfUrl)))
      {
        setCanGoBack(false);
      } else if (webView.canGoBack()) {
        setCanGoBack(true);
      } else {
        setCanGoBack(false);
        if (shortcutUrl == null) {
          setToolbarTitle(appName, true);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public void setCanGoBack(boolean flag)
  {
    // INVISIBLE rather than GONE keeps the button's space in the layout.
    if (flag) {
      backButton.setVisibility(View.VISIBLE);
      backButton.setEnabled(flag);
    } else {
      backButton.setVisibility(View.INVISIBLE);
      backButton.setEnabled(flag);
    }
  }
  
  @Override
  public void setFullScreen(boolean isFullScreen, boolean keepWindowFullScreen) {
    if (DebugLog.traceEnabled) { DebugLog.log("WeixinH5Activity", "--setFullScreen--");
    }
    Window myWindow = getWindow();
    // AppConfig records the mode; entering fullscreen sets the window flag and hides the toolbar.
    if (isFullScreen) {
      AppConfig.setInFullScreen(true);
      myWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      toolbar.setVisibility(View.GONE);
    } else {
      AppConfig.setInFullScreen(false);
      // When keepWindowFullScreen is true, only the toolbar comes back and the status bar stays
      // hidden.
      if (!keepWindowFullScreen) {
        myWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
      toolbar.setVisibility(View.VISIBLE);
    }
  }
  
  @Override
  public void setMenuNormal() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--setMenuNormal--");
    // Does nothing without appConfig or before the toolbar is set up; the drawable follows the
    // current night mode.
    if ((appConfig != null) && (menuButton != null)) {
      if (AppConfig.isNightMode()) {
        menuButton.setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_normal));
      }
      else
      {
        menuButton.setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_normal));
      }
    }
  }
  
  @Override
  public void setMenuPressed() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--setMenuPressed--");
    // Pressed counterpart of setMenuNormal, with the same guards.
    if ((appConfig != null) && (menuButton != null)) {
      if (AppConfig.isNightMode()) {
        menuButton.setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_pressed));
      }
      else
      {
        menuButton.setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_pressed));
      }
    }
  }
  
  public void setToolbarTitle(String title, boolean force) {
    // A null or empty title, or the home page, falls back to appName unless force is true, and
    // lastTitle stays unchanged. E.g. ("News", false) on the home page shows appName, while
    // ("News", true) shows and stores News.
    if ((title == null) || ("".equals(title)) || (isHomePage()))
    {
      if (!force) {
        titleView.setText(appName);
        return;
      }
    }
    lastTitle = title;
    titleView.setText(title);
  }
  
  public void startLoadPage()
  {
    if (DebugLog.traceEnabled) { DebugLog.log("WeixinH5Activity", "--startLoadPage--");
    }
    // A non-empty shortcut URL replaces both url and infoUrl, so isHomePage then treats the
    // shortcut page as home.
    if ((shortcutUrl != null) && (!"".equals(shortcutUrl))) {
      infoUrl = shortcutUrl;
      url = shortcutUrl;
    }
    webView.loadUrl(url);
  }
  
  @Override
  public void switchNightMode(boolean isNightMode) {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--switchNightMode--");
    webViewWrap.setProgressTheme(isNightMode);
    applyThemeColors(isNightMode);
  }
  
  @Override
  public void unregisterReceiver() {
    if (DebugLog.traceEnabled) DebugLog.log("WeixinH5Activity", "--unregisterReceiver--");
    // Pairs with registerXGPushReceiver and passes this activity's receiver to
    // Context.unregisterReceiver.
    unregisterReceiver(xgPushReceiver);
  }
  
  /**
   * openurl stores a pushed URL and asks the activity's handler to load it. openmsg stores a
   * message text once the page is ready and may show a tips popup.
   */
  public static class XgPushReceiver
    extends BroadcastReceiver
  {
    final WeixinH5Activity activity;
    
    public XgPushReceiver(WeixinH5Activity activity)
    {
      this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
      String action = intent.getAction();
      if (action != null) {
        if (action.equals("com.tencent.lightapp.meiyou.openurl"))
        {
          // Removes the sticky copy so the same intent is not delivered again to a later
          // registration.
          context.removeStickyBroadcast(intent);
          String newUrl = intent.getStringExtra("url");
          // A missing url extra keeps the previous xgUrl, but MSG_LOAD_PUSH_URL is still sent.
          if (newUrl != null) {
            activity.xgUrl = newUrl;
          }
          if (activity.getHandler() != null) {
            activity.getHandler().sendEmptyMessage(MSG_LOAD_PUSH_URL);
          }
        }
        else if ((action.equals("com.tencent.lightapp.meiyou.openmsg")) && 
          (activity.pageReady)) {
          // Reached only when pageReady is true; messages that arrive earlier are dropped.
          activity.xgMsgText = intent.getStringExtra("msg");
          if ((activity.xgMsgText != null) && (activity.xgMsgText.length() > 0))
          {
            // Only non-empty text that does not start with "{" triggers the popup; other text is
            // still kept for getXgMsgText.
            if (!activity.xgMsgText.startsWith("{")) {
              activity.popupJsTips(XGPUSH_JS_TIPS_FILE);
            }
          }
        }
      }
    }
  }
}
