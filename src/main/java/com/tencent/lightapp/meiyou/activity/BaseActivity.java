/*
 * Serves as the abstract base screen for a web-based light app. It loads configuration, sets
 * window flags, and creates the shortcut, download and update helpers. It hosts a WebView that
 * subclasses build through abstract hooks such as initWebView, addSplash and removeSplash. UI work
 * goes through UiHandler, which handles screen-on, back-enable and red-dot messages and passes
 * other codes to BaseActivityHandler. onCreate must run loadAppConfig before appInfo and appConfig
 * are read, and the receiver registered in onResume is unregistered in onStop. Three methods are
 * exposed to page script as JavaScript interfaces: share, update and getXgMsgText.
 */
package com.tencent.lightapp.meiyou.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.feedback.eup.CrashReport;
import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.ActionReporter;
import com.tencent.lightapp.meiyou.ActivityRegistry;
import com.tencent.lightapp.meiyou.AssetTextReader;
import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.UpdateManager;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.config.AppConfig;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.download.DownloadActivity;
import com.tencent.lightapp.meiyou.download.DownloadDatabase;
import com.tencent.lightapp.meiyou.download.DownloadManager2;
import com.tencent.lightapp.meiyou.download.DownloadTask;
import com.tencent.lightapp.meiyou.launcher.ShortcutHelper;
import com.tencent.lightapp.meiyou.menu.MoreMenuDialog;
import com.tencent.lightapp.meiyou.set.SetActivity;
import com.tencent.lightapp.meiyou.webviewwrap.BaseWebViewWrap;
import com.tencent.smtt.sdk.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;

/*
 * 手Q轻应用基类
 */
public abstract class BaseActivity extends Activity {
	public final static boolean UPDATE_PAGE_SWITCH = false;// 更新页
	
	/**
	 * Holds the common-package AppConfig, while appInfo holds the config-package one. Both are set
	 * in loadAppConfig, which onCreate calls before reading them, so they are null until then.
	 */
	protected com.tencent.lightapp.meiyou.common.AppConfig appConfig = null;// 应用配置
	protected AppConfig appInfo = null;// 快速配置文件
	protected int appId = 0; // 应用ID
	ShortcutHelper shortcutHelper = null; // 快捷方式管理类
	protected DownloadManager2 downloadManager = null;// 下载器
	protected DownloadDatabase downloadTaskManager = null;// 下载任务管理器
	// 应用基本信息
	protected String url = null;// 首页
	protected String appName = null;// 应用名
	protected String appChannel = null;// 应用渠道
	/**
	 * Fallback home page. loadAppConfig copies it into url when the configured address is not a
	 * URL, and otherwise overwrites it with the configured address.
	 */
	protected String infoUrl = "http://info.3g.qq.com";// 资讯
	UpdateManager updateManager = null;// 更新助手类
	// 消息ID
	public static final int MSG_DELAY_INIT_UI = 1;// 延迟初始化UI
	public static final int MSG_REMOVE_SPLASH = 2;// 延迟去除Splash
	public static final int MSG_SHOW_UPDATE_DIALOG = 3;// 显示更新对话框
	public static final int MSG_SHOW_UPDATE_TIPS = 4;// 显示更新提示
	public static final int MSG_UPDATE_CONTENT = 5;// 更新内容
	public static final int MSG_LOAD_PUSH_URL = 7;// 消息推送加载网页
	public static final int MSG_KEEP_SCREEN_ON = 8;// 屏幕常亮
	public static final int MSG_CANCEL_SCREEN_ON = 9;// 取消屏幕常亮
	public static final int MSG_SET_BACK_ENABLE = 10;// 设置能否返回
	public static final int MSG_NOTIFY_SET_RED_DOT = 11;// 设置设置键上的小红点
	public static final int MSG_PULL_DATA_FROM_WUP = 12;// 从Wup上拉取信息
	public static final int MSG_SHOW_FAILED_TABINFO_DIALOG = 13;//显示Tab栏信息拉取失败时的提示信息框
	public static final int MSG_MENUE_HIDE = 14; //更多菜单项的红点消失
	public static final int MSG_OPEN_URL_IN_NEW_WEBVIEW = 15; //在新的WebView里打开链接
	public static final int MSG_OPEN_BY_QQBROWSER_CLICKED = 16; //点击"qq浏览器打开"
	// 控制属性
	public static final String UPDATE_JS_TIPS_FILE = "JsTips.javascript";//更新JS提示语文件
	public static final String XGPUSH_JS_TIPS_FILE = "XgPushJsTips.javascript";//XgPush提示语文件
	public static int REQ_FILE_CHOOSE = 1;// 文件选择
	protected ImageView loadingImage;// 加载等待图片
	protected RotateAnimation loadingAnimation;// 动画效果
	/**
	 * Static, so every instance shares it. onCreate sets it to true when its memory check passes,
	 * nothing here sets it back, and needSetSoftLayerType reads it.
	 */
	private static boolean hwAccelEnabled = false;// 手机是否支持硬件加速
	/**
	 * Set to the most recently created instance in onCreate. openDownloadManagerActivity starts
	 * its screen from it, so some instance must have been created first.
	 */
	private static Context currentActivity = null;
	/**
	 * Created at the end of onCreate as a dim-screen lock. keepScreenOn acquires it and
	 * cancelScreenOn releases it; until it exists both calls do nothing.
	 */
	private PowerManager.WakeLock wakeLock = null;//唤醒锁
	protected final String packageName = "com.tencent.lightapp.meiyou";//包名
	
	private ConfirmDialog exitDialog = null;//退出对话框
	private ConfirmDialog qbBrowserDialog = null;//QQ浏览器升级对话框
	private ConfirmDialog updateDialog = null;//更新对话框
	
	private MoreMenuDialog menuDialog = null;//菜单对话框
	
	protected WebView webView = null;// Webkit浏览器
	protected BaseWebViewWrap webViewWrap = null;// WebView封装
	protected boolean pageReady = false;// 页面是否初始化完成
	protected LinearLayout container = null;// 整个UI的容器
	protected View splashView = null;// 过场动画页面
	protected final int minTimeout = 100;// 最小超时时间
	protected final int maxTimeout = 10000;// 最大超时时间
	protected boolean isActive = false;// 轻应用处于活动中
	protected boolean splashEnabled = false;
	/**
	 * lastBackTime and backTime drive the press-back-twice exit in onKeyDown, and backExitInterval
	 * is the allowed gap between the two presses in milliseconds.
	 */
	private long lastBackTime = 0L;//上次点返回键的时间
	private long backTime = 0L;//点返回键的时间
	private final int backExitInterval = 1500;
	
	////////////////////////////////////////////////////////////////////
	/** 保持屏幕常亮 */
	@SuppressLint("Wakelock")
	void keepScreenOn() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--keepScreenOn--");
		}

		// Reached through MSG_KEEP_SCREEN_ON in UiHandler. The null check covers messages handled
		// before onCreate has created the lock.
		if (null != wakeLock) {
			wakeLock.acquire();
		}
	}

	/** 取消常亮 */
	void cancelScreenOn() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--cancelScreenOn--");
		}

		// Reached through MSG_CANCEL_SCREEN_ON in UiHandler, with the same null guard as
		// keepScreenOn.
		if (null != wakeLock) {
			wakeLock.release();
		}
	}



	/////////////////////////////////////////////////////////////////////
	Runnable initTask = new HideToolbarTask(this);

	/**
	 * 消息处理器
	 */
	Handler handler = new UiHandler();
	
	/**
	 * 消息推送url
	 */
	public String mXgPushUrl = null;
	/**
	 * 消息文本
	 */
	public String mXgMsgText = null;
	
	/**
	 * 获取当前页面的地址，去掉其中的sid参数
	 */
	private String getCurrentUrl() {
		// Stays null when there is no WebView or the page address is null or empty, so callers
		// such as share may receive null.
		String sUrl = null;
		if (webView != null) {
			String pageUrl = webView.getUrl();
			if (pageUrl != null && pageUrl.length() != 0) {
				// The first pattern is used only when sid is the first query parameter. For an
				// address ending in ?sid=abc&x=1, the match ?sid=abc& becomes ?, leaving ?x=1.
				// Otherwise a later &sid=abc is dropped, so ?x=1&sid=abc also gives ?x=1.
				if (pageUrl.indexOf("?sid=") > 0) {
					sUrl = pageUrl.replaceAll("[?]{1}sid=[^&#?]+[&]?", "?");
				} else {
					sUrl = pageUrl.replaceAll("[&]{1}sid=[^&#?]+", "");
				}
			}
		}
		return sUrl;
	}
	
	
	/**
	 * 销毁WebView
	 * @param webv
	 */
	public static void destroyWebView(WebView webv){
		// A null argument is ignored. Child views are removed before destroy, and onDestroy uses
		// this for the activity's own WebView.
		if(webv != null){
			webv.removeAllViews();
			webv.destroy();
		}
	}
	
	/**
	 * 是否需要软件渲染
	 */
	public static boolean needSetSoftLayerType(){
		boolean ret = false;
		// True only on Honeycomb or later when onCreate has not turned on the
		// hardware-acceleration window flag. Earlier platform versions get false.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && (!hwAccelEnabled)){
			ret = true;
			if(DebugLog.traceEnabled ){
				DebugLog.log("BaseActivity", "****needSetSoftLayerType****true");
			}
		}else{
			if(DebugLog.traceEnabled ){
				DebugLog.log("BaseActivity", "****needSetSoftLayerType****false");
			}
		}
		
		return ret;
	}
	
	public static void openDownloadManagerActivity(boolean showDownload) {
		// currentActivity is both the Intent context and the starter, so the download screen opens
		// from whichever instance last ran onCreate. showDownload travels as a boolean extra.
		Intent intent = new Intent(currentActivity, DownloadActivity.class);
		intent.putExtra("showDownload", showDownload);
		currentActivity.startActivity(intent);
	}
	//////////////////////////////////////////////////////////////////////////////
	// 钩子函数
	//////////////////////////////////////////////////////////////////////////////
	/**
     * 处理推送加载指定url消息
     */
	public abstract void handlePushLoadUrlMsg();
	
	/**
	 * 发送去除splash消息
	 */
	public void sendRemoveSplashMsg(){
		// Asks for removal right away. addSplash also schedules this same message 8000 ms later,
		// and UiHandler passes it to BaseActivityHandler.
		handler.sendEmptyMessage(MSG_REMOVE_SPLASH);
	}

	/**
	 * 发送设置小红点消息
	 */
	public void sendNotifyPushMessage(int arg1) {
		// An arg1 of 1 turns the menu red dot on and may inject the push tips script; any other
		// value hides the dot, as UiHandler decides.
		Message message = Message.obtain();
		message.what = MSG_NOTIFY_SET_RED_DOT;
		message.arg1 = arg1;
		handler.sendMessage(message);
	}

	/**
	 * 该处理UI的消息，以后统一写在这里。
	 */
	class UiHandler extends BaseActivityHandler{

		/**
		 * Hands the outer activity to BaseActivityHandler, which receives every code this switch
		 * sends to super.
		 */
		UiHandler() {
			super(BaseActivity.this);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case BaseActivity.MSG_SHOW_FAILED_TABINFO_DIALOG:
				break;
			case BaseActivity.MSG_LOAD_PUSH_URL:
				handlePushLoadUrlMsg();
				break;
			case MSG_KEEP_SCREEN_ON:
				keepScreenOn();
				break;
			case MSG_CANCEL_SCREEN_ON:
				cancelScreenOn();
				break;
			case MSG_SET_BACK_ENABLE:
				setBackEnable();
				break;
			case MSG_NOTIFY_SET_RED_DOT:
				if(msg.arg1 == 1){
						//如果有小红点，菜单键和设置项均显示
						setMenuPressed();
						// appConfig and appInfo are dereferenced here, so this message must only
						// arrive after onCreate has loaded them.
						final boolean nightModeFlag = appConfig.isNightMode();
						final String online = String.valueOf(appInfo.getOnlinePush());
						final String push = AssetTextReader.readAssetText(BaseActivity.this, BaseActivity.XGPUSH_JS_TIPS_FILE);
						// The tips script is injected only in day mode, with the online push flag
						// equal to "1" and a readable asset. popupJsTips reads the same asset
						// again to build its script. When the mode or flag check fails, the values
						// are only logged, and only with tracing on.
						if(!nightModeFlag && online.equals("1")){
							if(push != null){
								popupJsTips(BaseActivity.XGPUSH_JS_TIPS_FILE);
							}
							
						}else if(DebugLog.traceEnabled){
							DebugLog.log("BaseActivity", "mXgPushUrl:"+mXgPushUrl +" mXgMsgText:"+mXgMsgText+" online:"+online+" pushJS:"+push);
						}
					
				}else{
					hideRedDotinMenu();
				}
				break;
			case MSG_OPEN_BY_QQBROWSER_CLICKED:
				// Saves the clicked flag first, then still lets BaseActivityHandler handle the
				// same message.
				com.tencent.lightapp.meiyou.common.AppConfig.saveBrowserClicked(true);
				super.handleMessage(msg);
				break;
			default:
				super.handleMessage(msg);
			}
		}
		
	}
	/**
	 * 隐藏红点
	 */
	public abstract void hideRedDotinMenu();
	
	
	/**
	 * 设置为正常键
	 */
	public abstract void setMenuNormal();
	
	
	/**
	 * 设置菜单键为红点键
	 */
	public abstract void setMenuPressed();

	/**
	 * 发送初始化UI消息
	 */
	public abstract void sendInitUIMessage();

	/**
	 * 初始化UI
	 */
	public abstract void initUI();

	/**
	 * 
	 * 添加过场动画
	 */
	public abstract void addSplash();

	/**
	 * Builds the splash view, posts its insertion into layout, schedules a fallback removal after
	 * 8000 ms, then asks the subclass to start UI setup. appInfo, appConfig and appName are
	 * dereferenced, so loadAppConfig must have run.
	 */
	public void addSplash(RelativeLayout layout) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--addSplash--");
		}
		
		// 添加过场动画页面
		splashView = getLayoutInflater().inflate(R.layout.splash, null);
		
		// The first-publish flag must be numeric text or parseInt throws. Only the value 1 makes
		// the badge image visible.
		int alphaFlag = Integer.parseInt(appInfo.getFirstPublishInYingyongbao());
		
		if(alphaFlag == 1){
			ImageView view = (ImageView)splashView.findViewById(R.id.yingyongbao_shoufa);
			view.setVisibility(View.VISIBLE);
		}
		

		// One full turn every 1000 ms around the view's centre, repeating endlessly at constant
		// speed. It is started only in the default-splash branch below.
		loadingAnimation = new RotateAnimation(0f, 359f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		loadingAnimation.setRepeatCount(Animation.INFINITE);
		loadingAnimation.setDuration(1000);
		loadingAnimation.setInterpolator(new LinearInterpolator());
		// 等待图标
		loadingImage = (ImageView) splashView
				.findViewById(R.id.splash_loading);
		// Only the exact text "true" enables the custom splash; any other value takes the default
		// branch.
		splashEnabled = appInfo.getCustomSplash().equals("true");
		if (splashEnabled) {
			//背景图
			if ( appName.equals("泡椒小游戏")){
				splashView.findViewById(R.id.splash_full_screen_image_bg).setVisibility(View.VISIBLE);
				ImageButton img = (ImageButton)splashView.findViewById(R.id.qb_logo_for_splash);
				img.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.splash_day));
			}else{
				splashView.findViewById(R.id.splash_icon).setVisibility(View.GONE);
				if (appConfig.isNightMode()) {
					splashView.setBackgroundColor(Color.parseColor(appInfo.getCustomSplashNightColor()));
					loadingImage.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.splash_night));
				} else {
					splashView.setBackgroundColor(Color.parseColor(appInfo.getCustomSplashDayColor()));
					loadingImage.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.splash_day));
				}
			}
		} else {
			// Default splash: the loading image is resized from dimension resources and spun, and
			// the app icon is cropped to a circle by toRoundBitmap.
			ViewGroup.LayoutParams img_params = loadingImage.getLayoutParams();
			img_params.width = getResources().getDimensionPixelOffset(R.dimen.splash_loading_width);
			img_params.height = getResources().getDimensionPixelOffset(R.dimen.splash_loading_height);
			loadingImage.setLayoutParams(img_params);
			
			loadingImage.setAnimation(loadingAnimation);
			loadingImage.startAnimation(loadingAnimation);
			loadingAnimation.startNow();
			// App icon标题
			ImageView appIcon = (ImageView) splashView.findViewById(R.id.splash_icon);
			appIcon.setImageBitmap(toRoundBitmap(BitmapFactory.decodeResource(getResources(),
					R.drawable.app_icon_for_splash)));
			// Within this block, appName names this local TextView and hides the field of the same
			// name.
			TextView appName = (TextView) splashView.findViewById(R.id.splash_text);
			appName.setText(getString(R.string.app_name));
		}
		// Insertion is posted rather than done inline, so it runs on a later turn of this thread's
		// message loop. The 8000 ms message then requests removal even if nothing else does.
		new Handler().post(new BaseAddViewRunnable(this,layout));
		handler.sendEmptyMessageDelayed(MSG_REMOVE_SPLASH, 8000);
		// 初始化UI
		sendInitUIMessage();
	}

	/**
	 * 初始化webview视图
	 */
	public abstract void initWebView();


	/**
	 * 是否是轻应用首页
	 */
	public abstract boolean isHomePage(String url);

	/**
	 * 设置双层返回键可用
	 */
	public abstract void setBackEnable();

	public abstract void unregisterReceiver();

	public abstract void registerXGPushReceiver();

	/**
	 * 去除启动过场动画
	 */
	public abstract void removeSplash();

	/**
	 * 淡出并移除过场动画页面
	 */
	public void removeSplash(RelativeLayout layout) {
		// splashView must already exist from addSplash. It fades from opaque to transparent over
		// 1000 ms, and the listener is given layout for when the fade ends.
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--removeSplash--");
		}
		AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
		animation.setDuration(1000);
		splashView.startAnimation(animation);
		animation.setAnimationListener(new BaseSplashAnimationListener(this, layout));
	}

	/**
	 * 是否全屏
	 */
	public abstract void setFullScreen(boolean isFullScreen, boolean keepWindowFullScreen);

	/**
	 * 设置夜间模式
	 */
	public abstract void switchNightMode(boolean enable);
	
    /**
     * 退出所有页面
     */
    public void exit() {
    	// Every instance registers itself in onCreate, so this finishes all registered screens,
    	// not only this one.
    	ActivityRegistry.getInstance().finishAll();
    }

    /**
     * 获取消息处理器
     */
    public Handler getHandler() {
        return handler;
    }

	/**
	 * 生成按下、不可用和普通三种状态的背景，资源ID为-1时该状态不设图片
	 */
	public StateListDrawable getStateDrawable(int normalId, int pressedId, int disabledId) {
		// StateListDrawable uses the first matching entry, so order matters. Pressed is checked
		// first, then disabled, and the empty state set matches anything and must stay last. A
		// pressed button gets the pressed image, and an id of -1 leaves that state with no image.
		StateListDrawable drawable = new StateListDrawable();
		Drawable normal = normalId == -1 ? null : getResources().getDrawable(normalId);
		Drawable pressed = pressedId == -1 ? null : getResources().getDrawable(pressedId);
		Drawable disabled = disabledId == -1 ? null : getResources().getDrawable(disabledId);
		drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
		drawable.addState(new int[]{-android.R.attr.state_enabled}, disabled);
		drawable.addState(new int[0], normal);
		return drawable;
	}
 
    /////////////////////////////////////////////////////////////////////////////////
	// Activity生命周期覆写
	//////////////////////////////////////////////////////////////////////////////
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--onCreate--");
		}
		super.onCreate(savedInstanceState);
		// Recorded for openDownloadManagerActivity, which starts activities from this static
		// reference.
		currentActivity = this;
		// 获取硬件加速状态
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && com.tencent.lightapp.meiyou.common.AppConfig.getTotalMemory() >= 650) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
			hwAccelEnabled = true;
		}
		// 去除标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Registration lets exit() finish this instance. Configuration loads next, before appInfo
		// is parsed below, where non-numeric show-status or ID text would make parseInt throw.
		ActivityRegistry.getInstance().register(this);

		// 加载应用配置信息
		loadAppConfig();
		// 判断是否可以全屏
		com.tencent.lightapp.meiyou.common.AppConfig.setFullScreenMode(Integer.parseInt(appInfo.getAppShowStatus()) > 0);
		// 应用ID
		appId = Integer.parseInt(appInfo.getAppId());
		//判断是否全屏
		if (com.tencent.lightapp.meiyou.common.AppConfig.isFullScreenMode()) {
			// Any show-status value above 0 turned full-screen mode on, so the window also gets
			// the full-screen flag.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}		
		 //判断是否安装qq浏览器来设置相应的软键盘弹出方式
 		if(appConfig.isQQBrowserInstalled()){
 			// Pan mode is used when the browser app is installed, resize mode otherwise.
 			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
 		}else{
 			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
 		}
		
 		//获取快捷方式管理类
 		shortcutHelper = ShortcutHelper.getInstance(getApplicationContext());
		// 添加快捷图标
		if(null != shortcutHelper) {
			// A shortcut is created only when hasShortcut reports none, so repeated launches add
			// no duplicates.
			if(!shortcutHelper.hasShortcut()) {
				shortcutHelper.createShortcut();
			}
		}
		
		downloadManager = DownloadManager2.initialize(getApplicationContext(), this);
		downloadTaskManager = DownloadManager2.getDbManager();
		
        UserAction.initUserAction(getApplicationContext()); //初始化用户数据上报组件
        CrashReport.initCrashReport(getApplicationContext());//初始化崩溃上报组件
        
        // The shared update helper receives this activity, its handler and the package name.
        // onDestroy calls release on it.
        updateManager = UpdateManager.getInstance();
        updateManager.init(getApplicationContext(), this, handler, packageName);
		
        // 延迟执行初始化任务
 		handler.postDelayed(initTask, 5000);
         
 		//获取电源锁
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Created last in onCreate, so screen-on messages handled earlier find null and do
        // nothing.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "lightapp");	
	}

	/**
	 * 加载应用配置信息
	 */
	public void loadAppConfig() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--loadAppConfig--");
		}

		appConfig = com.tencent.lightapp.meiyou.common.AppConfig.getInstance(this.getApplicationContext());
		appInfo = AppConfig.getInstance(this.getApplicationContext());
		url = appInfo.getAppUrl();
		if (appConfig.isUrl(url)) {
			if (!appConfig.hasScheme(url)) {
				url = "http://" + url;
			}
			infoUrl = url;
		} else {
			url = infoUrl;
		}
		// appName is taken from the slogan field, so code comparing appName with a literal depends
		// on that configuration value.
		appName = appInfo.getAppSlogan();
		appChannel = appInfo.getShareSlogan();
	}

 	@Override
    protected void onDestroy() {
		// 退出轻应用
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--onDestroy--");
		}
	
		// updateManager is set in onCreate, so this relies on onCreate having finished. Removing
		// initTask keeps the delayed task from running after destruction.
		updateManager.release();
		//取消 定时器任务
		handler.removeCallbacks(initTask);
		// The isHeld check keeps a lock that was never acquired, or was already released, from
		// being released here.
		if (null != wakeLock && wakeLock.isHeld()) {
			wakeLock.release();
		}
		if(null != webView){
			//销毁WebView
			destroyWebView(webView);
		}
		super.onDestroy();
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			if (KeyEvent.KEYCODE_BACK == keyCode) {
				if (webView != null) {
					webView.onPause();
					webView.onResume();
				}
				// History navigation is skipped on the bookshelf page, so back there goes straight
				// to the exit check.
				if (webView != null && webView.canGoBack() && !(com.tencent.lightapp.meiyou.common.AppConfig.bookShelfUrl.equals(webView.getUrl()))) {
					webView.goBack();
				} else{
					backTime = System.currentTimeMillis(); 
					// Example: presses at 10000 ms and 11000 ms are 1000 ms apart, inside the 1500
					// ms window, so the second press calls exit(). A second press at 12000 ms
					// would show the hint again and restart the window. With lastBackTime starting
					// at 0, the first press always shows the hint.
					if (backTime - lastBackTime > backExitInterval) { 
						showNotificationBar("再按一次退出" + getString(R.string.app_name), "", 1500);
						lastBackTime = backTime;
					} else {
						exit();
					}
				}
				// Back is consumed in both branches, so the framework never finishes the activity
				// by itself on this key.
				return true;
			}
			//menu键
			else if(KeyEvent.KEYCODE_MENU == keyCode){
				// The menu opens only outside full-screen. Either way, the key still goes on to
				// super.onKeyDown below.
				if(!com.tencent.lightapp.meiyou.common.AppConfig.isInFullScreen())
					openMenuDialog();//打开菜单对话框
			}
		} catch (Exception e) {
			// Any exception here is printed, and the key falls back to default handling.
			e.printStackTrace();
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--onPause--");
		}
		super.onPause();
		if (webView != null) {	
			webView.onPause();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Hides an update dialog still showing when the screen returns to the foreground.
		if (updateDialog != null) {
			if(updateDialog.isShowing()){
				updateDialog.hide();
			}
		}
		// Paired with unregisterReceiver in onStop, so the receiver is meant to be active only
		// between resume and stop.
		registerXGPushReceiver();
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--onResume--");
		}
		if (webView != null) {
			webView.onResume();
		}
		//读取配置文件设置页面
		readConfigurationFileToSetUI();

	}
	
	/**
	 * 读取配置文件设置界面
	 */
	public abstract void readConfigurationFileToSetUI();
			
	@Override
	protected void onStop() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--onStop--");
		}
		super.onStop();
		try{
			// Wrapped in try so a failing unregister is printed and does not break onStop.
			unregisterReceiver();
		}catch(Exception e){
		  e.printStackTrace();
		}
		if(null != webView){
			webView.stopLoading();//页面加载停止
		}
	}


	//////////////////////////////////////////////////////////////////////
	// 其他
	/////////////////////////////////////////////////////////////////////

	/**
	 * 刷新页面
	 */
	public void refresh() {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseActivity", "--refresh--");
		}
		if (webView != null) {
			webView.reload();
		}
	}

   
	/**
	 * 设置首页URL
	 */
	public void setUrl(String url) {
		// Only stores the address; nothing here loads it.
		this.url = url;
	}

	public void addUrlShortCut(){
		if(appName != null && appName.equals("泡椒小游戏") && webView !=null){
			String pageUrl = webView.getUrl();
			if(pageUrl != null){
				if( pageUrl.indexOf("?name=")!= -1 && pageUrl.indexOf("&icon=")!= -1){
					// Example: with ?name=Foo%20Bar&icon=ICON in the address, the name is the text
					// between the two markers, decoded to Foo Bar. The icon address is everything
					// after &icon= to the end, so the name parameter must come first and the icon
					// last.
					int nameStart = pageUrl.indexOf("?name=")+6;
					int iconStart = pageUrl.indexOf("&icon=")+6;

					String app_name = pageUrl.substring(nameStart, iconStart -6);
					String app_name_decode = URLDecoder.decode(app_name);
					String app_icon_url = pageUrl.substring(iconStart, pageUrl.length());
					// The icon is fetched on a separate thread, which receives the icon address,
					// the decoded name and the full page address.
					new BaseUrlImageLoadThread(this,app_icon_url,app_name_decode,pageUrl).start();
				}
			}
			
		}
	
	}
	
	
	//////////////////////////////////////////////////////////////////////////////
	// Dialog处理
	/////////////////////////////////////////////////////////////////////////////

	/**
	 * 用QQ浏览器打开当前页面，未安装时提示升级
	 */
	public void openByQBrowser() {
		if (webView != null) {
			// When prompting is due, the message saves the clicked flag through UiHandler before
			// the page is opened.
			if (com.tencent.lightapp.meiyou.common.AppConfig.shouldPromptBrowser()) {
				handler.sendEmptyMessage(MSG_OPEN_BY_QQBROWSER_CLICKED);
			}
			String sUrl = webView.getUrl();
			if (!TextUtils.isEmpty(sUrl)) {
				if (appConfig.isQQBrowserInstalled()) {
					com.tencent.lightapp.meiyou.common.AppConfig.getReporter().reportAction(ActionReporter.openByQQBrowserAction, null);
					String targetUrl = sUrl.startsWith("qb://ext/read")
							? (sUrl.contains("?") ? sUrl + "&" : sUrl + "?") + "lightapp=1" : sUrl;
					Intent intent = new Intent();
					intent.setData(Uri.parse(targetUrl));
					intent.setAction("com.tencent.QQBrowser.action.VIEW");
					startActivity(intent);
				} else {
					// The upgrade dialog is built once and reused on later calls.
					if (qbBrowserDialog == null) {
						qbBrowserDialog = new ConfirmDialog(this, "推荐升级QQ浏览器",
								"上网省流50%，提速63%！", "取消", "升级", new BaseDownloadCallback(this));
					}
					qbBrowserDialog.show();
				}
			} else {
				// Shown when the WebView has no page address.
				Toast.makeText(this, "未获取网页地址", Toast.LENGTH_SHORT).show();
			}
		}
	}

	int borderWidth = 0;  
    public Bitmap toRoundBitmap(Bitmap bitmap) {  
  
        // Example: a 100 by 120 icon with borderWidth 0 takes the first branch. roundPx is 50, the
        // clip is 10, the source crop is (0,10,100,110), and the output is a 100 by 100 circle.
        int width = bitmap.getWidth() - borderWidth; 
        int height = bitmap.getHeight() - borderWidth; 

        float roundPx; 
        float left,top,right,bottom,dst_left,dst_top,dst_right,dst_bottom; 
        if (width <= height) {
        	// Integer division happens before the float conversion, so an odd width such as 101
        	// gives a radius of 50.
        	roundPx = width / 2;  

        	float clip = (height - width) / 2;

        	top = clip;  
        	bottom = width + clip;
        	left = 0;  
        	right = width; 

        	height = width;
        	dst_left = 0;
        	dst_top = 0;
        	dst_right = width;
        	dst_bottom = width;

        } else  {
        	roundPx = height / 2;  

        	float clip = (width - height) / 2;  

        	left = clip;  
        	right = height + clip; 
        	top = 0;  
        	bottom = height;  
        	width = height;  

        	dst_left = 0;
        	dst_top = 0;  
        	dst_right = height;  
        	dst_bottom = height; 
        } 
        // Half the border offsets the crop's left and top, after the full border was taken off
        // both sizes above.
        left += borderWidth/2;
        top += borderWidth/2;
        Bitmap output = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888); 
        Canvas canvas = new Canvas(output); 

        final int color = 0xffffffff; 
        final Paint paint = new Paint(); 
        final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom); 
        final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom); 
        final RectF rectF = new RectF(dst); 

        paint.setAntiAlias( true );
        paint.setColor(color); 
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint); 

        // SRC_IN keeps the bitmap only where the white rounded rectangle was drawn, which cuts the
        // corners away.
        paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint); 
        return output; 
    }

	/**
	 * 轻应用分享接口.
	 */
	@JavascriptInterface
	public void share() {
		// Does nothing without a WebView. Link and summary both receive the sid-stripped address,
		// which is null when the page has none.
		if (webView != null){	
			ShareParams sParams = new ShareParams(0);
			sParams.setLink(getCurrentUrl());
			sParams.setSummary(getCurrentUrl());
			sParams.setTitle(webView.getTitle());
			sParams.setWebView(webView);
			// The share configuration gets the current night mode before the share dialog is
			// shown.
			AppIdConfig.setNightMode(appConfig.isNightMode());
			ShareDialogManager.getInstance(this).share(sParams);
			com.tencent.lightapp.meiyou.common.AppConfig.getReporter().reportAction(ActionReporter.sharePageAction, null);
		}
	}
	
	/**
	 * 更新接口.
	 */
	 @JavascriptInterface
	public void update() {
		startUpdateApk();
	}
	 
	 @JavascriptInterface
	 public String getXgMsgText(){
		// Gives page script the push text held in mXgMsgText, or null when none was set.
		return mXgMsgText;
	 }
	 
	/**
	 * 开始更新应用
	 */
	public void startUpdateApk() {
		// startUpdateApk passes false and startDownloadApk passes true to the same UpdateManager
		// call.
		updateManager.startDownload(false);
	}
	
	public void startDownloadApk(){
		updateManager.startDownload(true);
		
		
	}
	
	/**
	 * 弹提示
	 * @param tipsjs
	 */
	public void popupJsTips(final String tipsjs) {
		// The asset text runs in the current page as a javascript: URL, so webView must already
		// exist.
		String content = AssetTextReader.readAssetText(this, tipsjs);
		webView.loadUrl("javascript:" + content);
	}
	
	/**
	 * 显示扩展菜单对话框
	 */
	public void openMenuDialog() {
		//显示主要的菜单项
		ArrayList lightappMenuList = getLightAppMenuItems();

		// A new dialog is built on every call, using the night mode read at that moment.
		boolean currentMode = appConfig.isNightMode();
		menuDialog = new MoreMenuDialog(this, lightappMenuList, currentMode);
		menuDialog.show();
	}

	/**
	 * 得到轻应用的菜单项
	 */
	public abstract ArrayList getLightAppMenuItems();
		

	/**
	 * 显示更新应用对话框
	 */
	public void openUpdateDialog() {
		// Built once and reused. It cannot be dismissed by touching outside it, and onResume hides
		// it if still showing.
		if (updateDialog == null) {
			updateDialog = new ConfirmDialog(this, null, "已检测到新版本",
					"取消", "升级", new BaseUpdateCallback(this));
		}
		updateDialog.setCanceledOnTouchOutside(false);
		updateDialog.show();
	}

	

	/**
	 * 显示通知条，可以直接设置弹出的文本
	 * @param firstPartText
	 * @param secondPartText
	 * @param duration
	 */
	public void showNotificationBar(String firstPartText,String secondPartText, int duration){
		//duration 为弹对话框的时间
		DownloadTask downloadDialogtask = new DownloadTask(firstPartText,secondPartText,duration, this);
		// duration is passed to DownloadTask as the display time; onKeyDown uses 1500 for the exit
		// hint.
		downloadDialogtask.setOnClickListener(new BaseEmptyClickListener(this));
		downloadDialogtask.show();
	}
	
	/**
	 * 显示系统设置的信息
	 */
	public void showSetDialog(){
		Intent intent = new Intent(BaseActivity.this, SetActivity.class);
		startActivity(intent);
	}
	
	
	/**
	 * 显示退出对话框
	 */
	public void openExitDialog() {
		// Built once, with the app name resource in its question, and reused on later calls.
		if (exitDialog == null) {
			exitDialog = new ConfirmDialog(this, null, "退出" + getString(R.string.app_name) + "?",
					"取消", "确定", new BaseExitCallback(this));
		}
		exitDialog.show();
	}

	/**
	 * 打开应用中心
	 */
	public abstract void openAppCenter();
	
}
