/*
 * Sends share messages to WeChat through a single static IWXAPI, which is created and registered
 * with the configured app id whenever an instance is built. Callers first pass ShareParams to
 * share, then call one of shareCapture, shareApp, shareImage or shareText, each of which builds
 * arguments for shareToWeChat. shareToWeChat turns them into a webpage, image or text message and
 * sends it to the timeline or to a session, as subclasses decide through isTimeline.
 */
package com.tencent.lightapp.meiyou.share.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.share.AppIdConfig;
import com.tencent.lightapp.meiyou.share.ShareDialogManager;
import com.tencent.lightapp.meiyou.share.ShareHandler;
import com.tencent.lightapp.meiyou.share.ShareParams;
import com.tencent.lightapp.meiyou.share.ShareUtils;
import com.tencent.lightapp.meiyou.common.AppConfig;
import com.tencent.lightapp.meiyou.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * base sending shared messages.
 * 
 */

public abstract class WxShareBase implements ShareHandler {

	/**
	 * Static, so each new instance replaces it, and handleIntent uses whichever one was created
	 * last.
	 */
	private static IWXAPI api = null;
	private ShareParams shareInfo = null;
	private String appId = null;

	WxShareBase() {

		appId = AppIdConfig.getWxAppId();
		initApi();
	}

	private IWXAPI createApi(Context context) {
		try {

			api = WXAPIFactory.createWXAPI(context, appId, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return api;
	}

	public static void handleIntent(Intent intent,
			IWXAPIEventHandler handler) {
		if (api != null) {
			api.handleIntent(intent, handler);
		}

	}

	private boolean registerApp() {
		if (api != null) {
			return api.registerApp(appId);
		}

		return false;
	}

	@Override
	public String getPageShareDescription() {
		boolean showQbLogo = AppConfig.shouldShowQbLogo();

		String description;
		if (showQbLogo) {
			description = ShareDialogManager.getContext().getString(
					R.string.sharepage_share_des_include_qb,
					ShareDialogManager.getContext().getString(R.string.app_name));
		} else {
			description = ShareDialogManager.getContext().getString(
					R.string.sharepage_share_des,
					ShareDialogManager.getContext().getString(R.string.app_name));
		}
		return description;
	}

	/**
	 * Types handled here are 0 for webpage, 1 for image, 2 for text, and 3, which is treated as
	 * webpage; any other value sends a message with no media object.
	 */
	public void shareToWeChat(int shareType, String text,
			String webpageUrl, Bitmap bitmap, String path) {
		SendMessageToWX.Req req;
		// On the timeline an image drops its url, so the image branch below falls back to the
		// local path.
		if (shareType == 1 && isTimeline()) {
			webpageUrl = null;
		}
		if (shareType == 3) {
			shareType = 0;
		}

		String title = shareInfo.getTitle();
		String summary = shareInfo.getText();

		// For text, the title becomes the summary text.
		if (shareType == 2) {
			title = summary;
		}

		if (isTimeline()) {
		    // timeline shares use the app name as title when one is set
		    if(null!=shareInfo.getAppName()){
		        title = shareInfo.getAppName();
		        summary = "";
		    }
		}
		req = new SendMessageToWX.Req();
		WXMediaMessage message = new WXMediaMessage();
		switch (shareType) {
		case 0: {
			WXWebpageObject wxWebpageObject = new WXWebpageObject();
			message.mediaObject = wxWebpageObject;
			wxWebpageObject.webpageUrl = webpageUrl;
			message.title = title;
			message.description = summary;

			message.thumbData = ShareUtils
					.toThumbnailBytes(bitmap);

			req.transaction = ShareUtils.appendTimestamp("webpage");
			break;

		}
		case 1: {
			WXImageObject wxImageObject = new WXImageObject(bitmap);

			message.mediaObject = wxImageObject;

			if (!TextUtils.isEmpty(webpageUrl)) {
				wxImageObject.imageUrl = webpageUrl;
			} else {
				wxImageObject.imagePath = path;
			}

			message.thumbData = ShareUtils
					.toThumbnailBytes(bitmap);

			req.transaction = ShareUtils.appendTimestamp("img");
			break;

		}
		case 2: {
			WXTextObject wxTextObject = new WXTextObject();
			message.mediaObject = wxTextObject;
			wxTextObject.text = text;
			message.description = text;
			req.transaction = ShareUtils.appendTimestamp("text");
			break;
		}
		default:
			break;
		}

		req.message = message;
		// Scene 1 is the timeline and 0 is a session.
		req.scene = isTimeline() ? 1 : 0;
		api.sendReq(req);
		// Recorded for WXEntryActivity after the request is sent.
		WXEntryActivity.isTimeLine = isTimeline();
	}

	@Override
	public void share(ShareParams shareInfo) {
		// Only stores the params; the other share methods read them, so this must be called first,
		// as ShareItemClickListener does.
		this.shareInfo = shareInfo;

	}

	@Override
	public void shareCapture() {

		registerApp();
		// ShareItemClickListener calls this only for type 0, so the captured web view image goes
		// out as a webpage thumbnail with the page link.
		shareToWeChat(shareInfo.getType(), null, shareInfo.getLink(),
				ShareUtils.captureWebView(shareInfo.getWebView()), null);

	}

	@Override
	public void shareApp() {
		Bitmap bitmap = BitmapFactory.decodeResource(ShareDialogManager.getContext()
				.getResources(), R.drawable.app_icon);
		// Sent as a webpage with the link and the app icon as its thumbnail.
		shareToWeChat(0, null, shareInfo.getLink(),
				bitmap, null);

	}

	@Override
	public void shareImage() {
		// With no url and no path, the image object carries only the bitmap.
		shareToWeChat(1, null, null,
				shareInfo.getThumbnail(), null);

	}

	@Override
	public void shareText() {
		shareToWeChat(2, shareInfo.getSelectedText(), null,
				null, null);

	}

	/**
	 * policy: timeline or session
	 * 
	 * @return if TRUE will share to the social Timeline of WeChat. Otherwise, it
	 *         will share to a WeChat session.
	 */
	protected abstract boolean isTimeline();

	/**
	 * check if the message can be sent
	 * 
	 * @return if false, this message can not be sent
	 */
	public boolean isSupported() {
		// Returns false on API level 3 (Cupcake), or when WeChat is not installed or does not
		// support the API.
		return Build.VERSION.SDK_INT != Build.VERSION_CODES.CUPCAKE && api.isWXAppSupportAPI()
				&& api.isWXAppInstalled();
	}

	public void initApi() {
		createApi(ShareDialogManager.getContext()
				.getApplicationContext());

		registerApp();
	}

}
