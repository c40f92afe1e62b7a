/*
 * Stand-in for the WeChat share API factory (com.tencent.mm.sdk.openapi.WXAPIFactory). The API it
 * makes is plain: the messaging app counts as installed (and supporting the API) when its package
 * com.tencent.mm is installed; sendReq hands the request on to that package as an ACTION_SEND intent
 * (extras: app_id, transaction, scene, title, description, thumb_data and those of the media object:
 * text, webpage_url, image_data, image_url, image_path), false when nothing there takes it.
 * handleIntent has no answer to hand on (no messaging app answers here) and returns false.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public class WXAPIFactory {

	private static final String MESSAGING_APP = "com.tencent.mm";

	public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
		return new IWXAPI() {
			private String registeredAppId = appId;

			@Override
			public boolean registerApp(String id) {
				registeredAppId = id;
				return !TextUtils.isEmpty(id);
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				return false;
			}

			@Override
			public boolean sendReq(SendMessageToWX.Req req) {
				Bundle extras = new Bundle();
				extras.putString("app_id", registeredAppId);
				extras.putString("transaction", req.transaction);
				extras.putInt("scene", req.scene);
				if (req.message != null) {
					req.message.toBundle(extras);
				}
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setPackage(MESSAGING_APP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtras(extras);
				if (intent.resolveActivity(context.getPackageManager()) == null) {
					return false;
				}
				context.startActivity(intent);
				return true;
			}

			@Override
			public boolean isWXAppInstalled() {
				try {
					context.getPackageManager().getPackageInfo(MESSAGING_APP, 0);
					return true;
				} catch (PackageManager.NameNotFoundException e) {
					return false;
				}
			}

			@Override
			public boolean isWXAppSupportAPI() {
				return isWXAppInstalled();
			}
		};
	}
}
