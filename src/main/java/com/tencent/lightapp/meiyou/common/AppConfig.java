/*
 * Holds process-wide app settings in static fields: the night-mode flag (read once from the
 * "lightapp_configuration" preferences), full-screen and ready flags, fixed service URLs and a
 * lazily created ActionReporter. getInstance must run before any method that uses appContext or
 * settingsStore, because it stores the context and refreshes the settings store on every call. The
 * class also classifies URL strings with regular expressions, checks the major version of an
 * installed browser package, reads memory figures from /proc/meminfo and finds the public Pictures
 * folder.
 */
package com.tencent.lightapp.meiyou.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.tencent.lightapp.meiyou.ActionReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppConfig {
    /**
     * Settings object from the config package's AppConfig, replaced on every getInstance call;
     * until the first call it is null, so shouldShowQbLogo returns false.
     */
    private static com.tencent.lightapp.meiyou.config.AppConfig settingsStore = null;

    private static AppConfig instance = null;
    private static Context appContext = null;
    private static boolean nightMode = false;
    /**
     * Alpha values out of 255 that the download list applies to icon backgrounds: 0x66 is 102,
     * about 40% opacity at night, and 0xFF is fully opaque by day.
     */
    public static int nightAlpha = 0x66;
    public static int dayAlpha = 0xFF;
    private static String directDownloadUrl = "http://download.example/d/directdown.jsp?channel_id=10349";
    private static String apkListUrl = "http://apklist.example/";
    private static String wapSupportUrl = "http://wap.example/g/s?aid=wapsupport&fid=1059";
    public static String bookShelfUrl = "http://book.example/#!/bookshelf";


    private static boolean fullScreenMode = false;

    private static boolean inFullScreen = false;

    public static int viewIdBase = 2131363072;
    public static int nextViewIdOffset = 1;

    public static ActionReporter reporter = null;

    /**
     * Used with find(), so it accepts any string with a dot that has at least one character on
     * each side: "a.b" matches, but "localhost" does not.
     */
    private static Pattern urlPattern = Pattern.compile(
            "(.+)(\\.)(.+)[^\\w]*(.*)", Pattern.CASE_INSENSITIVE);

    private static Pattern localUrlPattern = Pattern.compile(
            "(^file://.+)|(.+localhost:?\\d*/.+\\..+)", Pattern.CASE_INSENSITIVE);

    private static Pattern mttSchemePattern = Pattern.compile(
            "mtt://(.+)", Pattern.CASE_INSENSITIVE);

    private static Pattern qbSchemePattern = Pattern.compile(
            "qb://(.+)", Pattern.CASE_INSENSITIVE);

    private static Pattern paySchemePattern = Pattern.compile(
            "(tenpay|alipay)://(.+)", Pattern.CASE_INSENSITIVE);

    private static Pattern ipAddressPattern = Pattern.compile(
            "(\\d){1,3}\\.(\\d){1,3}\\.(\\d){1,3}\\.(\\d){1,3}(:\\d{1,4})?(/(.*))?",
            Pattern.CASE_INSENSITIVE);

    private static String browserClickedKey = "hasQQBrowserClicked";

    private static boolean ready = false;

    /**
     * Stores the context on every call, so later static helpers use the most recent one. The
     * night-mode string is read only when the singleton is first created, and any value other than
     * exactly "true" means day mode.
     */
    public static AppConfig getInstance(Context pContext) {
        appContext = pContext;
        if (instance == null) {
            instance = new AppConfig();
            SharedPreferences prefs = pContext.getSharedPreferences(
                    "lightapp_configuration", Context.MODE_PRIVATE);
            nightMode = prefs.getString("nightMode", "false").equals("true");
        }

        settingsStore = com.tencent.lightapp.meiyou.config.AppConfig.getInstance(pContext);

        return instance;
    }

    public static ActionReporter getReporter() {
        if (reporter == null) {
            reporter = new ActionReporter();
        }
        return reporter;
    }

    public static void setNightMode(boolean nightMode) {
        AppConfig.nightMode = nightMode;
    }

    public static void setReady(boolean ready) {
        AppConfig.ready = ready;
    }

    public static boolean isQQBrowserInstalled() {
        boolean installed = false;
        PackageInfo packageInfo = null;

        try {
            // A missing package throws NameNotFoundException, which is swallowed, so packageInfo
            // stays null and the result is false.
            packageInfo = appContext.getPackageManager().getPackageInfo(
                    "com.tencent.mtt", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        // only major version 5 and above counts
        if (packageInfo != null && packageInfo.versionName != null) {
            // Takes the leading run of up to nine digits. "5.3.1" gives 5 and counts, "4.9" gives
            // 4 and does not, and a version that starts with a non-digit gives false. Nine digits
            // always fit in an int.
            Matcher major = Pattern.compile("^\\d{1,9}").matcher(packageInfo.versionName);
            installed = major.find() && Integer.parseInt(major.group()) >= 5;
        }

        return installed;
    }

    public static void setFullScreenMode(boolean fullScreenMode) {
        AppConfig.fullScreenMode = fullScreenMode;
    }

    public static boolean isNightMode() {
        return nightMode;
    }

    public static String getDirectDownloadUrl() {
        // When the qqbrowser.download system property is set, it overrides the built-in address.
        return System.getProperty("qqbrowser.download", directDownloadUrl);
    }

    public static void setInFullScreen(boolean inFullScreen) {
        AppConfig.inFullScreen = inFullScreen;
    }

    public static String getApkListUrl() {
        return apkListUrl;
    }

    public static void saveBrowserClicked(boolean clicked) {
        String clickString = clicked ? "true" : "false";

        SharedPreferences prefs = appContext.getSharedPreferences(
                "lightapp_configuration", Context.MODE_PRIVATE);
        // Saved as the string "true" or "false", matching how shouldPromptBrowser reads it; commit
        // writes synchronously.
        prefs.edit().putString(browserClickedKey, clickString).commit();
    }

    public static String getWapSupportUrl() {
        return wapSupportUrl;
    }

    // sum of MemFree, Buffers and Cached in MB
    public static long getFreeMemory() {
        long freeMemory = 0;
        BufferedReader reader = null;

        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            reader = new BufferedReader(fileReader, 8192);

            int i = 0;
            String line = null;
            // The labels are searched in this fixed order. Lines are skipped until one contains
            // MemFree:, then until one contains Buffers:, then Cached:, and the loop ends when all
            // three are added or the file runs out.
            String[] freePatterns = { "MemFree:", "Buffers:", "Cached:" };

            while ((line = reader.readLine()) != null
                    && i < freePatterns.length) {
                int index = line.indexOf(freePatterns[i]);
                if (-1 == index) {
                    continue;
                }

                String substr = line
                        .substring(index + freePatterns[i].length()).trim();
                if (substr != null && 0 != substr.length()
                        && substr.contains("k")) {
                    try {
                        int index2 = substr.indexOf("k");
                        substr = substr.substring(0, index2);
                        // Each field is turned from kB into MB by integer division before it is
                        // added, so MemFree 204800 kB plus Buffers 1500 kB gives 200 + 1 = 201.
                        freeMemory += Integer.parseInt(substr.trim()) / 1024;
                        i++;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A value that fails to parse ends the method with the sum gathered so
                        // far.
                        return freeMemory;
                    }
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return freeMemory;
    }

    // MemTotal in MB
    public static long getTotalMemory() {
        long totalMemory = 0;
        BufferedReader reader = null;
        String[] totalPatterns = { "MemTotal:" };

        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            reader = new BufferedReader(fileReader, 8192);

            int i = 0;
            String line = null;

            // Stops at the first line containing MemTotal:, whether or not its value can be read;
            // if no "k" follows the label, the result stays 0.
            while ((line = reader.readLine()) != null) {
                int index = line.indexOf(totalPatterns[i]);
                if (-1 == index) {
                    continue;
                }

                String substr = line
                        .substring(index + totalPatterns[i].length()).trim();
                if (substr != null && 0 != substr.length()
                        && substr.contains("k")) {
                    try {
                        int index2 = substr.indexOf("k");
                        substr = substr.substring(0, index2);
                        // Converts kB to MB by integer division, e.g. 1923456 kB gives 1878.
                        totalMemory = Integer.parseInt(substr.trim()) / 1024;
                        break;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return totalMemory;
                    }
                }
                break;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Throwable ex) {
            ex.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        return totalMemory;
    }

    public static boolean isReady() {
        return ready;
    }

    public static String getPicturesDirectory() {
        File pictures = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // An existing directory is returned as is. Otherwise mkdirs is tried, and null comes back
        // when it fails, including when a plain file already holds that path.
        if (pictures.exists() && pictures.isDirectory()) {
            return pictures.getPath();
        }

        if (!pictures.mkdirs()) {
            return null;
        }

        return pictures.getPath();
    }

    public boolean isUrl(String url) {
        boolean isUrl = false;

        if (url == null || url.length() == 0 || url.startsWith("data:")) {
            return isUrl;
        }

        url = url.trim();

        Matcher urlMatcher = urlPattern.matcher(url);
        Matcher localUrlMatcher = localUrlPattern.matcher(url);
        Matcher ipAddressMatcher = ipAddressPattern.matcher(url);
        Matcher mttSchemeMatcher = mttSchemePattern.matcher(url);
        Matcher qbSchemeMatcher = qbSchemePattern.matcher(url);
        Matcher paySchemeMatcher = paySchemePattern.matcher(url);

        if (urlMatcher.find() || localUrlMatcher.find() || ipAddressMatcher.find()
                || mttSchemeMatcher.find() || qbSchemeMatcher.find() || paySchemeMatcher.find()) {
            isUrl = true;
        }

        return isUrl;
    }

    public boolean hasScheme(String url) {
        if (null == url || url.length() == 0) {
            return false;
        }

        int indexScheme = url.indexOf("://");
        int indexDot = url.indexOf('.');

        if (indexScheme > 0 && indexDot > 0) {
            if (indexScheme <= indexDot) {
                return true;
            } else {
                return false;
            }
        }

        if (url.contains("://")) {
            return true;
        }

        return false;
    }

    public static boolean isFullScreenMode() {
        return fullScreenMode;
    }

    public static boolean isInFullScreen() {
        return inFullScreen;
    }

    public static boolean shouldPromptBrowser() {
        SharedPreferences prefs = appContext.getSharedPreferences(
                "lightapp_configuration", Context.MODE_PRIVATE);
        String clicked = prefs.getString(browserClickedKey, "false");

        // Prompts only when the browser check fails and the stored click flag is exactly "false",
        // which is also the default when nothing has been saved.
        if (isQQBrowserInstalled() || !"false".equals(clicked)) {
            return false;
        } else {
            return true;
        }

    }

    public static boolean shouldShowQbLogo() {
        boolean showLogo = false;

        if (settingsStore != null) {
            String setting = settingsStore.getShowQbLogoOnInit();
            // Only an exact "true" enables the logo; "TRUE" or any other value gives false.
            showLogo = setting.equals("true");
        }

        return showLogo;
    }
}
