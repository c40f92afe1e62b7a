/*
 * Wraps a WebView inside an Activity and handles the page's file uploads. attachToActivity stores
 * the activity and web view, hooks up text sharing, adds a horizontal progress bar and optionally
 * a full-size loading logo. Subclasses call it from initWithActivity or initWithBaseActivity
 * before installing their own clients. For uploads, openFileChooser stores the page's callback,
 * builds a capture or picker intent from the accept type and capture mode, and launches it for
 * REQ_FILE_CHOOSE. handleFileChooseResult later passes the chosen Uri, or the camera file, to that
 * callback and clears it.
 */
package com.tencent.lightapp.meiyou.webviewwrap;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.lightapp.meiyou.ConfirmDialog;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.config.DebugLog;
import com.tencent.lightapp.meiyou.download.DownloadStartListener;
import com.tencent.lightapp.meiyou.imageview.ImageDetailsActivity;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public abstract class BaseWebViewWrap extends RelativeLayout {

	/**
	 * Activity passed to attachToActivity; it inflates the loading logo and gives the progress bar
	 * its application context.
	 */
	protected Activity activity = null;

	/**
	 * Set only when the attached activity is a BaseActivity and null otherwise, in which case
	 * showDownloadDialog shows nothing.
	 */
	protected BaseActivity baseActivity = null;

	/**
	 * After attachToActivity this refers to the attached activity. It supplies resources and
	 * starts the chooser and image activities.
	 */
	protected Activity contextActivity = null;

	protected WebView webView = null;

	protected WebChromeClient chromeClient = null;

	protected int customViewOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

	protected boolean customViewShown = false;

	protected View customView = null;

	protected View videoLoadingView = null;

	protected ProgressBar progressBar = null;

	/**
	 * Shared download handler; each subclass's initWebView passes it to the web view.
	 */
	protected DownloadListener downloadListener = new DownloadStartListener();

	/**
	 * Fully qualified because the simple name AppConfig here refers to the imported
	 * common.AppConfig; filled in attachToActivity.
	 */
	com.tencent.lightapp.meiyou.config.AppConfig lightAppInstance = null;

	/**
	 * Read from AppConfig.shouldShowQbLogo when attaching; decides whether showLoadingLogo adds
	 * the logo overlay.
	 */
	protected boolean showLoading = false;

	/**
	 * Callback of the upload in progress. While it is non-null, openFileChooser ignores new
	 * requests until handleFileChooseResult clears it.
	 */
	private ValueCallback filePathCallback = null;

	/**
	 * Set when the first intent could not be started and the generic chooser was launched instead.
	 * A cancelled result with this flag makes handleFileChooseResult answer null at once.
	 */
	private boolean chooserFallbackUsed;
	/**
	 * Output file of the most recently built image capture intent. handleFileChooseResult falls
	 * back to it when an OK result carries no intent.
	 */
	private String cameraImagePath = null;

	/**
	 * Builds an ACTION_CHOOSER that lists the given capture intents as extra choices; callers then
	 * put the main picker intent in EXTRA_INTENT.
	 */
	private Intent createChooserIntent(Intent... intents) {
		Intent chooser = new Intent(Intent.ACTION_CHOOSER);
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
		chooser.putExtra(Intent.EXTRA_TITLE, "Choose file for upload");
		return chooser;
	}

	/**
	 * Launches the intent for REQ_FILE_CHOOSE. If no activity handles it, it retries once with the
	 * generic chooser and sets the fallback flag first, so the result handler knows which path
	 * ran. A second failure is caught and nothing is started.
	 */
	private void startFileChooser(Intent intent) {
		try {
			contextActivity.startActivityForResult(intent,
					BaseActivity.REQ_FILE_CHOOSE);
		} catch (ActivityNotFoundException e) {
			try {
				chooserFallbackUsed = true;
				contextActivity.startActivityForResult(
						createFileChooserIntent(), BaseActivity.REQ_FILE_CHOOSE);
			} catch (ActivityNotFoundException e2) {
			}
		}
	}

	/**
	 * The share hook is installed only when the web view returns an X5 extension object.
	 */
	void setupWebViewExtension() {
		if (webView.getX5WebViewExtension() != null) {
			webView.getX5WebViewExtension().setWebViewClientExtension(
					new ShareTextClientExtension(this));
		}
	}

	/**
	 * Receives selected text from ShareTextClientExtension. The current URL fills the link,
	 * summary and image path, and the app name is the title. Night mode is copied into AppIdConfig
	 * before the share dialog opens so the dialog matches the theme.
	 */
	void shareText(String selectedText) {
		ShareParams sp = new ShareParams(2);
		sp.setSelectedText(selectedText);
		sp.setLink(webView.getUrl());
		sp.setSummary(webView.getUrl());
		sp.setImagePath(webView.getUrl());
		sp.setTitle(contextActivity.getString(R.string.app_name));
		AppIdConfig.setNightMode(AppConfig.isNightMode());
		ShareDialogManager.getInstance(baseActivity).share(sp);
	}

	/**
	 * Generic picker: the main intent picks any openable file of any type, with image, video and
	 * audio capture offered alongside. Building it also creates a new camera output path.
	 */
	private Intent createFileChooserIntent() {
		Intent i1 = new Intent(Intent.ACTION_GET_CONTENT);
		i1.addCategory(Intent.CATEGORY_OPENABLE);
		i1.setType("*/*");

		Intent chooser = createChooserIntent(createImageCaptureIntent(),
				createVideoCaptureIntent(), createAudioCaptureIntent());

		chooser.putExtra(Intent.EXTRA_INTENT, i1);
		return chooser;
	}

	private Intent createGetContentIntent(String type) {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType(type);
		return i;
	}

	/**
	 * Each call creates DCIM/browser-photos if needed and picks a new .jpg named by the current
	 * time in milliseconds. The camera writes there through EXTRA_OUTPUT, and cameraImagePath
	 * remembers the file for the result handler.
	 */
	private Intent createImageCaptureIntent() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		File cameraDataDir = new File(externalDataDir.getAbsolutePath()
				+ File.separator + "browser-photos");
		cameraDataDir.mkdirs();
		cameraImagePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
		intent.putExtra(MediaStore.EXTRA_OUTPUT,
				Uri.fromFile(new File(cameraImagePath)));
		return intent;
	}

	private Intent createVideoCaptureIntent() {
		return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
	}

	private Intent createAudioCaptureIntent() {
		return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
	}

	/**
	 * Entry point for a plain Activity. GeneralActivityWebViewWrap implements it;
	 * CommonWebViewWrap and PullRefreshWebViewWrap leave it empty and use initWithBaseActivity
	 * instead.
	 */
	public abstract void initWithActivity(Activity activity, WebView webview);

	public abstract void initWithBaseActivity(BaseActivity baseActivity, WebView webview);

	/**
	 * Shows a cancel/download confirmation that recommends a browser download for smoother video.
	 * It needs a BaseActivity because DownloadDialogCallback starts the APK download through it.
	 */
	public void showDownloadDialog() {
		if (baseActivity != null) {
			ConfirmDialog dialog = new ConfirmDialog(
					baseActivity,
					null,
					"为保证视频播放流畅、稳定，推荐下载使用QQ浏览器",
					"取消",
					"立即下载",
					new DownloadDialogCallback(this));
			dialog.show();
		}
	}

	/**
	 * Takes the REQ_FILE_CHOOSE result after openFileChooser. It passes the chosen Uri, or null,
	 * to the stored callback and then clears the callback and the fallback flag so the next upload
	 * can start.
	 */
	public void handleFileChooseResult(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_CANCELED && chooserFallbackUsed) {
			chooserFallbackUsed = false;
			filePathCallback.onReceiveValue(null);
			filePathCallback = null;
		} else {
			Uri result = null;
			// Any code other than RESULT_OK, including an ordinary cancel, leaves result null, so
			// the page receives null.
			if (data != null && resultCode == Activity.RESULT_OK) {
				result = data.getData();
			}
			// camera capture returns no intent; the photo was written to cameraImagePath
			if (result == null && data == null
					&& resultCode == Activity.RESULT_OK) {
				File cameraFile = new File(cameraImagePath);
				if (cameraFile.exists()) {
					result = Uri.fromFile(cameraFile);
					// Asks the media scanner to index the new photo so it shows in the gallery.
					contextActivity
							.sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
									result));
				}
			}
			filePathCallback.onReceiveValue(result);
			chooserFallbackUsed = false;
			filePathCallback = null;
		}

	}

	/**
	 * Creates a horizontal progress bar that runs 0 to 100, spans the full width and is
	 * progressbar_height tall, themes it for the current mode and adds it to this layout.
	 */
	public void addProgressBar(Activity activity) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseWebViewWrap", "--addProgressBar--");
		}
		progressBar = new ProgressBar(activity.getApplicationContext(), null,
				android.R.attr.progressBarStyleHorizontal);
		// The post-increment moves the shared counter on, so each bar created gets a new id.
		progressBar.setId(AppConfig.viewIdBase + AppConfig.nextViewIdOffset++);
		progressBar.setMax(100);
		LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, activity.getResources()
						.getDimensionPixelOffset(R.dimen.progressbar_height));
		// Bottom for the no-tab style, top for the multi-tab and LIGHTAPP_STYLE_WEIXIN_H5 styles.
		// Any other style gets no rule, so RelativeLayout places the bar at the top-left.
		if (LaunchActivity.LIGHTAPP_STYLE_NO_TAB == LaunchActivity.mLightAppStyle) {
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		} else if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		} else if (LaunchActivity.LIGHTAPP_STYLE_WEIXIN_H5 == LaunchActivity.mLightAppStyle) {
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		progressBar.setLayoutParams(params);
		AppConfig.getInstance(activity);
		setProgressTheme(AppConfig.isNightMode());
		addView(progressBar);
	}

	public void openFileChooser(ValueCallback uploadMsg,
			String acceptType, String capture) {
		if (DebugLog.traceEnabled) {
			DebugLog.log("BaseWebViewWrap", "--openFileChooserLocal--");
		}
		String captureMode = "filesystem";
		if (filePathCallback == null) {
			filePathCallback = uploadMsg;
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				Intent i = createFileChooserIntent();
				startFileChooser(i);
			} else {
				// "; capture=*" can appear at end of acceptType
				String[] acceptTypes = acceptType.split(";");
				String acceptTypeNoCapture = acceptTypes[0];
				if (capture.length() > 0) {
					captureMode = capture;
				}
				String captureKey;
				String captureValue;
				if (capture.equals("filesystem")) {
					for (String s : acceptTypes) {
						String[] kv = s.split("=");
						if (kv.length == 2) {
							captureKey = kv[0];
							captureValue = kv[1];
							if ("capture".equals(captureKey)) {
								captureMode = captureValue;
							}
						}
					}
				}
				// Cleared so that an earlier capture path is not reused. Only the image branches
				// and the generic chooser build an image capture intent and set it again.
				cameraImagePath = null;
				if (acceptTypeNoCapture.equals("image/*")) {
					if (captureMode.equals("camera")) {
						Intent i = createImageCaptureIntent();
						startFileChooser(i);
					} else {
						Intent chooser = createChooserIntent(createImageCaptureIntent());
						chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("image/*"));
						startFileChooser(chooser);
					}
				} else if (acceptTypeNoCapture.equals("video/*")) {
					if (captureMode.equals("camcorder")) {
						Intent i = createVideoCaptureIntent();
						startFileChooser(i);
					} else {
						Intent chooser = createChooserIntent(createVideoCaptureIntent());
						chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("video/*"));
						startFileChooser(chooser);
					}
				} else if (acceptTypeNoCapture.equals("audio/*")) {
					if (captureMode.equals("microphone")) {
						Intent i = createAudioCaptureIntent();
						startFileChooser(i);
					} else {
						Intent chooser = createChooserIntent(createAudioCaptureIntent());
						chooser.putExtra(Intent.EXTRA_INTENT, createGetContentIntent("audio/*"));
						startFileChooser(chooser);
					}
				} else {
					Intent i = createFileChooserIntent();
					startFileChooser(i);
				}
			}
		}
	}

	public void openImageDetails(String path) {
		Intent intent = new Intent(contextActivity, ImageDetailsActivity.class);
		intent.putExtra(ImageDetailsActivity.IMAGE_PATH_EXTRA, path);
		contextActivity.startActivity(intent);
	}

	public BaseWebViewWrap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Uses progressBar and contextActivity, so it must run after attachToActivity has created the
	 * bar.
	 */
	public void setProgressTheme(boolean nightMode) {
		if (nightMode) {
			progressBar
					.setProgressDrawable(contextActivity.getResources()
							.getDrawable(R.drawable.color_progressbar_night));
		} else {
			progressBar.setProgressDrawable(contextActivity.getResources()
					.getDrawable(R.drawable.color_progressbar_day));
		}
	}

	/**
	 * Order matters: contextActivity and webView must be set before setupWebViewExtension,
	 * addProgressBar (which themes the bar through contextActivity) and showLoadingLogo run.
	 */
	public void attachToActivity(Activity act, WebView webview) {
		this.lightAppInstance = com.tencent.lightapp.meiyou.config.AppConfig.getInstance(act.getApplicationContext());
		showLoading = AppConfig.shouldShowQbLogo();
		this.activity = act;
		if (activity instanceof BaseActivity) {
			this.baseActivity = (BaseActivity) activity;
		}
		this.contextActivity = this.baseActivity == null ? this.activity
				: this.baseActivity;
		this.webView = webview;
		setupWebViewExtension();
		addProgressBar(this.activity);
		showLoadingLogo(showLoading);
	}

	/**
	 * Inflates the logo layout at full size over the wrapper and marks it shown. It then colours
	 * the background, the logo and the caption from night-mode or day-mode resources.
	 */
	public void showLoadingLogo(boolean showLoading) {
		if (showLoading) {
			loadingView = activity.getLayoutInflater().inflate(
					R.layout.loading_qb_logo, null);
			addView(loadingView, new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			loadingShown = true;

			if (AppConfig.isNightMode()) {
				loadingView
						.findViewById(R.id.loading_qb_logo)
						.setBackgroundColor(contextActivity.getResources()
								.getColor(R.color.title_night_bg_color));
				loadingView.findViewById(R.id.qb_logo)
						.setBackgroundDrawable(contextActivity
								.getResources()
								.getDrawable(
										R.drawable.qb_logo_for_qq_surpport_night));
				((TextView) loadingView.findViewById(R.id.qb_surpport_text))
						.setTextColor(contextActivity.getResources().getColor(
								R.color.qb_surpport_text_night_color));
			} else {
				loadingView
						.findViewById(R.id.loading_qb_logo)
						.setBackgroundColor(contextActivity.getResources()
								.getColor(R.color.splash_bg_color_new));
				loadingView.findViewById(R.id.qb_logo)
						.setBackgroundDrawable(contextActivity
								.getResources()
								.getDrawable(
										R.drawable.qb_logo_for_qq_surpport_day));
				((TextView) loadingView.findViewById(R.id.qb_surpport_text))
						.setTextColor(contextActivity.getResources().getColor(
								R.color.qb_surpport_text_day_color));
			}
		}
	}

	/**
	 * Swaps between the logo and the web view only on a real change, using loadingShown to skip
	 * repeats, and does nothing if the logo was never inflated. The web view is set to INVISIBLE,
	 * so it keeps its layout space.
	 */
	protected void setLoadingVisible(boolean visible) {
		if (loadingView != null) {
			if (visible && !loadingShown) {
				loadingView.setVisibility(View.VISIBLE);
				webView.setVisibility(View.INVISIBLE);
				loadingShown = true;
			} else if (!visible && loadingShown) {
				loadingView.setVisibility(View.INVISIBLE);
				webView.setVisibility(View.VISIBLE);
				loadingShown = false;
			}
		}
	}

	private boolean loadingShown = false;

	private View loadingView = null;

	/**
	 * On a touch-down in the multi-tab style it marks AppConfig ready. Interception itself is left
	 * to RelativeLayout.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (LaunchActivity.LIGHTAPP_STYLE_MULTI_TAB == LaunchActivity.mLightAppStyle) {
				AppConfig.setReady(true);
			}
			break;
		}
		return super.onInterceptTouchEvent(event);
	}

}
