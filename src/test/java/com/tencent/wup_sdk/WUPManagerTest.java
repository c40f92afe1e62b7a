package com.tencent.wup_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import MTT.LightAppControlItem;
import MTT.LightAppData;
import android.content.Context;
import wupserver.WupServer;

@RunWith(RobolectricTestRunner.class)
public class WUPManagerTest {

    private WupServer server;

    /** Counts the callbacks and keeps the last data. */
    private static class Callback implements IAppInfoFetchCallback {
        final CountDownLatch success = new CountDownLatch(1);
        final CountDownLatch failure = new CountDownLatch(1);
        volatile LightAppData data;

        @Override
        public void onSuccess(LightAppData lightAppData) {
            data = lightAppData;
            success.countDown();
        }

        @Override
        public void onFailure() {
            failure.countDown();
        }
    }

    @Before
    public void startServer() throws Exception {
        server = new WupServer(0, Paths.get(WupServer.DEFAULT_DATA_FILE));
        System.setProperty("wup.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("wup.server");
    }

    private Callback request(int appId, boolean force) {
        WUPManager.getInstance().init(RuntimeEnvironment.getApplication(), appId);
        Callback callback = new Callback();
        assertTrue(WUPManager.getInstance().requestAppInfo(callback, force));
        return callback;
    }

    @Test
    public void requestAppInfoBringsTheTabsAndKeepsTheMd5() throws Exception {
        Callback first = request(9129, true);
        assertTrue(first.success.await(10, TimeUnit.SECONDS));
        ArrayList<LightAppControlItem> tabs = first.data.stControl.vItem;
        assertEquals(2, tabs.size());
        assertEquals("http://portal.example/", tabs.get(0).sUrl);
        assertTrue(tabs.get(0).bIsDefault);
        assertEquals("http://portal.example/hot", tabs.get(1).sUrl);
        assertFalse(tabs.get(1).bIsDefault);
        String md5 = RuntimeEnvironment.getApplication()
                .getSharedPreferences("light_app_config", Context.MODE_PRIVATE).getString("md5", null);
        assertNotNull(md5);
        assertEquals(32, md5.length());

        Callback again = request(9129, false);
        assertFalse(again.success.await(1, TimeUnit.SECONDS));

        Callback forced = request(9129, true);
        assertTrue(forced.success.await(10, TimeUnit.SECONDS));
        assertEquals(2, forced.data.stControl.vItem.size());
    }

    @Test
    public void unreachableServerCallsOnFailure() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("wup.server", "http://127.0.0.1:" + port + "/");
        Callback callback = request(9129, true);
        assertTrue(callback.failure.await(10, TimeUnit.SECONDS));
        assertEquals(1, callback.success.getCount());
    }

    @Test
    public void unknownAppIdBringsNoData() throws Exception {
        Callback callback = request(1, true);
        assertFalse(callback.success.await(1, TimeUnit.SECONDS));
    }
}
