/*
 * Exercises UpdateActivity against a JDK HttpServer on a loopback port that serves a 300,000-byte
 * apk body in 10,000-byte chunks. Two volatile flags shared with the server thread steer it:
 * serving false answers 404 with no body, and slow pauses 50 ms per chunk so a download can be
 * caught midway. Each test calls UpdateActivity.start on a host activity, builds the screen from
 * the recorded intent, clicks confirm or cancel, and polls the confirm label while advancing the
 * main looper until the expected state. assertInstalled checks the finished state: a full progress
 * bar, one package installer session, and a saved file equal to the served bytes.
 */
package cn.mibetia.supersdk.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.util.ResUtil;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The update screen as the update check opens it: the apk comes from a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    /**
     * Every byte is set to 7 in serve; assertInstalled compares the saved file with this array.
     */
    private final byte[] apk = new byte[300 * 1000];
    /**
     * Written by tests and read on the server's handler thread, hence volatile.
     */
    private volatile boolean serving = true;
    private volatile boolean slow;
    private HttpServer server;
    private String url;
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void serve() throws IOException {
        Arrays.fill(apk, (byte) 7);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // A length of -1 tells HttpServer the 404 has no body.
                exchange.sendResponseHeaders(serving ? 200 : 404, serving ? apk.length : -1);
                if (serving) {
                    OutputStream out = exchange.getResponseBody();
                    try {
                        // 300,000 / 10,000 gives 30 writes; with slow set that is about 1.5 s,
                        // long enough to pause midway.
                        for (int i = 0; i < apk.length; i += 10000) {
                            out.write(apk, i, 10000);
                            out.flush();
                            Thread.sleep(slow ? 50 : 0);
                        }
                        out.close();
                    } catch (InterruptedException | IOException e) {
                        // the client stopped reading
                    }
                }
                exchange.close();
            }
        });
        server.start();
        // Port 0 lets the system pick a free port, which is read back here to build the URL.
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk";
        // Write storage is granted up front so the screen can save the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private UpdateActivity open(boolean force) {
        return open(force, false);
    }

    private UpdateActivity open(boolean force, boolean completed) {
        // completed true tells the screen the apk is already in the download folder, as the folder
        // test relies on.
        UpdateActivity.start(game, apk.length, url, force, "修复若干问题", completed);
        Intent intent = shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, String id) {
        return ((TextView) ResUtil.findView(activity, id)).getText().toString();
    }

    private static void click(Activity activity, String id) {
        ResUtil.findView(activity, id).performClick();
    }

    /** Runs the main looper (its clock too) until the confirm button reads the text, 10 s at most. */
    private static void waitForConfirm(Activity activity, String confirm) throws InterruptedException {
        for (int i = 0; i < 200 && !confirm.equals(text(activity, "super_update_confirm")); i++) {
            Thread.sleep(50);
            // Real sleep gives the download thread time, and idleFor moves the looper clock so
            // posted progress updates run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(confirm, text(activity, "super_update_confirm"));
    }

    private void assertInstalled(UpdateActivity update) throws IOException {
        assertEquals(100, ((ProgressBar) ResUtil.findView(update, "super_update_progress_bar")).getProgress());
        // One installer session means installation was started once.
        assertEquals(1, update.getPackageManager().getPackageInstaller().getAllSessions().size());
        // filePath is private, so it is read by reflection.
        assertArrayEquals(apk, Files.readAllBytes(new File((String) ReflectionHelpers.getField(update, "filePath")).toPath()));
    }

    @Test
    public void updateShowsSizeAndDescriptionDownloadsWithProgressAndInstalls() throws Exception {
        UpdateActivity update = open(false);
        // 300,000 bytes shows as 300 kB, so the shown size divides by 1000.
        assertEquals("新版本大小：300 kB", text(update, "super_update_size"));
        assertEquals("修复若干问题", text(update, "super_update_message"));
        assertEquals("以后再说", text(update, "super_update_cancel"));
        click(update, "super_update_confirm");
        // The first confirm switches to the downloading layout at once.
        assertEquals(View.VISIBLE, ResUtil.findView(update, "super_update_layout_downloading").getVisibility());
        waitForConfirm(update, "立即安装");
        assertInstalled(update);
    }

    @Test
    public void aFailedDownloadOffersRetryThatCompletesIt() throws Exception {
        // The first attempt gets a 404.
        serving = false;
        UpdateActivity update = open(false);
        click(update, "super_update_confirm");
        waitForConfirm(update, "重新下载");
        assertEquals("下载失败，请检查网络后重试", text(update, "super_update_hint"));
        // Retry uses the same confirm button, now labelled for a new download.
        serving = true;
        click(update, "super_update_confirm");
        waitForConfirm(update, "立即安装");
        assertInstalled(update);
    }

    @Test
    public void backOnAForcedUpdateAsksToLeaveTheGameAndStaysUnlessConfirmed() {
        UpdateActivity update = open(true);
        assertEquals("退出游戏", text(update, "super_update_cancel"));
        // On a forced update, back opens an exit confirmation instead of finishing.
        update.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertEquals("本次为强制更新，不更新将退出游戏，确定退出吗？",
                ((TextView) ResUtil.findViewIn(ask.getWindow().getDecorView(), "super_dialog_message")).getText().toString());
        for (String id : new String[]{"super_dialog_title", "super_dialog_negative", "super_dialog_positive"}) {
            assertTrue(id, ResUtil.findViewIn(ask.getWindow().getDecorView(), id).isShown());
        }
        // Negative keeps the screen and shows the forced-update hint.
        ResUtil.findViewIn(ask.getWindow().getDecorView(), "super_dialog_negative").performClick();
        assertFalse(update.isFinishing());
        assertEquals("本次为强制更新，更新后才能继续游戏", text(update, "super_update_hint"));

        update.onBackPressed();
        // Positive finishes the screen.
        ResUtil.findViewIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "super_dialog_positive").performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void anApkThatTheUpdateCheckDownloadedInstallsFromTheSdkDownloadFolder() throws Exception {
        // Places the whole apk where a finished download is expected, named after the URL's last
        // path segment.
        File file = new File(Constants.FilePaths.downloadDir, "game.apk");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), apk);
        UpdateActivity update = open(false, true);
        // With completed set, the screen starts on the complete layout, so confirm installs
        // without downloading.
        assertEquals(View.VISIBLE, ResUtil.findView(update, "super_update_layout_complete").getVisibility());
        click(update, "super_update_confirm");
        shadowOf(Looper.getMainLooper()).idle();
        assertInstalled(update);
    }

    @Test
    public void aPausedDownloadKeepsItsPartAndCancelDropsIt() throws Exception {
        slow = true;
        UpdateActivity update = open(false);
        click(update, "super_update_confirm");
        ProgressBar progress = ResUtil.findView(update, "super_update_progress_bar");
        // Waits until some progress shows, so the next confirm pauses a running download rather
        // than starting one.
        for (int i = 0; i < 200 && progress.getProgress() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        click(update, "super_update_confirm");
        waitForConfirm(update, "继续下载");
        assertEquals("下载已暂停", text(update, "super_update_hint"));
        File part = new File(Constants.FilePaths.downloadDir, "game.apk");
        // The partial file is kept and is strictly between empty and full size.
        assertTrue(part.length() > 0 && part.length() < apk.length);
        // Cancel deletes the partial file and puts confirm back to its first label.
        click(update, "super_update_cancel");
        assertFalse(part.exists());
        assertEquals("立即更新", text(update, "super_update_confirm"));
    }

    @Test
    public void anOptionalUpdatePutOffClosesTheScreen() {
        UpdateActivity update = open(false);
        // On an optional update, cancel closes the screen at once with no dialog.
        click(update, "super_update_cancel");
        assertTrue(update.isFinishing());
    }
}
