/*
 * Tests the WUP client against a local WupServer that answers from its default data file.
 * startServer starts the server on a free port and points the client at it through the wup.server
 * system property, which stopServer clears again. The app-info tests go through WUPManager with a
 * callback that records success or failure on latches. The remaining tests build WUPRequest and
 * MultiWUPRequest objects by hand and send them through WUPTaskProxy to check return codes and the
 * rejection of empty batches.
 */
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

import MTT.E_LightApp_RetCode;
import MTT.LightAppControlItem;
import MTT.LightAppData;
import MTT.LightAppReq;
import android.content.Context;
import com.tencent.wup_sdk.wup.IWUPRequestCallBack;
import com.tencent.wup_sdk.wup.MultiWUPRequest;
import com.tencent.wup_sdk.wup.WUPRequest;
import com.tencent.wup_sdk.wup.WUPResponse;
import com.tencent.wup_sdk.wup.WUPTaskProxy;
import wupserver.WupServer;

@RunWith(RobolectricTestRunner.class)
public class WUPManagerTest {

    private WupServer server;

    /** Counts the callbacks and keeps the last data. */
    private static class Callback implements IAppInfoFetchCallback {
        /**
         * Each latch starts at 1 and is released by its callback, so a test can wait for one
         * outcome and still check that the other never fired.
         */
        final CountDownLatch success = new CountDownLatch(1);
        final CountDownLatch failure = new CountDownLatch(1);
        /**
         * Written on the callback thread and read by the test thread once the success latch opens.
         */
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
        // Port 0 lets the system pick a free port, which getPort reports back.
        server = new WupServer(0, Paths.get(WupServer.DEFAULT_DATA_FILE));
        System.setProperty("wup.server", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("wup.server");
    }

    private Callback request(int appId, boolean force) {
        // init is given the application and the app id before every request, so one test can ask
        // for several ids.
        WUPManager.getInstance().init(RuntimeEnvironment.getApplication(), appId);
        Callback callback = new Callback();
        // true means the request was accepted; the outcome arrives later through the callback.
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
        // 32 characters is the length of an MD5 digest written as hex.
        assertEquals(32, md5.length());

        Callback again = request(9129, false);
        // Once the md5 is stored, an unforced request for the same app brings no success callback
        // within a second.
        assertFalse(again.success.await(1, TimeUnit.SECONDS));

        Callback forced = request(9129, true);
        // A forced request brings the data again even though the md5 is already stored.
        assertTrue(forced.success.await(10, TimeUnit.SECONDS));
        assertEquals(2, forced.data.stControl.vItem.size());
    }

    @Test
    public void unreachableServerCallsOnFailure() throws Exception {
        int port;
        // Binding to port 0 and closing the socket again gives a local port with nothing listening
        // on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("wup.server", "http://127.0.0.1:" + port + "/");
        Callback callback = request(9129, true);
        assertTrue(callback.failure.await(10, TimeUnit.SECONDS));
        // A count still at 1 shows success was never called alongside the failure.
        assertEquals(1, callback.success.getCount());
    }

    @Test
    public void unknownAppIdBringsNoData() throws Exception {
        // App 1 is not in the server's data, so no data arrives.
        Callback callback = request(1, true);
        assertFalse(callback.success.await(1, TimeUnit.SECONDS));
    }

    @Test
    public void errorCodeFromTheServerCallsOnFailure() throws Exception {
        assertTrue(request(1, true).failure.await(10, TimeUnit.SECONDS));
    }

    /** Asks for app 1 (unknown to the server) with a class loader, alone or batched, and waits for the reply. */
    private WUPResponse replyWithClassLoader(boolean batched) throws Exception {
        final WUPResponse[] reply = new WUPResponse[1];
        final CountDownLatch done = new CountDownLatch(1);
        // The callback stores the response only on success; on failure it just opens the latch, so
        // reply[0] stays null.
        WUPRequest request = new WUPRequest("lightapp", "getLightAppData", new IWUPRequestCallBack() {
            @Override
            public void onWUPTaskSuccess(WUPRequest r, WUPResponse response) {
                reply[0] = response;
                done.countDown();
            }

            @Override
            public void onWUPTaskFail(WUPRequest r) {
                done.countDown();
            }
        });
        LightAppReq req = new LightAppReq();
        req.iAppId = 1;
        // The request body is a LightAppReq for app 1 under the key "req".
        request.put("req", req);
        WUPRequest sent = request;
        // In the batched case the request is wrapped in a MultiWUPRequest with a second request,
        // so its reply has to be picked out of a batch.
        if (batched) {
            MultiWUPRequest multi = new MultiWUPRequest();
            multi.addWUPRequest(request);
            multi.addWUPRequest(new WUPRequest("lightapp", "other"));
            sent = multi;
        }
        // The class loader is set on whichever request is actually sent: the single request or the
        // batch.
        sent.setClassLoader(getClass().getClassLoader());
        assertTrue(batched ? WUPTaskProxy.send((MultiWUPRequest) sent) : WUPTaskProxy.send(sent));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return reply[0];
    }

    @Test
    public void requestWithAClassLoaderGetsTheServersReturnCode() throws Exception {
        // Both the single and the batched forms must carry the server's not-found code for app 1.
        assertEquals(Integer.valueOf(E_LightApp_RetCode._E_LRT_NOT_FOUND), replyWithClassLoader(false).getReturnCode());
        assertEquals(Integer.valueOf(E_LightApp_RetCode._E_LRT_NOT_FOUND), replyWithClassLoader(true).getReturnCode());
    }

    @Test
    public void multiRequestHoldingOnlyNullSendsNothing() {
        MultiWUPRequest multi = new MultiWUPRequest();
        multi.addWUPRequest(null);
        // getRequests() gives the list itself, so a second null is added there without going
        // through addWUPRequest; a batch holding only nulls is refused and send returns false.
        multi.getRequests().add(null);
        assertFalse(WUPTaskProxy.send(multi));
    }
}
