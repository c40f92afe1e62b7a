/*
 * Carries one failed report's action and params to ReportHandler for the retry.
 */
package com.tencent.lightapp.meiyou;

import java.util.Map;

public class ReportTask
{
	String action;
	Map params;		
	final ActionReporter reporter;

	public ReportTask(ActionReporter reporter)
	{
	    this.reporter = reporter;
	}
}
