package com.tencent.lightapp.meiyou.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.lightapp.meiyou.R;
import com.tencent.lightapp.meiyou.activity.LaunchActivity;
import com.tencent.tmassistantsdk.downloadclient.TMAssistantDownloadSDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** From a page's download to the download manager screen, with files served on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFlowTest {
    /**
     * SIZE is 65536 bytes, which the dialog shows as 65536 / 1048576 = 0.0625, printed "0.06MB".
     */
    private static final int SIZE = 64 * 1024;

    private HttpServer server;
    /**
     * A cached pool lets a trickling /slow/ response run alongside other requests. shutdownNow in
     * tearDown interrupts any response still being written.
     */
    private final ExecutorService serverThreads = Executors.newCachedThreadPool();
    private String base;
    /**
     * version is written by the test thread and read on server threads, hence volatile; it is
     * added to every byte of the body.
     */
    private volatile int version = 0;
    private Activity main;
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose the port, and base is built from whatever port was bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(serverThreads);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Finished files are expected under external storage in "download".
        dir = new File(Environment.getExternalStorageDirectory(), "download");
        startProcess();
    }

    /** A new process: DownloadManager2 and the download service start over, then the app starts. */
    private void startProcess() throws Exception {
        ((HandlerThread) setStatic(DownloadManager2.class, "workThread", new HandlerThread("lightapp_download_thread"))).quit();
        // With the singletons nulled, the next getInstance calls build fresh managers, and those
        // reload tasks from the database.
        setStatic(DownloadManager2.class, "instance", null);
        DownloadManager2.setActivityContext(null);
        setStatic(TMAssistantDownloadSDKManager.class, "instance", null);
        // LaunchActivity only starts the next activity, and main is built from that started
        // intent.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        main = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        // The "client" SDK client is released so that no transfer outlives the test.
        TMAssistantDownloadSDKManager.getInstance(null).releaseDownloadSDKClient("client");
        server.stop(0);
        serverThreads.shutdownNow();
    }

    @Test
    public void pageDownloadThroughFileNameDialogFinishesOnDisk() throws Exception {
        String url = base + "files/report.pdf";
        FileNameDialog dialog = pageDownload(url, null, "application/pdf");
        // The name comes from the last path segment, and the size text is derived from SIZE.
        assertEquals("report.pdf", dialog.fileNameEdit.getText().toString());
        assertEquals("0.06MB", dialog.sizeText.getText().toString());
        clickStart(dialog);
        DownloadActivity downloads = openFromTipBar();
        // Both conditions are needed: state 4 in the map, and a file that has reached full length
        // on disk.
        waitFor(() -> state(url) == 4 && new File(dir, "report.pdf").length() == SIZE);

        assertArrayEquals(body(), Files.readAllBytes(new File(dir, "report.pdf").toPath()));
        assertEquals(4, rowState(url));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.download_succeed)));
        View row = row(downloads, 0);
        assertEquals("report.pdf", ((TextView) row.findViewById(R.id.fileName)).getText().toString());
        assertEquals(main.getString(R.string.download_succeed), ((TextView) row.findViewById(R.id.downspeed)).getText().toString());

        // a finished file opens with its type
        clickRow(downloads, 0);
        // The row click should start an ACTION_VIEW intent carrying the pdf type and the saved
        // path.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals(new File(dir, "report.pdf").getPath(), open.getData().getPath());
    }

    @Test
    public void emptiedNameDownloadsAndTheThreadLivesOn() throws Exception {
        String url = base + "files/emptied.pdf";
        FileNameDialog dialog = pageDownload(url, null, "application/pdf");
        // After the name is emptied, the download still finishes. The second download then
        // finishing shows the download thread kept running.
        dialog.fileNameEdit.setText("");
        clickStart(dialog);
        waitFor(() -> state(url) == 4);

        String next = base + "files/next.pdf";
        clickStart(pageDownload(next, null, "application/pdf"));
        waitFor(() -> state(next) == 4 && new File(dir, "next.pdf").length() == SIZE);
    }

    @Test
    public void contentDispositionNamesAndTheNoDotName() throws Exception {
        String noDot = base;
        String utf8 = base + "get?id=1";
        String gbk = base + "get?id=2";
        // Columns are URL, Content-Disposition, MIME type and expected name. Row 1 has no name in
        // the path and no type, giving "downloadfile". Row 2 uses an RFC 2047 Base64 UTF-8 word.
        // Row 3 sends GBK bytes as ISO-8859-1 characters. Row 4 has an unquoted name followed by
        // an extra parameter.
        String[][] downloads = {
            { noDot, null, "", "downloadfile" },
            { utf8, "attachment; filename=\"=?UTF-8?B?" + Base64.getEncoder().encodeToString("年度报告.pdf".getBytes(StandardCharsets.UTF_8)) + "?=\"", "application/pdf", "年度报告.pdf" },
            { gbk, "attachment; filename=\"" + new String("说明书.txt".getBytes("GBK"), StandardCharsets.ISO_8859_1) + "\"", "text/plain", "说明书.txt" },
            { base + "get?id=3", "attachment; filename=plan.txt; charset=utf-8", "application/octet-stream", "plan.txt" },
        };
        for (String[] d : downloads) {
            FileNameDialog dialog = pageDownload(d[0], d[1], d[2]);
            assertEquals(d[3], dialog.fileNameEdit.getText().toString());
            clickStart(dialog);
            // d is a fresh variable on each pass of the loop, so the lambda can capture it.
            waitFor(() -> state(d[0]) == 4 && new File(dir, d[3]).length() == SIZE);
            assertEquals(d[3], task(d[0]).getFileName());
        }
    }

    @Test
    public void pauseThenResume() throws Exception {
        String url = base + "slow/archive.zip";
        // A /slow/ path sends 2048 bytes every 100 ms, so the 32 chunks take about 3.2 s, which
        // leaves time to pause.
        clickStart(pageDownload(url, null, "application/zip"));
        DownloadActivity downloads = openFromTipBar();
        waitFor(() -> state(url) == 2 && task(url).getReceivedSize() > 0);

        // Clicking a running row pauses it. The second click below resumes it, and the request
        // then carries a Range header, so the server answers 206 with the remaining bytes.
        clickRow(downloads, 0);
        waitFor(() -> state(url) == 3);
        assertEquals(3, rowState(url));
        // The paused file must be partial, shorter than SIZE.
        assertTrue(new File(dir, "archive.zip").length() < SIZE);
        assertEquals(main.getString(R.string.download_paused), ((TextView) row(downloads, 0).findViewById(R.id.downspeed)).getText().toString());

        clickRow(downloads, 0);
        waitFor(() -> state(url) == 4 && new File(dir, "archive.zip").length() == SIZE);
        assertArrayEquals(body(), Files.readAllBytes(new File(dir, "archive.zip").toPath()));
    }

    @Test
    public void fileExistsRedownloadReplacesTheFile() throws Exception {
        String a = base + "v/a.txt";
        String b = base + "v/b.txt";
        for (String url : new String[] { a, b }) {
            clickStart(pageDownload(url, null, "text/plain"));
            // url.substring(len - 5) is the file name, for example "a.txt", so each loop waits for
            // its task's save path before the next download starts.
            waitFor(() -> state(url) == 4 && task(url).getSavePath().endsWith(url.substring(url.length() - 5)));
        }
        // version 1 shifts every byte by one, so byte 0 changes from 0 to 1.
        version = 1; // the server now serves new files
        for (String url : new String[] { a, b }) {
            File file = new File(dir, url.substring(url.length() - 5));
            clickStart(pageDownload(url, null, "text/plain"));
            Dialog exists = ShadowDialog.getLatestDialog();
            assertEquals("文件已存在", ((TextView) exists.findViewById(R.id.textTitle)).getText().toString());
            exists.findViewById(R.id.btn_ok).performClick();
            // first(file) equal to body()[0], which is now 1, proves the file was rewritten, not
            // left as the old copy.
            waitFor(() -> state(url) == 4 && file.length() == SIZE && body()[0] == first(file));
            assertArrayEquals(body(), Files.readAllBytes(file.toPath()));
        }
    }

    @Test
    public void editModeDeletesTaskOnlyOrTaskAndFile() throws Exception {
        String a = base + "files/a.txt";
        String b = base + "files/b.txt";
        for (String url : new String[] { a, b }) {
            clickStart(pageDownload(url, null, "text/plain"));
            waitFor(() -> state(url) == 4 && task(url).getSavePath().endsWith(url.substring(url.length() - 5)));
        }
        DownloadActivity downloads = openFromMenu();
        downloads.findViewById(R.id.switch_download).performClick();
        ListView list = downloads.findViewById(R.id.download_listview);
        // The newest task, b, is listed first.
        assertEquals("b.txt", ((TextView) row(downloads, 0).findViewById(R.id.fileName)).getText().toString());
        assertEquals("b.txt", ((DownloadTask2) list.getItemAtPosition(0)).getFileName());

        // A long-click shows the checkboxes. Delete with nothing checked only toasts.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals(View.VISIBLE, row(downloads, 0).findViewById(R.id.checkBox).getVisibility());
        downloads.findViewById(R.id.button_delete).performClick();
        assertTrue(ShadowToast.showedToast(main.getString(R.string.download_select_delete_file)));

        // In this mode a row click selects the row instead of pausing or opening it.
        clickRow(downloads, 0); // b
        downloads.findViewById(R.id.button_delete).performClick();
        // Deleting the task alone removes the map entry and the row (-1) but keeps the file on
        // disk.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_only_task).performClick();
        assertNull(task(b));
        assertEquals(-1, rowState(b));
        assertTrue(new File(dir, "b.txt").isFile());

        // Another long-click comes before a is selected.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        clickRow(downloads, 0); // a
        downloads.findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_task_and_file).performClick();
        assertNull(task(a));
        assertEquals(-1, rowState(a));
        // The file's removal is polled for, not asserted at once.
        waitFor(() -> !new File(dir, "a.txt").exists());
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.listNull_layout).getVisibility());
    }

    @Test
    public void clearAllOnAnEmptyListToasts() throws Exception {
        DownloadActivity downloads = openFromMenu();
        downloads.findViewById(R.id.switch_download).performClick();
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.listNull_layout).getVisibility());
        // Clearing with no tasks toasts instead of asking for confirmation.
        downloads.findViewById(R.id.button_clear).performClick();
        assertTrue(ShadowToast.showedToast(main.getString(R.string.download_no_task)));
    }

    @Test
    public void leftDownloadScreenStopsItsRefreshTimer() throws Exception {
        ActivityController<DownloadActivity> downloads = Robolectric.buildActivity(DownloadActivity.class).setup();
        downloads.pause().stop().destroy();
        // 2.5 s of real time passes after destroy, and no progress message may be queued after
        // that.
        Thread.sleep(2500);
        assertFalse(downloads.get().handler.hasMessages(DownloadActivity.MSG_PROGRESS_CHANGED));
    }

    @Test
    public void tasksReloadedFromTheDatabaseAfterARestart() throws Exception {
        // The file name comes from Content-Disposition, and the /slow/ path keeps the download
        // running long enough.
        String url = base + "slow/get?id=7";
        clickStart(pageDownload(url, "attachment; filename=\"notes.txt\"", "text/plain"));
        waitFor(() -> state(url) == 2 && task(url).getReceivedSize() > 0);
        assertEquals(2, rowState(url));

        // the process dies: its download stops without a word, and the app starts again
        TMAssistantDownloadSDKManager.getInstance(null).getDownloadSDKClient("client").cancelDownloadTask(url);
        DownloadManager2 before = DownloadManager2.getInstance();
        startProcess();
        // The new manager rebuilds the task from the database as paused, state 3, in both the map
        // and the row.
        assertNotSame(before, DownloadManager2.getInstance());
        assertEquals("notes.txt", task(url).getFileName());
        assertEquals(3, state(url));
        assertEquals(3, rowState(url));

        DownloadActivity downloads = openFromMenu();
        downloads.findViewById(R.id.switch_download).performClick();
        clickRow(downloads, 0);
        // Resuming assigns the save path again, under dir as notes.txt.
        waitFor(() -> state(url) == 2 && task(url).getSavePath() != null);
        assertEquals(new File(dir, "notes.txt").getPath(), task(url).getSavePath());
        waitFor(() -> state(url) == 4 && new File(dir, "notes.txt").length() == SIZE);
    }

    // ---- the server: SIZE bytes of the current version; /slow/ paths trickle; Range requests resume

    private byte[] body() {
        // Byte i is (i * 7 + version) cut to 8 bits; with version 0, i = 37 gives 259, stored as
        // 3.
        byte[] body = new byte[SIZE];
        for (int i = 0; i < SIZE; i++) {
            body[i] = (byte) (i * 7 + version);
        }
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body = body();
        String range = exchange.getRequestHeaders().getFirst("Range");
        // A header "bytes=1000-" loses its non-digits and gives 1000; with no header the body
        // starts at 0.
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
        boolean slow = exchange.getRequestURI().getPath().startsWith("/slow/");
        // The declared length is the remaining bytes, and the status is 206 only for a resumed
        // request.
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
        try (OutputStream out = exchange.getResponseBody()) {
            // Each 2048-byte chunk is flushed, so the client sees progress while the response is
            // still open.
            for (int i = from; i < body.length; i += 2048) {
                out.write(body, i, Math.min(2048, body.length - i));
                out.flush();
                if (slow) {
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) {
            // the client paused or went away
        }
    }

    // ---- driving the app

    private Activity start(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name, so one helper serves both
        // the main screen and the download screen.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    private FileNameDialog pageDownload(String url, String contentDisposition, String mimeType) {
        // The listener is taken from the platform WebView found in main's view tree and called
        // with SIZE as the content length.
        DownloadListener listener = shadowOf(webView(main.getWindow().getDecorView())).getDownloadListener();
        listener.onDownloadStart(url, "Mozilla/5.0", contentDisposition, mimeType, SIZE);
        return (FileNameDialog) ShadowDialog.getLatestDialog();
    }

    private void clickStart(FileNameDialog dialog) {
        dialog.findViewById(R.id.btn_startDownload).performClick();
    }

    private DownloadActivity openFromTipBar() throws Exception {
        // The tip bar shows both strings joined with nothing between them.
        String tip = main.getString(R.string.download_insert_task) + main.getString(R.string.download_click_check);
        ShadowWindowManagerImpl windows = Shadow.extract(main.getWindowManager());
        View[] bar = new View[1];
        // The bar is a window view that can appear after a delay, so every window's views are
        // scanned on each poll.
        waitFor(() -> {
            for (View view : windows.getViews()) {
                if (view instanceof TextView && tip.equals(((TextView) view).getText().toString())) {
                    bar[0] = view;
                }
            }
            return bar[0] != null;
        });
        bar[0].performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tip bar's intent asks for the download list, while the menu's intent sets the same
        // extra to false.
        assertTrue(intent.getBooleanExtra("showDownload", false));
        return (DownloadActivity) start(intent);
    }

    private DownloadActivity openFromMenu() throws Exception {
        main.findViewById(R.id.menu_notab).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View item = menu.getAdapter().getView(i, null, menu);
            // The menu entry whose view id is 9 opens the download screen.
            if (item.getId() == 9) {
                item.performClick();
            }
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertFalse(intent.getBooleanExtra("showDownload", true));
        return (DownloadActivity) start(intent);
    }

    private static View row(DownloadActivity downloads, int position) {
        ListView list = downloads.findViewById(R.id.download_listview);
        // A new row view is built from the adapter each time, so it reflects the current data.
        return list.getAdapter().getView(position, null, list);
    }

    private static void clickRow(DownloadActivity downloads, int position) {
        ListView list = downloads.findViewById(R.id.download_listview);
        list.performItemClick(row(downloads, position), position, 0);
    }

    /**
     * The tree is searched depth-first, and the first platform WebView found is returned.
     */
    private static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- reading the state

    private static DownloadTask2 task(String url) {
        // Tasks are keyed by their URL.
        return DownloadManager2.getInstance().getDownloadMap().get(url);
    }

    private static int state(String url) {
        DownloadTask2 task = task(url);
        return task == null ? -1 : task.getState();
    }

    private static int rowState(String url) {
        // Column 0 holds the URL and column 7 the state. The cursor is closed by
        // try-with-resources, and -1 means no row matched.
        try (Cursor cursor = DownloadManager2.getDbManager().queryDownloadFiles()) {
            while (cursor.moveToNext()) {
                if (url.equals(cursor.getString(0))) {
                    return cursor.getInt(7);
                }
            }
        }
        return -1;
    }

    private static byte first(File file) throws IOException {
        return Files.readAllBytes(file.toPath())[0];
    }

    private static void waitFor(Check check) throws Exception {
        // The deadline is 15 s of real time, after which the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling lets main-thread callbacks from the download thread run, and the sleep gives
            // that thread and the server time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted at the moment the check passed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Returns the old value, so a caller can dispose of what it replaced.
     */
    private static Object setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }
}
