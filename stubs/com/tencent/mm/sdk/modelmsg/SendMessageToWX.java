/*
 * Stand-in for the WeChat send-message request holder (com.tencent.mm.sdk.modelmsg.SendMessageToWX).
 */
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {

	/** A message to send; scene 0: a chat, 1: the timeline. */
	public static class Req {
		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
