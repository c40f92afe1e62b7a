/*
 * Runs delayed report retries: for what 0 it unpacks the ReportTask that ActionReporter posted and
 * calls reportAction with the same action and params.
 */
package com.tencent.lightapp.meiyou;

import android.os.Handler;
import android.os.Message;

class ReportHandler extends Handler {
	
	final ActionReporter reporter;

	ReportHandler(ActionReporter reporter)
	{
		super();
		this.reporter = reporter;
	}

	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 0:
			ReportTask reportTask = (ReportTask) msg.obj;
			reporter.reportAction(reportTask.action, reportTask.params);
			break;
		}
	}
}
