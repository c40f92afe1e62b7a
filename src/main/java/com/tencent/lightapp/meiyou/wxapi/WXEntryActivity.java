/*
 * Activity started for WeChat share results: onCreate passes the launching intent to
 * WxShareBase.handleIntent, with this activity as the event handler, then finishes at once.
 */
package com.tencent.lightapp.meiyou.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.lightapp.meiyou.share.wechat.WxShareBase;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * 微信分享的回调页面，把微信返回的结果交给WxShareBase处理
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	// 上一次分享是否发到朋友圈
	public static boolean isTimeLine = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WxShareBase.handleIntent(getIntent(), this);
		finish();
	}
}
