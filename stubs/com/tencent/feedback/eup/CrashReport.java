/*
 * Stand-in for the crash report service (com.tencent.feedback.eup.CrashReport). There is no crash
 * server here: initCrashReport sets nothing up, and crashes go to the platform's default handler.
 */
package com.tencent.feedback.eup;

import android.content.Context;

public class CrashReport {

	public static void initCrashReport(Context context) {
	}
}
