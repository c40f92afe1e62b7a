/*
 * Robolectric tests of the update path, from the update check through the dialog to the downloaded
 * or patched apk being handed to the installer. A local HTTP server answers every path with
 * `served`. A temp catalogue file, whose path goes out through the "apkupdate.catalogue" system
 * property, offers one version, method and URL. The installed apk is a temp file holding
 * `installed`. setUp clears the singletons, offer writes the catalogue, and startApp launches from
 * LaunchActivity and runs the looper past the update check. The download runs off the main thread,
 * so the tests click OK and then poll with await until the install intent or toast arrives.
 */
package com.tencent.lightapp.meiyou;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tencent.apkupdate.ApkUpdateSDK;
import com.tencent.lightapp.meiyou.activity.BaseActivity;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.lightapp.meiyou.download.DownloadManager2;

import io.sigpipe.jbsdiff.Diff;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /**
     * Bound to loopback on a free port in setUp and stopped in tearDown, so each test gets its own
     * server.
     */
    private HttpServer server;
    private File catalogue;
    /**
     * Response body for every request: 20000 zero bytes unless a test replaces it before startApp,
     * as the patch test does with a bsdiff patch.
     */
    private byte[] served = new byte[20000];
    /**
     * Contents of the installed apk: 20000 zero bytes, which is the base the patch test diffs
     * against.
     */
    private final byte[] installed = new byte[20000];

    /**
     * Writes a private static field by reflection, passing null as the target because the field is
     * static; the tests use it to drop singletons and swap the download worker thread.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Before
    public void setUp() throws Exception {
        // singletons outlive a test: start each test from a fresh app
        setStatic(UpdateManager.class, "instance", null);
        setStatic(ApkUpdateSDK.class, "instance", null);
        setStatic(DownloadManager2.class, "instance", null);
        // A new, not yet started thread under the same name, so a test never inherits the worker
        // an earlier test used.
        setStatic(DownloadManager2.class, "workThread", new HandlerThread("lightapp_download_thread"));
        // Port 0 lets the system pick a free port, which url() reads back; backlog 0 takes the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The content length comes from `served` at request time, so reassigning the array
            // before startApp changes what every download receives.
            exchange.sendResponseHeaders(200, served.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(served);
            }
            exchange.close();
        });
        server.start();
        // Written by offer and removed in tearDown; the property hands its path to the update
        // code.
        catalogue = File.createTempFile("catalogue", ".txt");
        System.setProperty("apkupdate.catalogue", catalogue.getPath());
        // the host's part: the installed package's apk
        File apk = File.createTempFile("installed", ".apk");
        Files.write(apk.toPath(), installed);
        // Points the package's sourceDir at the temp apk, so a patch is applied to `installed`
        // rather than to a missing file.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.tencent.lightapp.meiyou").applicationInfo.sourceDir = apk.getPath();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("apkupdate.catalogue");
        catalogue.delete();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void offer(int versionCode, int method, String path) throws Exception {
        try (FileWriter writer = new FileWriter(catalogue)) {
            writer.write("com.tencent.lightapp.meiyou " + versionCode + " 9.9 " + method + " " + url(path) + "\n");
        }
    }

    /** Starts the app from LaunchActivity and runs it past the update check 5 s after start. */
    @SuppressWarnings("unchecked")
    private Activity startApp() throws Exception {
        // LaunchActivity only forwards, so its started intent is read and that screen is built and
        // set up with it.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
        // Six seconds of looper time passes the check that runs 5 s after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }

    /** Runs the main looper until the download's outcome arrives. */
    private static void await(BooleanSupplier outcome) throws InterruptedException {
        // Polls at most 1000 times at 10 ms, about 10 s of wall time; it returns quietly on
        // timeout, so callers assert afterwards.
        for (int i = 0; i < 1000 && !outcome.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Runs whatever the download thread posted to the main looper, where the install
            // intent or toast is raised.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void updateFoundShowsDialogWhoseOkDownloadsAndInstalls() throws Exception {
        // Version 2 is offered; the test offering version 1 gets no dialog, so 2 is the newer one
        // here.
        offer(2, 2, "/meiyou.apk");
        startApp();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        // Downloads are keyed by their URL; the full apk is saved as "meiyou__update.apk".
        assertEquals("meiyou__update.apk", DownloadManager2.getInstance().getDownloadMap().get(url("/meiyou.apk")).getFileName());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued, so the getNextStartedActivity call below still returns
        // it.
        await(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the whole 20000-byte body the server sent.
        assertEquals(served.length, new File(install.getData().getPath()).length());
    }

    @Test
    public void patchUpdateInstallsThePatchedApk() throws Exception {
        byte[] updated = installed.clone();
        // Sets every seventh byte to its index, truncated to a byte. Index 14 becomes 14, and
        // index 259 becomes 3, because 259 mod 256 is 3.
        for (int i = 0; i < updated.length; i += 7) {
            updated[i] = (byte) i;
        }
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        // jbsdiff builds the patch from the installed bytes to the updated ones, and the server
        // then sends the patch instead of an apk.
        Diff.diff(installed, updated, patch);
        served = patch.toByteArray();
        offer(2, 4, "/meiyou.patch");
        startApp();

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();

        assertEquals("application/vnd.android.package-archive", install.getType());
        // Byte-for-byte equality shows that the patch was applied to the sourceDir apk and that
        // the result was handed to the installer.
        assertArrayEquals(updated, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void corruptPatchToasts() throws Exception {
        // `served` is still 20000 zero bytes, which is not a valid patch, so the patch step fails.
        offer(2, 4, "/meiyou.patch");
        startApp();

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        String failed = RuntimeEnvironment.getApplication().getString(R.string.patch_apk_failed);
        // await does not assert, so the line after it checks the toast.
        await(() -> ShadowToast.showedToast(failed));
        assertTrue(ShadowToast.showedToast(failed));
        // A failed patch starts no install activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noNewerVersionShowsNothingAndJsUpdateDownloadsNothing() throws Exception {
        // Version 1 is not newer than the installed app, so neither the update check nor the call
        // from the page finds an update.
        offer(1, 2, "/meiyou.apk");
        Activity activity = startApp();
        assertNull(ShadowDialog.getLatestDialog());

        ((BaseActivity) activity).update();
        assertTrue(DownloadManager2.getInstance().getDownloadMap().isEmpty());
    }
}
