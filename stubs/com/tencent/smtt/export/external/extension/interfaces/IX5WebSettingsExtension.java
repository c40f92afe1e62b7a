/*
 * Stand-in for the X5 settings extension (com.tencent.smtt.export.external.extension.interfaces
 * .IX5WebSettingsExtension). Only an X5 core has one; the WebView stand-in answers null for it.
 */
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebSettingsExtension {

	void setDayOrNight(boolean day);
}
