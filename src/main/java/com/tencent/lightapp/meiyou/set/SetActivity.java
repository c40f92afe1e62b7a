/*
 * Hosts a settings screen whose pages all live in one layout: the two settings lists, the
 * font-size list, the about page, the visiting card and a feedback web view. Pages are switched by
 * toggling view visibility, and the title text changes to match. onCreate reads the app config,
 * package info and saved preferences, then builds each list's SettingItem adapter. It must run
 * before any show or is-shown method, because those dereference the views it looks up. The current
 * page is not stored but read back from visibility, and day/night colours come from the itemStyles
 * table plus a cached preference read.
 */
package com.tencent.lightapp.meiyou.set;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.ActionReporter;
import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.UpdateManager;
import com.tencent.lightapp.meiyou.config.AppConfig;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewFactory;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

public class SetActivity extends Activity {
    /**
     * Name of the private SharedPreferences file holding the font size, night mode and X5 flags;
     * SettingsHandler writes night mode to this same file.
     */
    public static final String CONFIGURATION_NAME = "lightapp_configuration";
    /** Select font size items. */
    public static String[] fontSizesString = { "小号", "中号 (默认)", "大号", "超大号" };
    /**
     * Point sizes paired by index with fontSizesString, so both arrays must keep the same order;
     * onCreate reads the first four entries of each.
     */
    public static int[] fontSizesInt = { 14, 16, 18, 20 };
    public static final String FONTSIZE = "fontSize";
    public static final String NIGHTMODE = "nightMode";
    /**
     * Stored as the strings "true" or "false", like the night-mode flag, and compared with equals.
     */
    public static final String ISX5CORE = "isx5core";

    private ListView fontDetailsList = null;
    private ListView primaryList = null;
    private ListView secondaryList = null;
    private RelativeLayout aboutLayout = null;
    private ImageButton aboutIcon = null;
    private TextView aboutAppName = null;
    private TextView aboutAppAbstract = null;
    private ListView aboutList = null;
    private RelativeLayout webViewParent = null;
    /**
     * Package-private so SettingsHandler can switch its day/night rendering; it is created in
     * onCreate and destroyed in onDestroy.
     */
    WebView webView = null;
    /**
     * Taken from AppConfig, or built in onCreate when that value is null or empty.
     */
    String feedbackUrl = null;
    private RelativeLayout visitingCardLayout = null;

    private TextView titleView = null;
    private ImageButton backButton = null;

    SettingsAdapter primaryAdapter = null;
    SettingsAdapter secondaryAdapter = null;
    SettingsAdapter fontAdapter = null;
    SettingsAdapter aboutAdapter = null;

    private AppConfig appConfig = null;
    private String visitingCardTitle = null;
    private String visitingCardName = null;
    private String aboutAbstract = null;
    private String packageName = null;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread constructing
     * the activity; messages sent to it run SettingsHandler.handleMessage.
     */
    private Handler handler = new SettingsHandler(this);

    // day and night colors of the themed views
    private final ItemStyle[] itemStyles = {
            new ItemStyle(this, R.id.set_textView_title, R.color.title_day_bg_color,
                    R.color.theme_dialog_title_text, R.color.title_night_bg_color,
                    R.color.tab_text_normal_night_color),
            new ItemStyle(this, R.id.set_button_back, R.color.title_day_bg_color,
                    R.color.theme_dialog_title_text, R.color.title_night_bg_color,
                    R.color.tab_text_normal_night_color),
            new ItemStyle(this, R.id.main_setting_window, R.color.day_mode_main_bg_color,
                    R.color.theme_dialog_title_text, R.color.title_night_bg_color,
                    R.color.tab_text_normal_night_color),
            new ItemStyle(this, R.id.about_app_name, R.color.day_mode_main_bg_color,
                    R.color.theme_dialog_title_text, R.color.title_night_bg_color,
                    R.color.tab_text_normal_night_color),
            new ItemStyle(this, R.id.about_app_abstract, R.color.day_mode_main_bg_color,
                    R.color.theme_dialog_title_text, R.color.title_night_bg_color,
                    R.color.night_mode_normal_txtcorlor),
            new ItemStyle(this, R.id.visitingcard_title, R.color.day_mode_main_bg_color,
                    R.color.theme_dialog_title_text, R.color.title_night_bg_color,
                    R.color.tab_text_normal_night_color),
            new ItemStyle(this, R.id.visitingcard_details, R.color.day_mode_main_bg_color,
                    R.color.set_list_text_gray, R.color.title_night_bg_color,
                    R.color.night_mode_normal_txtcorlor),
            // divided line
            new ItemStyle(this, R.id.titleLine_set, R.color.title_bar_day_line, 0,
                    R.color.title_bar_night_line, 0) };
    
    /**
     * Posted to handler at the end of onCreate, after the about adapter exists.
     */
    Runnable showRedDotTask = new RefreshTask(this);

    /**
     * Builds an image that follows pressed and enabled state; passing -1 for an id gives a null
     * drawable for that state. States match in the order they are added, so pressed wins over
     * not-enabled, and the empty state set added last is the fallback normal image.
     */
    private StateListDrawable createStateDrawable(int idNormal, int idPressed, int idDisable)
    {
        StateListDrawable bg = new StateListDrawable();
        Drawable normal = idNormal == -1 ? null : getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : getResources().getDrawable(idPressed);
        Drawable disable = idDisable == -1 ? null : getResources().getDrawable(idDisable);
        bg.addState(new int[] { android.R.attr.state_pressed }, pressed);
        bg.addState(new int[] { -android.R.attr.state_enabled }, disable);
        bg.addState(new int[] {}, normal);
        return bg;
    }

    /**
     * Reached from the settings list; afterwards back returns to settings, because neither
     * primaryList nor visitingCardLayout is visible.
     */
    final void showFontSizePage() {
        titleView.setText(R.string.set_font_size);
        fontDetailsList.setVisibility(View.VISIBLE);
        primaryList.setVisibility(View.GONE);
        secondaryList.setVisibility(View.GONE);
        aboutLayout.setVisibility(View.GONE);
        visitingCardLayout.setVisibility(View.GONE);
    }

    /**
     * The back target from every page except the visiting card, and the only show method that
     * hides webViewParent, so it is what closes the feedback page.
     */
    final void showSettingsPage() {
        titleView.setText(R.string.set_title);
        fontDetailsList.setVisibility(View.GONE);
        primaryList.setVisibility(View.VISIBLE);
        secondaryList.setVisibility(View.VISIBLE);
        aboutLayout.setVisibility(View.GONE);
        webViewParent.setVisibility(View.GONE);
        visitingCardLayout.setVisibility(View.GONE);
    }

    /**
     * Also reached by back from the visiting card; it re-shows aboutList, which
     * showVisitingCardPage hides.
     */
    final void showAboutPage(){
        titleView.setText(R.string.about_title);
        fontDetailsList.setVisibility(View.GONE);
        primaryList.setVisibility(View.GONE);
        secondaryList.setVisibility(View.GONE);
        aboutLayout.setVisibility(View.VISIBLE);
        aboutList.setVisibility(View.VISIBLE);
        visitingCardLayout.setVisibility(View.GONE);
    }

    /**
     * Makes isVisitingCardPageShown true, so the next back goes to the about page instead of
     * settings.
     */
    final void showVisitingCardPage(){
        titleView.setText(R.string.visiting_card);
        fontDetailsList.setVisibility(View.GONE);
        primaryList.setVisibility(View.GONE);
        secondaryList.setVisibility(View.GONE);
        aboutLayout.setVisibility(View.GONE);
        aboutList.setVisibility(View.GONE);
        visitingCardLayout.setVisibility(View.VISIBLE);
    }

    private static String feedbackTitle = "意见反馈";

    /**
     * Shows the web view container while hiding the lists; the title comes from a fixed string
     * rather than a resource.
     */
    final void showFeedbackPage() {
        titleView.setText(feedbackTitle);
        webViewParent.setVisibility(View.VISIBLE);
        fontDetailsList.setVisibility(View.GONE);
        primaryList.setVisibility(View.GONE);
        aboutLayout.setVisibility(View.GONE);
        secondaryList.setVisibility(View.GONE);
        visitingCardLayout.setVisibility(View.GONE);
    }

    /**
     * The settings page is identified by primaryList alone; every other show method hides
     * primaryList, so any other page reads as false.
     */
    final boolean isSettingsPageShown() {
        return primaryList.getVisibility() == View.VISIBLE;
    }

    final boolean isVisitingCardPageShown(){
        return visitingCardLayout.getVisibility() == View.VISIBLE;
    }

    final void exitPage() {
        finish();
    }

    /**
     * Joins a fixed prefix, the package name read in onCreate and a fixed trailing parameter; if
     * the package lookup failed, the name appends as the text "null".
     */
    private String buildAppUrl() {
        StringBuilder url = new StringBuilder();
        url.append("http://a.app.qq.com/o/dom/detail/index.jsp?pkgname=");
        url.append(packageName);
        url.append("&g_f=990935");
        return url.toString();
    }

    /**
     * The common AppConfig instance is fetched first, then its static isNightMode is passed to the
     * share dialog's config and its reporter records the share after the dialog is asked to share.
     */
    final void shareApp() {
        ShareParams params = new ShareParams(5);
        params.setLink(buildAppUrl());
        params.setTitle(getString(R.string.app_name));

        com.tencent.lightapp.meiyou.common.AppConfig.getInstance(this.getApplicationContext());
        AppIdConfig.setNightMode(com.tencent.lightapp.meiyou.common.AppConfig.isNightMode());
        ShareDialogManager shareDialogManager = ShareDialogManager.getInstance(this);
        shareDialogManager.share(params);
        com.tencent.lightapp.meiyou.common.AppConfig.getReporter().reportAction(
                ActionReporter.shareAppAction, null);
    }

    private ConfirmDialog updateDialog = null;
    /**
     * The dialog is created on the first call with a DownloadProgressCallback bound to this
     * activity, then reused by later calls.
     */
    final void showUpdateDialog(){
        if(updateDialog == null)
            updateDialog = new ConfirmDialog(this,null,"已检测到新版本","取消","升级",new DownloadProgressCallback(this));

        updateDialog.show();
    }

    /**
     * Lets helper classes that hold this activity obtain it typed as a Context.
     */
    final Context getContextSelf(){
        return this;
    }

    /**
     * -1 means not yet read, 1 means night and 0 means day; SettingsHandler resets it to -1 after
     * saving a new value so the next read reloads it.
     */
    int nightModeCache = -1;
    /**
     * Reads the preference once and caches it; any stored value other than "true", including the
     * missing-key default, counts as day.
     */
    private boolean isNightMode() {
        if (nightModeCache == -1) {
            SharedPreferences settings = getSharedPreferences(CONFIGURATION_NAME, MODE_PRIVATE);
            String str = settings.getString(SetActivity.NIGHTMODE, "false");
            if (str.equals("true")) {
                nightModeCache = 1;
            } else {
                nightModeCache = 0;
            }
        }
        return nightModeCache == 1 ? true : false;
    }

    /**
     * Colours every view listed in itemStyles, then sets the divider colour and height on the four
     * lists, then applies the icon alphas. It runs at the end of onCreate, once every view has
     * been looked up, and again from SettingsHandler after night mode changes.
     */
    final void applyTheme() {
        if (isNightMode()) {
            int size = itemStyles.length;
            for (int i = 0; i < size; ++i) {
                ItemStyle style = itemStyles[i];
                View view = findViewById(style.id);
                // Ids not present in the layout are skipped, and only TextView instances get a
                // text colour.
                if (view != null) {
                    view.setBackgroundColor(getResources().getColor(style.nightBackgroundColor));
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(getResources().getColor(style.nightTextColor));
                    }
                }
            }
        } else {
            int size = itemStyles.length;
            for (int i = 0; i < size; ++i) {
                ItemStyle style = itemStyles[i];
                View view = findViewById(style.id);
                if (view != null) {
                    view.setBackgroundColor(getResources().getColor(style.dayBackgroundColor));
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(getResources().getColor(style.dayTextColor));
                    }
                }
            }
        }

        // The divider is reset on every call because the theme can change while the page is open;
        // invalidateViews redraws rows already on screen.
        ListView[] lvs = { fontDetailsList, primaryList, secondaryList, aboutList };
        for (int i = 0; i < lvs.length; ++i) {
            if (isNightMode()) {
                lvs[i].setDivider(getResources().getDrawable(R.color.menu_divider_line_night_color));
            } else {
                lvs[i].setDivider(getResources().getDrawable(R.color.menu_divider_line_day_color));
            }
            lvs[i].setDividerHeight((int)getResources().getDimension(R.dimen.menu_divideline_height));
            lvs[i].invalidateViews();
        }
        applyButtonAlpha();
    }

    /**
     * Sets the background alpha of the app icon and the QR-code button from the common AppConfig's
     * day or night value; a view with no background is skipped.
     */
    private void applyButtonAlpha() {
        ImageButton btn = (ImageButton) findViewById(R.id.visitingcard_QRcode);
        if (isNightMode()) {
            if (aboutIcon.getBackground() != null) {
                aboutIcon.getBackground().setAlpha(com.tencent.lightapp.meiyou.common.AppConfig.nightAlpha);
            }
            if (btn.getBackground() != null) {
                btn.getBackground().setAlpha(com.tencent.lightapp.meiyou.common.AppConfig.nightAlpha);
            }
        } else {
            if (aboutIcon.getBackground() != null) {
                aboutIcon.getBackground().setAlpha(com.tencent.lightapp.meiyou.common.AppConfig.dayAlpha);
            }
            if (btn.getBackground() != null) {
                btn.getBackground().setAlpha(com.tencent.lightapp.meiyou.common.AppConfig.dayAlpha);
            }
        }
    }

    /**
     * Hides the soft keyboard using the web view's window token; nothing happens when the input
     * manager is inactive or no web view exists.
     */
    final void hideKeyboard() {
        InputMethodManager manager =
                (InputMethodManager) getApplicationContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        if (manager.isActive() && webView != null) {
            manager.hideSoftInputFromWindow(webView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Switches the first about item, the version row, to the red-dot type when UpdateManager
     * exists and requestUpdate returns true. It does nothing if the about adapter is missing or
     * empty. Item 0 is the version row because onCreate adds it first.
     */
    final void showRedDot() {
        if (UpdateManager.getInstance() != null
                && UpdateManager.getInstance().requestUpdate() && aboutAdapter != null 
                && aboutAdapter.getCount()>0) {
                SettingItem item = (SettingItem)aboutAdapter.getItem(0);
                item.setType("TEXT_REDDOT");
                aboutAdapter.notifyDataSetChanged();
        }
    }
    
    
    /**
     * Reverts the same first item to the plain "TEXT" type that onCreate gave the version row,
     * then refreshes the list.
     */
    final void clearRedDot(){
        if(aboutAdapter != null && aboutAdapter.getCount()>0){
            SettingItem item = (SettingItem)aboutAdapter.getItem(0);
            item.setType("TEXT");
            aboutAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Message codes for SettingsHandler; only MSG_NIGHT_MODE_CHANGED has a case there, so a
     * message with code 2 is ignored.
     */
    public static final int MSG_NIGHT_MODE_CHANGED  = 1;
    public static final int MSG_NO_PICTURE_CHANGED  = 2;
    
    public Handler getHandler()
    {
        return handler;
    }

    /**
     * Uses the same three-way choice as BackClickListener, so the hardware back key and the
     * title-bar button behave alike.
     */
    @Override
    public void onBackPressed() {
        if (isSettingsPageShown()) {
            exitPage();
        }else if(isVisitingCardPageShown()){
            showAboutPage();
        } else {
            showSettingsPage();
        }
        hideKeyboard();
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before it is destroyed, and super runs last.
        webViewParent.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById call below, since they all search this layout.
        setContentView(R.layout.set_dialog);
        appConfig = AppConfig.getInstance(this.getApplicationContext());
        visitingCardTitle = appConfig.getAppId();
        visitingCardName = appConfig.getAppSource();
        aboutAbstract = appConfig.getAppAbstract();
        feedbackUrl = appConfig.getFeedbackUrl();

        // Defaults kept if the package lookup throws: an empty version name, version code 0 and no
        // icon.
        String versionName = "";
        int versionCode = 0;
        PackageInfo packageInfo = null;
        Drawable drawable = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
            packageName = packageInfo.packageName;
            drawable = packageInfo.applicationInfo.loadIcon(getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // When no feedback URL is configured, one is built from the support URL plus an adtag made
        // of the package name's last segment and the version code. For example, package a.b.demo
        // with code 12 gives "&adtag=demo.12".
        if (feedbackUrl == null || feedbackUrl.equals("")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(com.tencent.lightapp.meiyou.common.AppConfig.getWapSupportUrl());
            stringBuilder.append("&adtag=");
            // lastIndexOf returns -1 for a name without a dot, so adding 1 then keeps the whole
            // name.
            stringBuilder.append(packageName.substring(packageName.lastIndexOf(".") + 1));
            stringBuilder.append(".");
            stringBuilder.append(String.valueOf(versionCode));
            feedbackUrl = stringBuilder.toString();
        }

        SharedPreferences settings = this.getSharedPreferences(CONFIGURATION_NAME, MODE_PRIVATE);
        // The font size is stored as its display label, with fontSizesString[1] as the default;
        // the label is matched against the array below to mark the selected row.
        String fontSizeStr = settings.getString(FONTSIZE, fontSizesString[1]);
        String nightModeStr = settings.getString(NIGHTMODE, "false");
        String x5CoreStr = settings.getString(ISX5CORE, "false");
        boolean isX5Core = x5CoreStr.equals("true");

        titleView = (TextView) findViewById(R.id.set_textView_title);
        backButton = (ImageButton) findViewById(R.id.set_button_back);
        backButton.setImageDrawable(createStateDrawable(R.drawable.light_app_toolbar_btn_back_fg_day_normal,
                R.drawable.light_app_toolbar_btn_back_fg_day_pressed,
                R.drawable.light_app_toolbar_btn_back_fg_day_disable));
        // All listener fields are initialised when the object is constructed, before onCreate
        // runs, so they are already set here even though they are declared below.
        backButton.setOnClickListener(backClickListener);
        webViewParent = (RelativeLayout) findViewById(R.id.set_webviewParent);
        // Created once here and added to fill its parent; the container starts hidden, and only
        // showFeedbackPage makes it visible.
        webView = WebViewFactory.create(this, WebViewFactory.defaultType);
        webViewParent.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT));
        webViewParent.setVisibility(View.GONE);

        primaryList = (ListView) findViewById(R.id.primary_above);
        primaryList.setVisibility(View.VISIBLE);
        primaryList.setOnItemClickListener(primaryClickListener);

        SettingItem primarySizeItem =
                new SettingItem(0, "字体大小", true, 16, "FONT_TEXT_FORWARD");
        primarySizeItem.setValue(fontSizeStr);

        // The switch row starts from the saved night-mode flag and carries the key
        // SWITCH_NIGHT_MODE.
        SettingItem primarySwitchItem =
                new SettingItem(1, "夜间模式", false, 16, "SWITCH");
        primarySwitchItem.setSwitchOn(nightModeStr.equals("true") ? true : false);
        primarySwitchItem.setKey("SWITCH_NIGHT_MODE");

        // This local list shadows the ListView field of the same name, which is why the field is
        // reached through this below; the same applies to secondaryList and aboutList.
        List<SettingItem> primaryList = new ArrayList<SettingItem>();
        primaryList.add(primarySizeItem);
        primaryList.add(primarySwitchItem);
        primaryAdapter = new SettingsAdapter(this, primaryList);
        this.primaryList.setAdapter(primaryAdapter);

        secondaryList = (ListView) findViewById(R.id.primary_down);
        secondaryList.setVisibility(View.VISIBLE);
        secondaryList.setOnItemClickListener(secondaryClickListener);

        SettingItem aboutItem =
                new SettingItem(0, "关于", true, 16, "FORWARD");

        SettingItem feedbackItem =
                new SettingItem(1, "意见反馈", true, 16, "FORWARD");

        List<SettingItem> secondaryList = new ArrayList<SettingItem>();
        secondaryList.add(aboutItem);
        secondaryList.add(feedbackItem);
        secondaryAdapter = new SettingsAdapter(this, secondaryList);
        this.secondaryList.setAdapter(secondaryAdapter);

        // Matches the length of fontSizesString and fontSizesInt; a larger value would index past
        // the end of both arrays.
        int size = 4;

        fontDetailsList = (ListView) findViewById(R.id.font_details);
        fontDetailsList.setVisibility(View.GONE);
        fontDetailsList.setOnItemClickListener(fontClickListener);

        SettingItem[] fontSize = new SettingItem[size];

        List<SettingItem> fontList = new ArrayList<SettingItem>();
        for (int i = 0; i < size; ++i) {
            fontSize[i] =
                    new SettingItem(i, fontSizesString[i], false, fontSizesInt[i],
                            "FONT_SELECTED");
            // Exactly one row is marked when the saved label equals one of the four labels; a
            // label not found in the array leaves no row selected.
            if (fontSizeStr.equals(fontSizesString[i])) {
                fontSize[i].setSelected(true);
            }
            fontList.add(fontSize[i]);
        }
        fontAdapter = new SettingsAdapter(this, fontList);
        fontDetailsList.setAdapter(fontAdapter);

        aboutLayout = (RelativeLayout) findViewById(R.id.about_layout);
        aboutIcon = (ImageButton) findViewById(R.id.about_icon);
        aboutAppName = (TextView) findViewById(R.id.about_app_name);
        aboutAppAbstract = (TextView) findViewById(R.id.about_app_abstract);
        aboutList = (ListView) findViewById(R.id.about_listview);

        aboutAppName.setText(getString(R.string.app_name));
        aboutAppAbstract.setText(aboutAbstract);
        // drawable is null if the package lookup failed, which leaves the icon without a
        // background.
        aboutIcon.setBackgroundDrawable(drawable);
        
        aboutLayout.setVisibility(View.GONE);
        aboutList.setOnItemClickListener(aboutClickListener);
        
        // The version row must stay at index 0, because showRedDot and clearRedDot change the type
        // of item 0.
        SettingItem version = new SettingItem(0, "版本",true,16,"TEXT");
        SettingItem shareFriend = new SettingItem(1, "推荐给朋友",true,16,"FORWARD");
        SettingItem visitingCard = new SettingItem(2, "二维码名片",true,16,"FORWARD");
        version.setValue(versionName);
        
        List<SettingItem> aboutList = new ArrayList<SettingItem>();
        aboutList.add(version);
        aboutList.add(shareFriend);
        aboutList.add(visitingCard);

        aboutAdapter = new SettingsAdapter(this,aboutList);
        this.aboutList.setAdapter(aboutAdapter);
        
        
        visitingCardLayout = (RelativeLayout)findViewById(R.id.visitingcard_layout);
        visitingCardLayout.setVisibility(View.GONE);
        TextView title = (TextView)findViewById(R.id.visitingcard_title);
        title.setText(visitingCardTitle);
        ImageButton button = (ImageButton)findViewById(R.id.visitingcard_QRcode);
        button.setBackgroundDrawable(getResources().getDrawable(R.drawable.erweima));
        // Runs last because it touches every list and aboutIcon, which are all assigned above.
        applyTheme();
        // Posting defers the red-dot check until onCreate has returned and the looper reaches the
        // task.
        handler.post(showRedDotTask);
    }

    /**
     * Each listener is handed this activity; BackClickListener, for example, calls its page
     * methods.
     */
    private View.OnClickListener backClickListener = new BackClickListener(this);

    private AdapterView.OnItemClickListener primaryClickListener =
            new MainMenuClickListener(this);

    private AdapterView.OnItemClickListener secondaryClickListener =
            new SettingsMenuClickListener(this);

    private AdapterView.OnItemClickListener fontClickListener =
             new FontSizeClickListener(this);
    
    private AdapterView.OnItemClickListener aboutClickListener =
            new UpdateClickListener(this);
}
