/*
 * Checks two things: the config AppConfig reads the bundled AppConfig.xml asset and returns
 * integer-parsable ids and flags, and the common AppConfig counts a browser package at version
 * "10.2" as installed.
 */
package com.tencent.lightapp.meiyou.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void loadsTheAssetWithTheNoTabStyle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Properties asset = new Properties();
        InputStream in = context.getAssets().open("AppConfig.xml");
        // loadFromXML expects the Java Properties XML format.
        asset.loadFromXML(in);
        in.close();
        // The bundled asset must declare style "0".
        assertEquals("0", asset.getProperty("APPSTYLE"));

        AppConfig config = AppConfig.getInstance(context);
        assertEquals(asset.getProperty("APPSTYLE"), config.getAppStyle());
        assertEquals(asset.getProperty("APPURL"), config.getAppUrl());
        // the launcher and the activities parse these as numbers
        Integer.parseInt(config.getAppId());
        Integer.parseInt(config.getAppShowStatus());
        Integer.parseInt(config.getLightAppFrame());
        Integer.parseInt(config.getFirstPublishInYingyongbao());
    }

    @Test
    public void browserOfMajorVersionTenCountsAsInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.tencent.mtt";
        browser.versionName = "10.2";
        // The package goes into the shadow package manager before getInstance, so the lookup can
        // find it.
        shadowOf(context.getPackageManager()).installPackage(browser);
        com.tencent.lightapp.meiyou.common.AppConfig.getInstance(context);
        assertTrue(com.tencent.lightapp.meiyou.common.AppConfig.isQQBrowserInstalled());
    }
}
