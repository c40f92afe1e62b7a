/*
 * Sends named user actions with parameters to the feedback library's UserAction.onUserAction. When
 * that call returns false, the same action and params are wrapped in a ReportTask and posted to
 * ReportHandler, which calls reportAction again after 2400 ms; this repeats until a call succeeds.
 */
package com.tencent.lightapp.meiyou;

import android.os.Handler;
import android.os.Message;

import com.tencent.feedback.ua.UserAction;
import com.tencent.lightapp.meiyou.config.DebugLog;

import java.util.Map;

public class ActionReporter
{
	
	Handler handler = new ReportHandler(this);
	public static String startAction = "Start_LightApp";
	public static String openByQQBrowserAction = "Open_LightApp_By_QQBrowser";
	public static String downloadQQBrowserAction = "DownLoad_QQBrowser_In_LightApp";
	public static String sharePageAction = "share_page";
	public static String shareAppAction = "share_app";

	public void reportAction(String action, Map params)
	{
		String _action = action;		
		if (DebugLog.debugEnabled) {
			// The endsWith check stops a retried action, which already carries the tag, from
			// getting it appended a second time.
			if (!action.endsWith(DebugLog.logTag)) {
				_action = action + DebugLog.logTag;
			} 
		} 
		
		if (DebugLog.traceEnabled) {
			DebugLog.log("DengTaActionReport", (new StringBuilder("ActionReport action=")).append(_action).toString());
		}
		boolean result = UserAction.onUserAction(_action, true, -1L, -1L, params, true);
		if (!result)
		{
			// retry the report later through the handler
			ReportTask task = new ReportTask(this);
			task.action = _action;
			task.params = params;
			Message message = new Message();
			// ReportHandler acts only on what 0.
			message.what = 0;
			message.obj = task;
			handler.sendMessageDelayed(message, 2400L);
		}
		
		if (DebugLog.traceEnabled) {
			DebugLog.log("DengTaActionReport", (new StringBuilder("ActionReport result=")).append(result).toString());
		}
	}
}
