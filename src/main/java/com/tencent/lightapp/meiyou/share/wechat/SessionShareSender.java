package com.tencent.lightapp.meiyou.share.wechat;

/**
 * to sending shared messages to the social Session of WeChat.
 */
public class SessionShareSender extends WxShareBase {

	@Override
	protected boolean isTimeline() {
		return false;
	}
}
