package com.tencent.lightapp.meiyou.share.wechat;

/**
 * to sending shared messages to the social Timeline of WeChat.
 */
public class TimelineShareSender extends WxShareBase {
	
	@Override
	protected boolean isTimeline() {
	    return true;
	}
	
}
