/*
 * Hosts two switchable panes: a web view that loads the list page from AppConfig, and a list of
 * download tasks taken from the DownloadManager2 singleton. onCreate builds the UI, loads the
 * page, picks the starting pane from the showDownload intent extra, and starts a timer task every
 * 2000 ms; handler is passed to the manager through setUiHandler. currentMode and editMode decide
 * what the back key does and which buttons show. The list is rebuilt from the manager's map only
 * when the static tasksChanged flag is set, and deleting a task updates the database record, the
 * manager, the local map and the adapter together.
 */
package com.tencent.lightapp.meiyou.download;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.webviewwrap.BaseWebViewWrap;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewFactory;
import com.tencent.lightapp.meiyou.webviewwrap.WebViewWrapFactory;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadActivity extends Activity
{

    public static final int MSG_PROGRESS_CHANGED = 0x1001;
    public static final String CLEAR_BUTTON_CLICKED = "CLEAR_BUTTON_CLICKED";
    public static final String DELETE_BUTTON_CLICKED = "DELETE_BUTTON_CLICKED";

    /**
     * Values of currentMode: MODE_APP shows the web pane over the list, MODE_DOWNLOAD shows the
     * task list.
     */
    private static int MODE_APP = 0;
    private static int MODE_DOWNLOAD = 1;

    DownloadManager2 downloadManager = null;
    DownloadListAdapter adapter;
    /**
     * Starts in MODE_DOWNLOAD, so in onCreate switchToApp takes effect while switchToDownload does
     * nothing, because it only acts from MODE_APP.
     */
    private int currentMode = MODE_DOWNLOAD;

    private TextView titleText = null;
    private Button okButton = null;
    private Button clearButton = null;
    private ImageButton backButton = null;
    private Button deleteButton = null;
    private TextView bottomBar = null;
    private RelativeLayout emptyLayout = null;
    /**
     * When true, ok and delete buttons show, clear hides, and the adapter is told to render rows
     * in edit mode.
     */
    private boolean editMode = false;
    RelativeLayout downloadBg = null;
    private ImageButton titleLine = null;
    private ImageButton toolbarLine = null;

    private TextView switchAppText = null;
    private TextView switchDownloadText = null;

    private ListView downloadListView;
    /**
     * Last map fetched from the manager in refreshDownloadList, keyed by task URL; deleteSelected
     * removes entries from it.
     */
    private Map downloadMap;

    /**
     * Created per activity instance and cancelled in onDestroy; onCreate schedules refreshTask on
     * it.
     */
    private Timer timer = new Timer();
    private TimerTask refreshTask;

    private DeleteDialog deleteDialog = null;
    private Context context = this;

    boolean clearAll = false;

    private boolean nightMode = false;

    /**
     * Builds a drawable that uses pressDrawable while pressed, disableDrawable when not enabled,
     * and normalDrawable otherwise; a resource id of -1 gives a null drawable for that state.
     * StateListDrawable picks the first entry whose states match, so the empty catch-all set has
     * to be added last or it would hide the other two.
     */
    private StateListDrawable createStateDrawable(int normalDrawable, int pressDrawable, int disableDrawable)
    {
        StateListDrawable drawable = new StateListDrawable();
        Drawable normalDrawableRes = normalDrawable == -1 ? null : DownloadActivity.this.getResources().getDrawable(normalDrawable);
        Drawable pressDrawableRes = pressDrawable == -1 ? null : DownloadActivity.this.getResources().getDrawable(pressDrawable);
        Drawable disableDrawableRes = disableDrawable == -1 ? null : DownloadActivity.this.getResources().getDrawable(disableDrawable);

        drawable.addState(new int[]
        { android.R.attr.state_pressed }, pressDrawableRes);
        drawable.addState(new int[]
        { -android.R.attr.state_enabled }, disableDrawableRes);
        drawable.addState(new int[]
        {}, normalDrawableRes);
        return drawable;
    }

    /**
     * Each listener object keeps a reference to this activity; initUI attaches them to their
     * views.
     */
    private View.OnClickListener backClickListener = new EditClickListener(this);

    private View.OnClickListener switchAppClickListener = new SwitchToAppClickListener(this);

    private View.OnClickListener switchDownloadClickListener = new SwitchToDownloadClickListener(this);

    /**
     * In the list pane, back first leaves edit mode and finishes only when not editing; in the web
     * pane it steps back through the web history and finishes once there is none.
     */
    final void handleBack()
    {
        if (currentMode == MODE_DOWNLOAD)
        {
            if (isEditMode())
            {
                setEditMode(false);
            }
            else
            {
                DownloadActivity.this.finish();
            }
        }
        else if (currentMode == MODE_APP)
        {
            if (webView != null && webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {
                DownloadActivity.this.finish();
            }
        }
    }

    private View.OnClickListener clearClickListener = new ClearClickListener(this);

    private View.OnClickListener deleteClickListener = new DeleteClickListener(this);

    private View.OnClickListener okClickListener = new CancelSelectionClickListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new ItemClickListener(this);

    private AdapterView.OnItemLongClickListener itemLongClickListener = new ItemLongClickListener(this);

    /**
     * 处理消息
     */
    Handler handler = new RefreshHandler(this);

    /**
     * Both stay null until the first showUrl call creates them; switchToApp and switchToDownload
     * use webViewWrap, so they must run after loadInitialUrl.
     */
    BaseWebViewWrap webViewWrap = null;
    WebView webView = null;
    private void showUrl(String url)
    {
        // Once both exist, later URLs load into the same web view instead of building a new one.
        if (webViewWrap != null && webView != null)
        {
            webView.loadUrl(url);
        }
        else
        {
            // The wrap is built with the application context, while the WebView itself gets this
            // activity.
            webViewWrap = WebViewWrapFactory.create("GeneralActivityWebViewWrap", this.getApplicationContext());
	        webView = WebViewFactory.create(this, WebViewFactory.defaultType);
	        if (BaseActivity.needSetSoftLayerType()){
	            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	        }
	        webViewWrap.addView(webView, new FrameLayout.LayoutParams(
	                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
	        webViewWrap.initWithActivity(this, webView);
	        // Starts hidden; switchToApp makes it visible and switchToDownload sets it to GONE.
	        webViewWrap.setVisibility(View.INVISIBLE);
	        // A new Handler made on the main thread queues AddBelowTitleRunnable, so it runs after
	        // the current call, such as onCreate, has returned.
	        new Handler().post(new AddBelowTitleRunnable(this));
            webView.loadUrl(url);
        }
    }

    /**
     * Stores the flag and then refreshes the buttons, the empty view and the adapter to match it.
     */
    final void setEditMode(boolean mode)
    {
        editMode = mode;
        updateButtons();
    }

    final boolean isEditMode()
    {
        return editMode;
    }

    /**
     * 根具编辑状态更新按钮
     */
    private void updateButtons()
    {
        if (isEditMode())
        {
            okButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            okButton.setVisibility(View.INVISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);

            // The argument is inverted: false means the list is empty, so clear button and bottom
            // bar hide and the placeholder shows. A null adapter takes the else branch and shows
            // the list controls.
            if (adapter != null && adapter.getCount() == 0)
            {
                setEmptyViewVisible(false);
            }
            else
            {
                setEmptyViewVisible(true);
            }

            // Selection is cleared only when rows exist; a mode change with an empty adapter
            // leaves it alone.
            if (adapter != null && adapter.getCount() != 0)
            {
                adapter.clearSelection();
            }
        }

        // The adapter gets the new mode and is redrawn so every row re-renders with it.
        if (adapter != null)
        {
            adapter.setEditMode(isEditMode());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置空的可见与不可见
     * 
     * @param visible
     */
    private void setEmptyViewVisible(boolean visible)
    {
        // visible refers to the list controls, not the placeholder: true shows clear button,
        // bottom bar and toolbar line and hides emptyLayout; false does the opposite. Bottom bar
        // and line use GONE so they give up their space, while the clear button only goes
        // INVISIBLE.
        if (visible)
        {
            clearButton.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            toolbarLine.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
        }
        else
        {
            clearButton.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.GONE);
            toolbarLine.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes each selected task, or every task when deleteAll is true, from the database record,
     * the manager, downloadMap and the adapter; the saved file is deleted only when deleteFile is
     * set. The loop runs from the last index down so removeItem(i) never shifts a row not yet
     * visited: with three rows and rows 0 and 2 selected, index 2 goes first and index 0 still
     * points at the same task. It ends by leaving edit mode, which also updates the empty view.
     */
    final void deleteSelected(boolean deleteFile, boolean deleteAll)
    {
        if (adapter != null)
        {
            List items = adapter.getItems();
            for (int i = adapter.getCount() - 1; i >= 0; i--)
            {
                if (deleteAll || ((DownloadTask2) items.get(i)).isSelected())
                {
                    String url = ((DownloadTask2) items.get(i)).getUrl();
                    String savePath = ((DownloadTask2) items.get(i)).getSavePath();
                    DownloadManager2.getDbManager().deleteDownloadFile(url);
                    
                    downloadManager.cancelTask(url);

                    if (deleteFile)
                    {
                        downloadManager.deleteFile(savePath);
                    }
                    downloadMap.remove(url);
                    adapter.removeItem(i);
                    adapter.notifyDataSetChanged();
                }
            }
            setEditMode(false);
        }
    }

    /**
     * Created on the first call and reused afterwards; it keeps the nightMode value and the
     * selection listener it was built with.
     */
    final DeleteDialog getDeleteDialog()
    {
        if (deleteDialog == null)
        {
            deleteDialog = new DeleteDialog(context, nightMode, new ActivitySelectionListener(this));
        }
        return deleteDialog;
    }

    /**
     * Recolours title, back button, list divider, bottom bar, buttons, background, separator lines
     * and the empty-state hint for night or day. initUI calls it last, so the night branch
     * replaces the day back-button drawable initUI set.
     */
    private void applyTheme(boolean nightMode)
    {
        if (nightMode)
        {
            titleText.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));
            titleText.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));
            backButton.setImageDrawable(createStateDrawable(
                    R.drawable.light_app_toolbar_btn_back_fg_night_normal,
                    R.drawable.light_app_toolbar_btn_back_fg_night_pressed,
                    R.drawable.light_app_toolbar_btn_back_fg_night_disable));

            // A colour resource loads as a ColorDrawable, which has no intrinsic height, so the
            // divider height is set explicitly after setDivider.
            Drawable divider = getResources().getDrawable(R.color.menu_divider_line_night_color);
            downloadListView.setDivider(divider);
            downloadListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_line_height));

            bottomBar.setBackgroundColor(getResources().getColor(R.color.title_night_bg_color));

            clearButton.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));
            deleteButton.setTextColor(getResources().getColor(R.color.download_list_delete_night_color));
            okButton.setTextColor(getResources().getColor(R.color.download_list_ok_night_color));

            downloadBg.setBackgroundColor(getResources().getColor(R.color.download_bg_night_color));

            titleLine.setBackgroundColor(getResources().getColor(R.color.title_bar_night_line));
            toolbarLine.setBackgroundColor(getResources().getColor(R.color.title_bar_night_line));

            // The empty-state views are looked up here rather than kept in fields; the image's
            // background alpha is set only when it has a background.
            ImageButton repaintImage = (ImageButton) findViewById(R.id.button_nullBg);
            TextView repaintText = (TextView) findViewById(R.id.textView_nullHint);

            if (repaintImage.getBackground() != null)
            {
                repaintImage.getBackground().setAlpha(AppConfig.nightAlpha);
            }
            repaintText.setTextColor(getResources().getColor(R.color.tab_text_normal_night_color));

        }
        else
        {
            titleText.setTextColor(getResources().getColor(R.color.notify_text_black));
            titleText.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));
            backButton.setImageDrawable(createStateDrawable(
                    R.drawable.light_app_toolbar_btn_back_fg_day_normal,
                    R.drawable.light_app_toolbar_btn_back_fg_day_pressed,
                    R.drawable.light_app_toolbar_btn_back_fg_day_disable));

            Drawable divider = getResources().getDrawable(R.color.download_divider_line_day_color);
            downloadListView.setDivider(divider);
            downloadListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_line_height));

            bottomBar.setBackgroundColor(getResources().getColor(R.color.splash_bg_color));

            clearButton.setTextColor(getResources().getColor(R.color.notify_text_black));
            deleteButton.setTextColor(getResources().getColor(R.color.download_manager_red));
            okButton.setTextColor(getResources().getColor(R.color.download_manager_blue));

            downloadBg.setBackgroundColor(getResources().getColor(R.color.download_bg_day_color));

            titleLine.setBackgroundColor(getResources().getColor(R.color.title_bar_day_line));
            toolbarLine.setBackgroundColor(getResources().getColor(R.color.title_bar_day_line));
            ImageButton repaintImage = (ImageButton) findViewById(R.id.button_nullBg);
            TextView repaintText = (TextView) findViewById(R.id.textView_nullHint);
            repaintText.setTextColor(getResources().getColor(R.color.download_manager_title_bkg));
            if (repaintImage.getBackground() != null)
            {
                repaintImage.getBackground().setAlpha(AppConfig.dayAlpha);
            }
        }
    }

    /**
     * The first call creates the web view and its wrap through showUrl.
     */
    private void loadInitialUrl()
    {
        showUrl(AppConfig.getApkListUrl());
    }

    /**
     * Replaces downloadMap with the manager's current map; if the map has entries, it builds a new
     * adapter from the values in key iteration order and installs it out of edit mode. With an
     * empty map it only switches to the empty view and builds no adapter.
     */
    private void refreshDownloadList()
    {
        List items = new ArrayList();
        downloadMap = downloadManager.getDownloadMap();
        if (downloadMap.size() == 0 || downloadMap == null)
        {
            setEmptyViewVisible(false);
        }
        else
        {
            for (Iterator i = downloadMap.keySet().iterator(); i.hasNext();)
            {
                String url = (String) i.next();
                items.add(downloadMap.get(url));
            }

            // A new adapter on each refresh, so any earlier selection is dropped.
            adapter = new DownloadListAdapter(this, items);

            adapter.setEditMode(false);

            downloadListView.setAdapter(adapter);

            setEmptyViewVisible(true);
        }  
    }

    /**
     * Acts only from MODE_DOWNLOAD, so repeated calls do nothing; it shows the web wrap and
     * restyles the pane switch.
     */
    public void switchToApp()
    {
        if (currentMode == MODE_DOWNLOAD)
        {
            webViewWrap.setVisibility(View.VISIBLE);
            currentMode = MODE_APP;
            updateSwitchStyle();
        }
    }

    /**
     * Rebuilds the list only if the manager flagged changes, hides the wrap with GONE, then
     * restyles the switch. Opening with showDownload never reaches this branch, so the wrap keeps
     * the INVISIBLE state showUrl gave it.
     */
    public void switchToDownload()
    {
        if (currentMode == MODE_APP)
        {
            updateDownloadList();
            webViewWrap.setVisibility(View.GONE);
            currentMode = MODE_DOWNLOAD;
            updateSwitchStyle();
        }
    }

    /**
     * Must run after setContentView and before any call to updateButtons or setEmptyViewVisible,
     * which use the view fields found here. It wires listeners, hides ok and delete, then fills
     * the list, styles the switch and applies the theme.
     */
    public void initUI()
    {

        titleText = (TextView) findViewById(R.id.textView_title);
        backButton = (ImageButton) findViewById(R.id.button_back);
        clearButton = (Button) findViewById(R.id.button_clear);
        deleteButton = (Button) findViewById(R.id.button_delete);
        okButton = (Button) findViewById(R.id.button_ok);
        downloadListView = (ListView) findViewById(R.id.download_listview);
        bottomBar = (TextView) findViewById(R.id.textView_bottomBar);
        emptyLayout = (RelativeLayout) findViewById(R.id.listNull_layout);
        downloadBg = (RelativeLayout) findViewById(R.id.download_bg);
        titleLine = (ImageButton) findViewById(R.id.titleLine);
        toolbarLine = (ImageButton) findViewById(R.id.toolbarLine);
        switchAppText = (TextView) findViewById(R.id.switch_app);
        switchDownloadText = (TextView) findViewById(R.id.switch_download);
        
        // Hidden until refreshDownloadList decides whether the list is empty.
        emptyLayout.setVisibility(View.INVISIBLE);

        // Day drawable by default; applyTheme at the end replaces it in night mode.
        backButton.setImageDrawable(createStateDrawable(
                R.drawable.light_app_toolbar_btn_back_fg_day_normal,
                R.drawable.light_app_toolbar_btn_back_fg_day_pressed,
                R.drawable.light_app_toolbar_btn_back_fg_day_disable));

        backButton.setOnClickListener(backClickListener);
        clearButton.setOnClickListener(clearClickListener);
        deleteButton.setOnClickListener(deleteClickListener);
        okButton.setOnClickListener(okClickListener);
        downloadListView.setOnItemClickListener(itemClickListener);
        downloadListView.setOnItemLongClickListener(itemLongClickListener);

        okButton.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.INVISIBLE);

        switchAppText.setOnClickListener(switchAppClickListener);
        switchDownloadText.setOnClickListener(switchDownloadClickListener);

        refreshDownloadList();
        updateSwitchStyle();
        applyTheme(nightMode);
    }

    @Override
    public void onBackPressed()
    {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_manager);

        // A true extra opens the list pane; false or absent opens the web pane.
        boolean showDownload = this.getIntent().getBooleanExtra("showDownload", false);

        // Called before the static isNightMode read; its return value is not used.
        AppConfig.getInstance(getApplicationContext());
	    nightMode = AppConfig.isNightMode();

        downloadManager = DownloadManager2.getInstance();
        // Without a manager the activity finishes at once and no UI is set up.
        if (downloadManager == null)
        {
            finish();
        }
        else
        {
            downloadManager.setUiHandler(handler);
            initUI();
            // Has to come before the pane switch below, because both switch methods use the
            // webViewWrap that showUrl creates.
            loadInitialUrl();
            if (showDownload)
            {
                switchToDownload();
            }
            else
            {
                switchToApp();
            }

            refreshTask = new RefreshTimerTask(this);
            // First run after 2000 ms, then every 2000 ms on the Timer's own background thread
            // until onDestroy cancels it.
            timer.schedule(refreshTask, 2000, 2000);
        }
    }

    @Override
    protected void onDestroy()
    {
        timer.cancel();
        if (webView != null)
        {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        // The manager holds this activity as its context only between onResume and onPause.
        DownloadManager2.setActivityContext(null);
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        DownloadManager2.setActivityContext(this);
        super.onResume();
    }
    
    /**
     * Rebuilds only when DownloadManager2.tasksChanged is set, then clears the static flag, so
     * each flagged change leads to a single rebuild.
     */
    public void updateDownloadList() {
        if(DownloadManager2.tasksChanged) {
            refreshDownloadList();
            DownloadManager2.tasksChanged = false;
        }
    }

    /**
     * The tab of the active pane gets the on colour and background and the other tab the off ones,
     * using night or day resources according to nightMode.
     */
    private void updateSwitchStyle()
    {
        if (currentMode == MODE_APP)
        {
            if (nightMode)
            {
                switchAppText.setTextColor(getResources().getColor(R.color.download_switch_on_night_color));
                switchDownloadText.setTextColor(getResources().getColor(R.color.download_switch_off_night_color));
                switchAppText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_on_left_night_color));
                switchDownloadText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_off_right_night_color));
            }
            else
            {
                switchAppText.setTextColor(getResources().getColor(R.color.download_switch_on_day_color));
                switchDownloadText.setTextColor(getResources().getColor(R.color.download_switch_off_day_color));
                switchAppText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_on_left_day_color));
                switchDownloadText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_off_right_day_color));
            }
        }
        else if (currentMode == MODE_DOWNLOAD)
        {

            if (nightMode)
            {
                switchAppText.setTextColor(getResources().getColor(R.color.download_switch_off_night_color));
                switchDownloadText.setTextColor(getResources().getColor(R.color.download_switch_on_night_color));
                switchAppText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_off_left_night_color));
                switchDownloadText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_on_right_night_color));
            }
            else
            {
                switchAppText.setTextColor(getResources().getColor(R.color.download_switch_off_day_color));
                switchDownloadText.setTextColor(getResources().getColor(R.color.download_switch_on_day_color));
                switchAppText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_off_left_day_color));
                switchDownloadText.setBackgroundDrawable(getResources().getDrawable(R.drawable.download_switch_on_right_day_color));
            }
        }
    }

}
