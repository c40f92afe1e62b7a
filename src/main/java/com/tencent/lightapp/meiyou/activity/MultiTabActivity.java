/*
 * Hosts a light app as a row of tabs, each tab a WebView inside its own wrapper view, plus a
 * sub-page mode that hides the tab host and shows one freshly built WebView. Startup runs
 * onCreate, which reads tab rows from the local cursor or asks the WUP service for them.
 * sendInitUIMessage then waits until tab info is loaded, and initUI builds the views in a fixed
 * order: WebViews and wrappers, menu, tabs, sub-page title, then configuration and theme. The
 * inherited webView and webViewWrap fields track the page on screen: simulateClickTab points them
 * at a tab and switchUI at the sub page. Under memory pressure onLowMemory destroys every tab
 * WebView but the current one, and restoreWebView rebuilds it when that tab is clicked again. Push
 * broadcasts either load a URL in a chosen tab or put a red dot on a tab whose pending URL loads
 * on the next click.
 */
package com.tencent.lightapp.meiyou.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.ActivityRegistry;
import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.menu.MenuItem;
import com.tencent.lightapp.meiyou.set.SetActivity;
import com.tencent.lightapp.meiyou.share.tencent.QqShare;
import com.tencent.lightapp.meiyou.webviewwrap.BaseWebViewWrap;
import com.tencent.lightapp.meiyou.webviewwrap.SwitchableWebViewWrap;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewFactory;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewWrapFactory;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.wup_sdk.WUPManager;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields used here but not declared, such as webView, webViewWrap, url, appId, pageReady,
 * mXgPushUrl and the MSG_ constants, are inherited from BaseActivity, and this class keeps
 * repointing webView and webViewWrap as tabs and pages change.
 */
public class MultiTabActivity extends BaseActivity
{
    /**
     * Created only when sendInitUIMessage finds tab info missing; it is scheduled on initTimer and
     * given this activity so it can poll tabInfoLoaded.
     */
    private TimerTask initTimerTask;// timer task for init system UI
    
    // A switcher for view, it swtiches the content of layout between main page and sub page.
    public static int PAGE_MODE_MAIN = 0; // main page mode, text description of this page
    public static int PAGE_MODE_SUB = 1; // sub page mode, text description of this page
    /**
     * Changed only through switchPageMode; it decides which menu items are offered, where
     * file-chooser results go, whether back leaves the sub page, and whether the back title bar is
     * shown.
     */
    private int currentPageMode = PAGE_MODE_MAIN; // private page mode, initialized to be main page
    
    // those variable is for initialize Tab
    private TabHost tabHost = null; // tabhost of current page
    /**
     * Used only in the tab width formula: with more tabs than this, each tab gets the bar width
     * divided by this value plus 0.5, so part of the next tab shows at the edge.
     */
    private int maxVisibleTabs = 4; // android won't display tabs out of screen, so assign maximum tabs number
    /**
     * Set from the cursor row count in initTabInfo; every per-tab array is sized from it in
     * initWebView, so it must hold its final value before initUI runs.
     */
    int tabCount = 0; // tab count of whole page
    /**
     * Kept while a sub page is open, so switchUI can title the sub page with this tab's title and
     * later return to the same tab.
     */
    private int currentTabIndex = 0; // current focused tab ID
    String[] tabUrls = null; // tab url array
    String[] tabTitles = null; // tab title array
    /**
     * Taken from the last cursor row whose third column is non-zero; a push "openurl" that arrives
     * before pageReady overwrites it so initTab opens the pushed tab.
     */
    int defaultTabIndex = 0; // default tab id
    /**
     * Filled from the JSON of an "openmsg" push and read once by simulateClickTab when that tab's
     * red dot is visible, then set back to null.
     */
    String[] pendingTabUrls = null; // url array which press red dot to change
    /**
     * True when no cached tab rows existed and a server request was sent; initUI then skips the
     * delayed MSG_PULL_DATA_FROM_WUP refresh.
     */
    boolean needsAppInfoRequest = false; // flag for checking app info request
    /**
     * Read by sendInitUIMessage to choose between a short delayed init and polling with a timer.
     */
    boolean tabInfoLoaded = false; // flag for checking if info of tabs is reached
    
    // WebViews and its wrapelopes, every tab is backed by a WebView and a WebViewWrap enclosing that WebView
    private WebView[] tabWebViews = null;
    /**
     * Reset to false whenever a tab's WebView is created or rebuilt, so the next simulateClickTab
     * on that tab loads its tab URL once.
     */
    private boolean[] tabLoaded = null; // a flag array, to mark if the WebView is loaded or not
    /**
     * The wrappers are never set to null by onLowMemory, only emptied, so their view ids stay
     * valid as the TabHost contents for the whole activity life.
     */
    private BaseWebViewWrap[] tabWrappers = null;
    
    Timer initTimer = null;// timer will polling tab info reach which means finish requesting appinfo
    
    /**
     * Passed to requestAppInfo in initTabInfo when no cached tab rows exist.
     */
    MultiTabAppInfoCallback appInfoCallback = new MultiTabAppInfoCallback(this);
    
    private ImageButton menuButton = null; // menu button
    
    RelativeLayout mainPage = null; // mainpage layout
    /**
     * A separate handler from getHandler(); initUI uses it only to post the delayed
     * MSG_PULL_DATA_FROM_WUP.
     */
    Handler uiHandler = new MultiTabHandler(this);
    /**
     * Built once on first failure and reused by later calls to showPullTabInfoFailedDialog.
     */
    private ConfirmDialog failedDialog = null; // dialog for failure
    
    // these are buttons and layout in sub-page
    private RelativeLayout backLayout = null;
    private ImageButton backButton = null;
    private TextView backText = null;
    
    // these are WebView and WebViewWrap for sub-page
    BaseWebViewWrap subPageWrap = null;
    private WebView subPageWebView = null;
    
    /**
     * Registered in registerXGPushReceiver and removed in unregisterReceiver; it keeps a reference
     * to this activity to write its push fields.
     */
    XgPushReceiver xgPushReceiver = new XgPushReceiver(this);
    
    /**
     * Zero-based tab index taken from a push "tabid" minus one; while it is still -1,
     * simulateClickTab rejects it at its bounds check and does nothing.
     */
    int selectedTabId = -1;
    
    // A utility method to simulate click on specific tab
    void simulateClickTab(final int tabIndex)
    {
        // debuglog
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--simulateClickTab--");
            
        // if invalid tab id, just return
        final TabWidget localTabWidget = tabHost.getTabWidget();
        // The tab widget has one child per tab added in initTab, so this bounds check also guards
        // every per-tab array index below.
        if (tabIndex < 0 || tabIndex >= localTabWidget.getChildCount())
        {
            return;
        }
        
        // Restore the WebView of this tab if it was released.
        restoreWebView(tabIndex);
        
        currentTabIndex = tabIndex;
        tabHost.setCurrentTab(tabIndex);
        webView = tabWebViews[tabIndex];
        webViewWrap = tabWrappers[tabIndex];
        // A rebuilt WebView has tabLoaded reset to false, so this branch also reloads the tab URL
        // after a low-memory release.
        if (!tabLoaded[tabIndex])
        {
            // if current WebView is not loaded yet, set the flag and load it
            tabLoaded[tabIndex] = true;
            webView.loadUrl(tabUrls[tabIndex]);
        }
        // Sent on every tab switch, so the handler can update back-navigation state for the newly
        // current WebView.
        getHandler().sendEmptyMessage(MSG_SET_BACK_ENABLE);
        // if the red dot of this tab is shown, load the pending url and hide the dot
        RelativeLayout clickedTab = (RelativeLayout)localTabWidget.getChildAt(tabIndex);
        RelativeLayout clickedTabContent = (RelativeLayout)clickedTab.getChildAt(0);
        ImageView redDot = (ImageView)clickedTabContent.getChildAt(1);
        // A visible dot means a push marked this tab: a pending URL is loaded once and then
        // cleared; with no pending URL the tab's own URL is reloaded.
        if (redDot.getVisibility() == View.VISIBLE)
        {
            if (pendingTabUrls[tabIndex] != null)
            {
                webView.loadUrl(pendingTabUrls[tabIndex]);
                pendingTabUrls[tabIndex] = null;
            }
            else
            {
                webView.loadUrl(tabUrls[tabIndex]);
            }
            redDot.setVisibility(View.GONE);
        }
        // this part is to change tab text color. The current tab is highlighted, the others use the normal color.
        for (int i = 0; i < localTabWidget.getChildCount(); i++)
        {
            RelativeLayout tabView = (RelativeLayout)localTabWidget.getChildAt(i);
            RelativeLayout tabContent = (RelativeLayout)tabView.getChildAt(0);
            TextView tabTitle = (TextView)tabContent.getChildAt(0);
            if (i == tabIndex)
            {
                if (AppConfig.isNightMode())
                {
                    tabTitle.setTextColor(getResources().getColor(R.color.tab_text_night_bg_press_color));
                }
                else
                {
                    tabTitle.setTextColor(getResources().getColor(R.color.notify_text_blue));
                }
            }
            else
            {
                if (AppConfig.isNightMode())
                {
                    tabTitle.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));
                }
                else
                {
                    tabTitle.setTextColor(getResources().getColor(R.color.notify_text_black));
                }
            }
        }
        
        // it may invoke onLowMemory(), in fact.
        checkLowMemory();
    }
    
    // This method is to apply theme color to the menu button.
    private void applyToolbarTheme(boolean isNightMode)
    {
        // Each branch passes normal, pressed and disabled drawables to getStateDrawable, so the
        // menu button changes look with its state without further calls.
        if (isNightMode)
        {
            menuButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_normal,
                    R.drawable.light_app_toolbar_btn_menu_fg_night_pressed,
                    R.drawable.light_app_toolbar_btn_menu_fg_night_disable));
            menuButton.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
            findViewById(R.id.tabLine_multitab).setBackgroundColor(getResources().getColor(
                    R.color.title_bar_night_line));
            
        }
        else
        {
            menuButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_normal,
                    R.drawable.light_app_toolbar_btn_menu_fg_day_pressed,
                    R.drawable.light_app_toolbar_btn_menu_fg_day_disable));
            menuButton.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
            findViewById(R.id.tabLine_multitab).setBackgroundColor(getResources().getColor(
                    R.color.title_bar_day_line));
            
        }
    }
    
    /**
     * Returns true only when it actually left the sub page, which lets onKeyDown consume the back
     * key; in main mode it does nothing and returns false.
     */
    private boolean backToMainPage()
    {
        // Debug Log
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--BackToMainPage--");
            
        // The current mode is presented in currentPageMode
        // if current is sub-page, just back to main-page
        if (currentPageMode == PAGE_MODE_SUB)
        {
            // The mode must be set before switchUI, since switchUI picks its branch from
            // currentPageMode.
            switchPageMode(PAGE_MODE_MAIN);
            switchUI();
            return true;
        }
        return false;
    }
    
    // This method initialize menu button and its listener
    private void initMenu()
    {
        // debug log
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--initMenu--");
            
        // initialize menu button
        menuButton = (ImageButton)findViewById(R.id.menu_multitab);
        // Menu clicks are handled by MultiTabMenuClickListener, which is given this activity.
        menuButton.setOnClickListener(new MultiTabMenuClickListener(this));
    }
    
    // This method is for apply theme color to sub-page title.
    private void applySubPageTheme(boolean isNightMode)
    {
        // Unlike the menu button, the back button gets no separate disabled drawable here.
        if (isNightMode)
        {
            backButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_night_normal,
                    R.drawable.light_app_toolbar_btn_back_fg_night_pressed, -1));
            backText.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));
            backLayout.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
        }
        else
        {
            backButton.setImageDrawable(getStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_day_normal,
                    R.drawable.light_app_toolbar_btn_back_fg_day_pressed, -1));
            backText.setTextColor(getResources().getColor(R.color.theme_dialog_title_text));
            backLayout.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
        }
    }
    
    /**
     * Always returns true; it only does work when onLowMemory has released this tab's WebView.
     */
    private boolean restoreWebView(int tabID)
    {
        // debuglog
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivitylow-mem-proc", "restoreWebView() is called, with tab-id=" + tabID);
            
        if (null == tabWebViews[tabID])
        {
            // Cleared so simulateClickTab reloads the tab URL into the new, empty WebView.
            tabLoaded[tabID] = false;
            
            tabWebViews[tabID] = WebViewFactory.create(this, WebViewFactory.defaultType);
            if(needSetSoftLayerType()) {
                tabWebViews[tabID].setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            // The existing wrapper is reused, so its id, which is the TabHost content for this
            // tab, does not change.
            tabWrappers[tabID].addView(tabWebViews[tabID], new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tabWrappers[tabID].initWithBaseActivity(this, tabWebViews[tabID]);
            // Makes the rebuilt tab current at once; simulateClickTab sets the same fields again
            // right after calling this.
            webView = tabWebViews[tabID];
            webViewWrap = tabWrappers[tabID];
            currentTabIndex = tabID;
        }
        return true;
    }
    
    // This method initialize tab content.
    private void initTab()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--initTab--");
        }
        // initiate tabhost
        tabHost = (TabHost)findViewById(R.id.tabhost);
        // A TabHost taken from a layout by id has to be set up before tabs can be added to it.
        tabHost.setup();
        
        // calculate screen width
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Example: on a 1080-pixel-wide screen with a 144-pixel menu dimension, the tab bar gets
        // 936 pixels.
        int tabBarWidth = localDisplayMetrics.widthPixels;
        
        // set layout width of tabLayout to screen width minus menu width
        RelativeLayout tabLayout = (RelativeLayout)findViewById(R.id.tabLayout);
        tabBarWidth -= getResources().getDimensionPixelSize(R.dimen.top_menu_width);
        tabLayout.setLayoutParams(new RelativeLayout.LayoutParams(tabBarWidth, RelativeLayout.LayoutParams.WRAP_CONTENT));
        
        // for existed tabcount, assign every tab with width and title
        for (int j = 0; j < tabCount; j++)
        {
            RelativeLayout tabView = (RelativeLayout)getLayoutInflater().inflate(R.layout.tabwidget, null);
            RelativeLayout tabContent = (RelativeLayout)tabView.getChildAt(0);
            TextView tabTitle = (TextView)tabContent.getChildAt(0);
            ImageView redDot = (ImageView)tabContent.getChildAt(1);
            redDot.setVisibility(View.GONE);
            tabTitle.setText(tabTitles[j]);
            // The mixed int and double operands make this a floating-point division before the
            // cast. With 936 pixels and 3 tabs each tab is 312 wide; with 6 tabs the divisor is
            // 4.5, so each is 208 wide.
            int tabWidth = (int)(tabBarWidth / ((tabCount <= maxVisibleTabs) ? tabCount : maxVisibleTabs + 0.5));
            tabContent.setMinimumWidth(tabWidth);
            ImageView underline = (ImageView)tabView.getChildAt(1);
            underline.setVisibility(View.GONE);
            // Only the first tab is colored here; the simulateClickTab call at the end recolors
            // all titles for the default tab anyway.
            if (j == 0)
                tabTitle.setTextColor(getResources().getColor(R.color.notify_text_blue));
            
            // add tab view
            tabHost.addTab(tabHost.newTabSpec(String.valueOf(j)).setIndicator(tabView)
                    .setContent(tabWrappers[j].getId()));
        }
        
        // set onclick listener for every tab
        TabWidget localTabWidget = tabHost.getTabWidget();
        // Replacing the indicators' click listeners routes every tab click through
        // simulateClickTab, which loads the page, handles red dots and checks memory.
        for (int k = 0; k < localTabWidget.getChildCount(); k++)
        {
            localTabWidget.getChildAt(k).setFocusable(false);
            localTabWidget.getChildAt(k).setOnClickListener(new MultiTabTabClickListener(this, k));
        }
        
        // active default tab (a web will reload)
        simulateClickTab(defaultTabIndex); // init curr tab and load web content
    }
    
    // This method applies theme color to the tab bar
    private void applyTabBarTheme(boolean isNightMode)
    {
        if (isNightMode)
        {
            // The current tab is found with tabHost.getCurrentTab(), so its title keeps the
            // highlight color in the new theme.
            findViewById(R.id.tabLayout).setBackgroundColor(getResources().getColor(
                    R.color.title_night_bg_color));
            TabWidget localTabWidget = tabHost.getTabWidget();
            for (int i = 0; i < localTabWidget.getChildCount(); i++)
            {
                RelativeLayout tabView = (RelativeLayout)localTabWidget.getChildAt(i);
                RelativeLayout tabContent = (RelativeLayout)tabView.getChildAt(0);
                TextView tabTitle = (TextView)tabContent.getChildAt(0);
                ImageView redDot = (ImageView)tabContent.getChildAt(1);
                redDot.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.theme_icon_new_small_bkg_normal_night));
                tabContent.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
                if (tabHost.getCurrentTab() == i)
                    tabTitle.setTextColor(getResources().getColor(R.color.tab_text_night_bg_press_color));
                else
                    tabTitle.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));
            }
        }
        else
        {
            findViewById(R.id.tabLayout).setBackgroundColor(getResources().getColor(
                    R.color.title_day_bg_color));
            TabWidget localTabWidget = tabHost.getTabWidget();
            for (int i = 0; i < localTabWidget.getChildCount(); i++)
            {
                RelativeLayout tabView = (RelativeLayout)localTabWidget.getChildAt(i);
                RelativeLayout tabContent = (RelativeLayout)tabView.getChildAt(0);
                TextView tabTitle = (TextView)tabContent.getChildAt(0);
                ImageView redDot = (ImageView)tabContent.getChildAt(1);
                redDot.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.theme_icon_new_small_bkg_normal));
                tabContent.setBackgroundColor(getResources().getColor(R.color.title_day_bg_color));
                if (tabHost.getCurrentTab() == i)
                    tabTitle.setTextColor(getResources().getColor(R.color.notify_text_blue));
                else
                    tabTitle.setTextColor(getResources().getColor(R.color.notify_text_black));
            }
        }
    }
    
    private void checkLowMemory()
    {
        // DebugLog
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--checkLowMemory--");
        
        // get current status of memory available
        ActivityManager.MemoryInfo localMemoryInfo = new ActivityManager.MemoryInfo();
        // The system threshold comes in bytes and is turned into MB below;
        // AppConfig.getFreeMemory() is compared against it without further conversion.
        ActivityManager localActivityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        localActivityManager.getMemoryInfo(localMemoryInfo);
        long freemem = AppConfig.getFreeMemory();
        long threshold = localMemoryInfo.threshold / 0x100000; // the unit is byte and convert to MB
        // The maximum heap minus the heap in use (total minus free) is the room the Java heap can
        // still take, in MB. Example: max 64 MB, total 40 MB, free 2 MB gives 26 MB.
        long jvmHeapFreeSize = (Runtime.getRuntime().maxMemory() - Runtime.getRuntime().totalMemory() + Runtime
                .getRuntime().freeMemory()) / 1048576;
        
        // if current memory space is low, then run clear cache operation
        if (freemem - threshold < 30 || jvmHeapFreeSize < 5)
        {
            onLowMemory();
        }
    }
    
    /**
     * this method will apply night mode color to wraps if needed
     * 
     * @param isNightMode
     *            is night mode , true is night mode , false is not .
     */
    private void applyWrapTheme(boolean isNightMode)
    {
        // Goes over every wrapper, including those whose WebView was released, because onLowMemory
        // never removes the wrappers themselves.
        for (int i = 0; i < tabCount; i++)
        {
            tabWrappers[i].setProgressTheme(isNightMode);
        }
    }
    
    private void initSubPageTitle()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--initSubPageTitle--");
        }
        
        // Find the title layout of the sub-page.
        backLayout = ((RelativeLayout)findViewById(R.id.backLinearLayout));
        
        // INVISIBLE rather than GONE keeps the title bar's space in the layout while the tabs are
        // shown.
        if (currentPageMode == PAGE_MODE_MAIN)
        {
            backLayout.setVisibility(View.INVISIBLE);
        }
        
        // Find Button in page header for sub-page
        backButton = (ImageButton)findViewById(R.id.backToHomePagePic);
        // The back icon and the back text get separate listeners, each given this activity.
        backButton.setOnClickListener(new MultiTabHomeClickListener(this));
        
        // Find Text for backing to home page, set TextView click action
        backText = ((TextView)findViewById(R.id.backToHomePageText));
        backText.setOnClickListener(new MultiTabMainClickListener(this));
        
    }
    
    private void initTabInfo()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--initTabInfo--");
        }
        
        // initialize wupmanager
        WUPManager.getInstance().init(getApplicationContext(), appId);
        
        // load tab configs for first time
        Cursor localCursor = downloadTaskManager.queryTabInfos();
        // Each cursor row is one tab: column 0 holds the URL, column 1 the title, and column 2 a
        // flag that marks the default tab.
        if (localCursor != null && localCursor.moveToFirst())
        {
            // if tab info exist, then load them into memory
            tabCount = localCursor.getCount();
            tabUrls = new String[tabCount];
            tabTitles = new String[tabCount];
            pendingTabUrls = new String[tabCount];
            
            // three columns in this cursor
            int i = 0;
            do
            {
                tabUrls[i] = localCursor.getString(0);
                tabTitles[i] = localCursor.getString(1);
                pendingTabUrls[i] = null;
                // With several flagged rows the last one wins; with none, defaultTabIndex keeps
                // its current value.
                if (localCursor.getInt(2) != 0)
                    defaultTabIndex = i;
                i++;
            } while (localCursor.moveToNext());
            // Closed only after moveToFirst succeeded; an empty cursor is closed in the else
            // branch instead.
            localCursor.close();
            tabInfoLoaded = true;
        }
        else
        {
            // if not exist, visit server
            if (localCursor != null)
                localCursor.close();
            // tabInfoLoaded stays false here, so sendInitUIMessage starts its polling timer until
            // the requested tab info arrives through appInfoCallback.
            needsAppInfoRequest = true;
            WUPManager.getInstance().requestAppInfo(appInfoCallback, true);
        }
    }
    
    /**
     * 方法功能描述：添加splash view
     */
    @Override
    public void addSplash()
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--addSplash--");
        // The main page layout is kept in a field because removeSplash later removes the splash
        // from the same view, so this must run first.
        mainPage = ((RelativeLayout)findViewById(R.id.mainpage_multitab));
        addSplash(mainPage);
    }
    
    /**
     * 方法功能描述：获取浮动菜单列表
     * 
     * @return 菜单列表
     */
    @Override
    public ArrayList getLightAppMenuItems()
    {
        Resources resource = getResources();
        ArrayList menuItems = new ArrayList();
        MenuItem refershItem = new MenuItem(0,
                resource.getDrawable(R.drawable.light_app_reload_btn_normal_bkg), "刷新");
        MenuItem shareItem = new MenuItem(1, resource.getDrawable(R.drawable.light_app_share_normal),
                "分享");
        MenuItem openbyappItem = new MenuItem(6,
                resource.getDrawable(R.drawable.light_app_open_by_mtt_normal), "浏览器打开");
        MenuItem updateinfoItem = new MenuItem(4, resource.getDrawable(R.drawable.light_app_info_normal), "检查更新");
        MenuItem downloadItem = new MenuItem(5, resource.getDrawable(R.drawable.light_app_download_normal),
                "下载");
        MenuItem exitItem = new MenuItem(7, resource.getDrawable(R.drawable.light_app_exit_normal), "退出");
        MenuItem setItem = new MenuItem(2, resource.getDrawable(R.drawable.light_app_setting_normal), "设置");
        MenuItem moreappItem = new MenuItem(8, resource.getDrawable(R.drawable.light_app_setting_normal),
                "更多应用");
        
        // The sub page offers only three items (ids 0, 1 and 6); the main page offers seven,
        // including download, settings, more apps and exit.
        if (currentPageMode == PAGE_MODE_SUB)
        {
            menuItems.add(refershItem);
            menuItems.add(shareItem);
            menuItems.add(openbyappItem);
        }
        else
        { /* main page here */
            menuItems.add(refershItem);
            menuItems.add(shareItem);
            menuItems.add(downloadItem);
            menuItems.add(setItem);
            menuItems.add(moreappItem);
            menuItems.add(openbyappItem);
            menuItems.add(exitItem);
        }
        return menuItems;
    }
    
    @Override
    public void handlePushLoadUrlMsg()
    {
        // Leaves the sub page first, so the pushed URL loads in a tab and not in a sub page that
        // is about to be destroyed.
        backToMainPage();
        // If selectedTabId is still -1 or out of range, simulateClickTab returns early and the URL
        // loads in whatever tab is current.
        simulateClickTab(selectedTabId);
        if (mXgPushUrl != null)
            webView.loadUrl(mXgPushUrl);
        // Cleared so a later MSG_LOAD_PUSH_URL cannot load the same URL again.
        mXgPushUrl = null;
    }
    
    @Override
    public void hideRedDotinMenu()
    {
        
    }
    
    /**
     * init UI
     */
    @Override
    public void initUI()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--initUI--");
        }
        
        // initWebView must run before initTab, because initTab uses the wrappers' ids as tab
        // contents and ends by loading the default tab.
        initWebView();
        
        initMenu();
        
        initTab();
        
        // Must run before readConfigurationFileToSetUI, since its switchNightMode call themes the
        // back button, back text and back layout found here.
        initSubPageTitle();
        
        if (!(needsAppInfoRequest))
        {
            // Waits 10 seconds before pulling fresh data, and only when cached tab info was used;
            // a fresh server request has already been sent otherwise.
            uiHandler.sendEmptyMessageDelayed(MSG_PULL_DATA_FROM_WUP, 10000L);
        }
        
        readConfigurationFileToSetUI();
        
        // Once pageReady is set, the push receiver triggers loads directly instead of changing
        // defaultTabIndex.
        pageReady = true;
        // A push URL that arrived before the UI was ready is loaded now that the tabs exist.
        if (mXgPushUrl != null)
            getHandler().sendEmptyMessage(MSG_LOAD_PUSH_URL);
        
    }
    
    @Override
    public void initWebView()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--initWebView--");
        }
        // All wrappers go into the TabHost's standard content frame, where the TabHost shows only
        // the current tab's wrapper.
        final FrameLayout localFrameLayout = (FrameLayout)findViewById(android.R.id.tabcontent);
        
        // create WebView and WebViewWrap arrays for tabs
        tabLoaded = new boolean[tabCount];
        tabWebViews = new WebView[tabCount];
        tabWrappers = new BaseWebViewWrap[tabCount];
        
        // Every tab gets its WebView and wrapper now, but none loads a URL until simulateClickTab
        // first selects that tab.
        for (int i = 0; i < tabCount; i++)
        {
            tabLoaded[i] = false;
            
            // just create all wrap layout without loading any webview, then just set its visible or invisible when
            // necessary
            
            tabWebViews[i] = WebViewFactory.create(this, WebViewFactory.defaultType);
            if(needSetSoftLayerType()) {
                tabWebViews[i].setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            tabWrappers[i] = WebViewWrapFactory.create("CommonWebViewWrap", getApplicationContext());
            // The shared AppConfig counter is advanced for each wrapper, so every wrapper gets its
            // own id for use as a tab content id.
            tabWrappers[i].setId(AppConfig.viewIdBase + AppConfig.nextViewIdOffset++);
            tabWrappers[i].addView(tabWebViews[i], new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            tabWrappers[i].initWithBaseActivity(this, tabWebViews[i]);
            localFrameLayout.addView(tabWrappers[i]);
        }
        
        // init webview and wrapper view
        if (tabCount > 0)
        {
            webView = tabWebViews[0];
            webViewWrap = tabWrappers[0];
        }
    }
    
    /**
     * this method check if the url is one of the main tab urls
     * 
     * @param url
     *            url this is the url to check.
     */
    @Override
    public boolean isHomePage(String url)
    {
        boolean isHomePage = false;
        // A URL counts as a home page only on an exact string match with one of the tab URLs; null
        // returns false.
        if (url != null)
        {
            for (int i = 0; i < tabCount; i++)
            {
                if (tabUrls[i].equals(url))
                    return true;
            }
        }
        return isHomePage;
    }
    
    /**
     * shows the red dot on the given tab
     * 
     * @param curId
     */
    public void notifyToSetRedDot(int curId)
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--notifyToSetRedDot--");
            
        final TabWidget localTabWidget = tabHost.getTabWidget();
        // Out-of-range ids, such as a push tab id that is off by one or negative, are ignored; the
        // dot stays shown until simulateClickTab hides it on click.
        if (curId < localTabWidget.getChildCount() && curId >= 0)
        {
            final RelativeLayout tabView = (RelativeLayout)localTabWidget.getChildAt(curId);
            final RelativeLayout tabContent = (RelativeLayout)tabView.getChildAt(0);
            final ImageView redDot = (ImageView)tabContent.getChildAt(1);
            redDot.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // File-chooser results go to the wrapper of the page on screen: the current tab's wrapper
        // in main mode, the sub-page wrapper otherwise.
        if (REQ_FILE_CHOOSE == requestCode)
        {
            if (currentPageMode == PAGE_MODE_MAIN)
            {
                if (tabWrappers[currentTabIndex] != null)
                {
                    tabWrappers[currentTabIndex].handleFileChooseResult(resultCode, data);
                }
            }
            else
            {
                subPageWrap.handleFileChooseResult(resultCode, data);
            }
        }
        else
        {
            // Every other request code is handed to QqShare, and in both cases the superclass
            // still receives the result.
            QqShare.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * 方法功能描述：activity 初始化方法，此时界面还没构造
     * 
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--onCreate--");
        }
        // The layout must be set before addSplash, which looks up the main page view in it.
        setContentView(R.layout.multi_tab_layout);
        
        ActivityRegistry.getInstance().register(this);
        // Reads or requests tab info here, before any view is built, so tabCount is known when
        // initUI later creates the per-tab WebViews.
        initTabInfo();
        addSplash();

    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        try
        {
            // if the key is back key, just for changing UI
            if (KeyEvent.KEYCODE_BACK == keyCode)
            {
                // Back is taken over only when the current WebView has no history and the sub page
                // is open; otherwise it goes to the superclass.
                if (!webView.canGoBack())
                {
                    if (backToMainPage())
                    {
                        return true;
                    }
                }
            }
        }
        catch (final Exception e)
        {
            // Any exception, such as from a webView that was never set, is printed, and the key
            // still goes to the superclass.
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * onLowMemory() , the overrided method clear non-current tab's wevivews to save memories.
     */
    @Override
    public void onLowMemory()
    {
        // debuglog
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivitylow-mem-proc", "onLowMemory() is called.");
            
        // Keep the current WebView and destroy the others.
        if (tabWebViews != null && tabWrappers != null)
        {
            // This local shadows the field and uses the array length, so the loop matches the
            // arrays actually built.
            final int tabCount = tabWebViews.length;
            for (int i = 0; i < tabCount; i++)
            {
                WebView localTabWebView = tabWebViews[i];
                // The check is by reference against webView, so only the view on screen is kept;
                // while the sub page is shown, every tab WebView is released.
                if (null != localTabWebView && localTabWebView != webView)
                {
                    // clear current tab except itself
                    localTabWebView.destroy();
                    // Only the WebView is removed; the wrapper stays in the TabHost, and the null
                    // entry tells restoreWebView to rebuild the view later.
                    tabWrappers[i].removeView(tabWebViews[i]);
                    tabWebViews[i] = null;
                    if (DebugLog.traceEnabled)
                        DebugLog.log("MultiTabActivitylow-mem-proc", "tab " + i + "'s webivew is saved to bundle");
                }
            }
        }
    }
    
    /**
     * 方法功能描述：将webview切换到应用中心网页
     */
    @Override
    public void openAppCenter()
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--openAppCenter--");
            
        if (webView != null)
        {
            // set the app center url
            setUrl(AppConfig.getApkListUrl());
            // Only in main mode is the sub page opened; in sub mode only setUrl runs here and
            // nothing is reloaded.
            if (pageMode() == PAGE_MODE_MAIN)
            {
                webView.stopLoading();
                // The mode must change before switchUI, which builds the sub-page WebView and
                // loads the inherited url field.
                switchPageMode(PAGE_MODE_SUB);
                switchUI();
            }
        }
    }
    
    public int pageMode()
    {
        return currentPageMode;
    }
    
    /*
     * this method read configuration file and refresh UI according to file. if read config failed, default config of UI
     * will be displayed
     * 
     * @return no return.
     */
    @Override
    public void readConfigurationFileToSetUI()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--readConfigurationFileToSetUI--");
        }
        
        boolean useX5Core = false;
        // just skip to set config if try to show current webview is null
        // before call this method.
        if (null != webView)
        {
            // set use x5 core
            if (null == webView.getX5WebViewExtension())
            {
                useX5Core = false;
            }
            else
            {
                useX5Core = true;
            }
            
            // read font size from configuration file
            final SharedPreferences localSettings = getSharedPreferences(SetActivity.CONFIGURATION_NAME, MODE_PRIVATE);
            
            // With no saved value the second entry of fontSizesString is used, which maps to
            // NORMAL below.
            String fontSizeStr = localSettings.getString(SetActivity.FONTSIZE, SetActivity.fontSizesString[1]);
            localSettings.edit().putString(SetActivity.ISX5CORE, useX5Core ? "true" : "false").commit();
            
            // the method below applies fontsize set by users to display
            WebSettings.TextSize fontSize = WebSettings.TextSize.NORMAL;
            // The four fontSizesString entries map in order to SMALLER, NORMAL, LARGER and
            // LARGEST; any other stored string leaves NORMAL.
            if (fontSizeStr.equals(SetActivity.fontSizesString[0]))
            {
                fontSize = WebSettings.TextSize.SMALLER;
            }
            else if (fontSizeStr.equals(SetActivity.fontSizesString[1]))
            {
                fontSize = WebSettings.TextSize.NORMAL;
            }
            else if (fontSizeStr.equals(SetActivity.fontSizesString[2]))
            {
                fontSize = WebSettings.TextSize.LARGER;
            }
            else if (fontSizeStr.equals(SetActivity.fontSizesString[3]))
            {
                fontSize = WebSettings.TextSize.LARGEST;
            }
            // Only WebViews that exist now get the size; tabs released by onLowMemory are skipped.
            for (int i = 0; i < tabCount; i++)
            {
                if (null != tabWebViews[i])
                {
                    tabWebViews[i].getSettings().setTextSize(fontSize);
                }
            }
            // apply day or night mode
            // Call this method to set day or night mode to WebView. This will refresh page style.
            if (useX5Core && null != webView.getSettingsExtension())
            {
                webView.getSettingsExtension().setDayOrNight(!AppConfig.isNightMode());
            }
            else
            {
                for (int i = 0; i < tabCount; i++)
                {
                    if (null != tabWebViews[i])
                    {
                        ((SwitchableWebViewWrap)tabWebViews[i]).updateOverlayAlpha();
                    }
                }
                if (null != subPageWebView)
                {
                    ((SwitchableWebViewWrap)subPageWebView).updateOverlayAlpha();
                }
            }
            // Themes the menu, wrappers, back bar and tab bar, so initMenu, initTab and
            // initSubPageTitle must have run before this point.
            switchNightMode(AppConfig.isNightMode());
        }
    }
    
    @Override
    public void registerXGPushReceiver()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--registerXGPushReceiver--");
        }
        final IntentFilter pushFilter = new IntentFilter();
        pushFilter.addAction("com.tencent.lightapp.meiyou.openurl");
        pushFilter.addAction("com.tencent.lightapp.meiyou.openmsg");
        // RECEIVER_NOT_EXPORTED exists only from API 33 (TIRAMISU), so older releases register
        // without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            registerReceiver(xgPushReceiver, pushFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            registerReceiver(xgPushReceiver, pushFilter);
        }
        
    }
    
    @Override
    public void removeSplash()
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--removeSplash--");
        // Works on the mainPage field set by addSplash; if addSplash has not run, mainPage is
        // still null.
        removeSplash(mainPage);
    }
    
    @Override
    public void sendInitUIMessage()
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--sendInitUIMessage--");
            
        // With no handler nothing is scheduled, and the UI is not initialised from here.
        if (getHandler() != null)
        {
            if (tabInfoLoaded)
            {
                // Tab info is already known, so init only waits 50 ms.
                getHandler().sendEmptyMessageDelayed(MSG_DELAY_INIT_UI, 50L);
            }
            else
            {
                // if tabs are not loaded yet, create a timer and check periodically whether they arrived
                initTimer = new Timer();
                initTimerTask = new MultiTabPollTask(this);
                
                // polling to check if tabinfo reached
                initTimer.schedule(initTimerTask, 100, 100);
            }
        }
    }
    
    @Override
    public void setBackEnable()
    {
        
    }
    
    /**
     * change container layout to fullscreen
     * 
     * @param isFullScreen
     *            is full screen
     * @param keepWindowFullScreen
     *            if true , the fullscreen window flag is kept when leaving fullscreen.
     */
    @Override
    public void setFullScreen(boolean isFullScreen, boolean keepWindowFullScreen)
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--setFullScreen--");
        final Window window = getWindow();
        // Entering full screen sets a global AppConfig flag and hides the tab bar, the menu button
        // and the back bar.
        if (isFullScreen)
        {
            AppConfig.setInFullScreen(true);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            RelativeLayout tabLayout = (RelativeLayout)(findViewById(R.id.tabLayout));
            tabLayout.setVisibility(View.GONE);
            menuButton.setVisibility(View.GONE);
            backLayout.setVisibility(View.GONE);
        }
        else
        {
            AppConfig.setInFullScreen(false);
            // keepWindowFullScreen keeps the window's full-screen flag while the app's own bars
            // come back.
            if (!keepWindowFullScreen)
            {
                // diable fullscreen mode
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            
            RelativeLayout tabLayout = (RelativeLayout)(findViewById(R.id.tabLayout));
            tabLayout.setVisibility(View.VISIBLE);
            menuButton.setVisibility(View.VISIBLE);
            // The back bar is restored as INVISIBLE in main mode and VISIBLE only in sub mode,
            // matching initSubPageTitle and switchUI.
            backLayout.setVisibility(currentPageMode == PAGE_MODE_MAIN ? View.INVISIBLE : View.VISIBLE);
        }
        
    }
    
    @Override
    public void setMenuNormal()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--setMenuNormal--");
        }
        // Sets one plain drawable in place of the state list from applyToolbarTheme, so the button
        // keeps this look until the theme is applied again.
        if (appConfig != null && menuButton != null)
        {
            if (AppConfig.isNightMode())
            {
                menuButton
                        .setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_normal));
            }
            else
            {
                menuButton
                        .setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_normal));
            }
        }
    }
    
    @Override
    public void setMenuPressed()
    {
        if (DebugLog.traceEnabled)
        {
            DebugLog.log("MultiTabActivity", "--setMenuPressed--");
        }
        // Unlike setMenuNormal there is no null check here, so menuButton must already be set by
        // initMenu.
        if (AppConfig.isNightMode())
        {
            menuButton
                    .setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_night_pressed));
        }
        else
        {
            menuButton
                    .setImageDrawable(getResources().getDrawable(R.drawable.light_app_toolbar_btn_menu_fg_day_pressed));
        }
    }
    
    public void showPullTabInfoFailedDialog()
    {
        // No dialog is shown once the activity is finishing; the button actions are handled by
        // MultiTabCallback, which is given this activity.
        if (!isFinishing())
        {
            if (failedDialog == null)
            {
                failedDialog = new ConfirmDialog(this, "连接失败", "网络信号不佳，刷新一下吧", "关闭", "刷新",
                        new MultiTabCallback(this));
            }
            failedDialog.show();
        }
    }

    public void switchNewPage(){}

    /**
     * switch to night mode
     * 
     * @param isNightMode
     *            is night mode
     */
    @Override
    public void switchNightMode(boolean isNightMode)
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--switchNightMode--");
            
        // All four parts are themed on every switch; applyTabBarTheme uses the current tab to
        // choose the highlighted title color.
        applyToolbarTheme(isNightMode);
        applyWrapTheme(isNightMode);
        applySubPageTheme(isNightMode);
        applyTabBarTheme(isNightMode);
    }
    
    /**
     * Only records the mode; callers then call switchUI to change what is on screen.
     */
    public void switchPageMode(int mode)
    {
        this.currentPageMode = mode;
    }
    
    /**
     * 方法功能描述：根据当前页面模式在主页面和子页面之间切换界面
     */
    public void switchUI()
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--switchUI--");
            
        // it may invoke onLowMemory(), in fact.
        checkLowMemory();
        
        if (currentPageMode == PAGE_MODE_MAIN)
        {
            // Nothing changes unless a current wrapper exists, so a call before initWebView leaves
            // the layout as it is.
            if (webViewWrap != null)
            {
                backLayout.setVisibility(View.INVISIBLE);
                backText.setVisibility(View.INVISIBLE);
                
                // The sub-page WebView is destroyed and cleared at once, but the wrapper is
                // removed later through a posted runnable, after this call has returned.
                if (subPageWrap != null)
                {
                    subPageWrap.setVisibility(View.GONE);
                    subPageWrap.removeAllViewsInLayout();
                    subPageWebView.onPause(); // Pause WebView first
                    subPageWebView.onResume(); // Then resume it
                    subPageWebView.destroy();
                    subPageWebView = null;
                    new Handler().post(new MultiTabRemoveViewRunnable(this));
                }
                
                tabHost.setVisibility(View.VISIBLE);
                // Restoring the tab through simulateClickTab points webView and webViewWrap back
                // at it and reloads it if it was released meanwhile.
                simulateClickTab(currentTabIndex);
            }
        }
        else
        {
            backLayout.setVisibility(View.VISIBLE);
            backText.setVisibility(View.VISIBLE);
            tabHost.setVisibility(View.GONE); /* hide tabhost */
            // The sub page's title is the title of the tab it was opened from.
            backText.setText(tabTitles[currentTabIndex]);
            
            // Each sub page gets a new wrapper and WebView; unlike tab wrappers, this wrapper is
            // given no view id.
            subPageWrap = WebViewWrapFactory.create("CommonWebViewWrap", getApplicationContext());
            subPageWrap.setVisibility(View.VISIBLE);
            
            subPageWebView = WebViewFactory.create(this, WebViewFactory.defaultType);
            if(needSetSoftLayerType()) {
                subPageWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            subPageWrap.addView(subPageWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            subPageWrap.initWithBaseActivity(this, subPageWebView);
            
            // The wrapper is added to the layout by a posted runnable, while the fields below are
            // switched and the load starts at once.
            new Handler().post(new MultiTabAddViewRunnable(this));
            webViewWrap = subPageWrap;
            webView = subPageWebView;
            // Loads the inherited url field, which callers such as openAppCenter set before
            // switching.
            webView.loadUrl(url);
        }
        
    }
    
    @Override
    public void unregisterReceiver()
    {
        if (DebugLog.traceEnabled)
            DebugLog.log("MultiTabActivity", "--unregisterReceiver--");
        // Calls the framework overload with the push receiver; it should be paired with
        // registerXGPushReceiver.
        unregisterReceiver(xgPushReceiver);
    }
    
    /**
     * Static and given the activity explicitly, so it writes the activity's push fields directly
     * on each broadcast it receives.
     */
    public static class XgPushReceiver extends BroadcastReceiver {

        final MultiTabActivity activity;

        public XgPushReceiver(MultiTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null) {
                // 打开指定的url
                if (action.equals("com.tencent.lightapp.meiyou.openurl")) {
                    // The sticky copy is removed so the same push is not delivered again to a
                    // later registration.
                    context.removeStickyBroadcast(intent);
                    String url = intent.getStringExtra("url");
                    if (url != null) {
                        activity.mXgPushUrl = url;
                    }
                    try {
                        String tabid = intent.getStringExtra("tabid");
                        // Converts the one-based tab id to an index, e.g. "2" gives 1; a missing
                        // or non-numeric id throws, is printed, and leaves selectedTabId as it
                        // was.
                        activity.selectedTabId = Integer.valueOf(tabid) - 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When the UI is ready the URL loads through MSG_LOAD_PUSH_URL; otherwise the
                    // pushed tab becomes the default tab, and initUI loads mXgPushUrl later.
                    if (activity.pageReady) {
                        activity.getHandler().sendEmptyMessage(MSG_LOAD_PUSH_URL);
                    } else {
                        activity.defaultTabIndex = activity.selectedTabId;
                    }
                } else if (action.equals("com.tencent.lightapp.meiyou.openmsg")) {
                    // 显示提示框

                    if (activity.pageReady) {
                        // Message pushes are only handled when the page is ready; earlier ones are
                        // not stored here.
                        activity.mXgMsgText = intent.getStringExtra("msg");
                        // A text starting with "{" is parsed as JSON that may name a tab and a URL
                        // for that tab's red dot.
                        if (activity.mXgMsgText != null
                                && activity.mXgMsgText.startsWith("{")) {
                            try {
                                Object jsobj = new JSONTokener(
                                        activity.mXgMsgText).nextValue();
                                JSONObject jsobject = (JSONObject) jsobj;
                                if (jsobject != null) {
                                    if (jsobject.has("tabid")
                                            || jsobject.has("url")) {
                                        int tabid = 0;
                                        if (jsobject.has("tabid")) {
                                            // Tab ids are one-based in the message; with only a
                                            // url key the tab index defaults to 0. Example:
                                            // {"tabid":3,"url":...} stores the URL at index 2 and
                                            // shows the dot on the third tab.
                                            tabid = jsobject.getInt("tabid") - 1;
                                        }
                                        String url = null;
                                        if (jsobject.has("url")) {
                                            url = jsobject.getString("url");
                                        }
                                        // With only a tabid key the pending URL is null, so
                                        // clicking the dotted tab reloads the tab's own URL
                                        // instead.
                                        activity.pendingTabUrls[tabid] = url;
                                        activity.notifyToSetRedDot(tabid);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Any non-empty text that is not JSON is shown as a tip through
                        // popupJsTips with XGPUSH_JS_TIPS_FILE.
                        if (activity.mXgMsgText != null
                                && activity.mXgMsgText.length() > 0
                                && !activity.mXgMsgText.startsWith("{")) {
                            activity.popupJsTips(XGPUSH_JS_TIPS_FILE);
                        }
                    }
                }
            }
        }
    }
}
