/*
 * Serves ten bytes at /apk from a JDK HttpServer on a free loopback port and downloads them into a
 * file that already holds part of the data. The handler answers a Range request from its start
 * offset with 206 and the rest of the content. The run helper starts a DownloadTask, waits while
 * it runs, then drains the main looper so the listener's events are recorded. The test checks that
 * the task resumed from the file's length instead of fetching everything again.
 */
package cn.mibetia.supersdk.util.download;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    private static final String CONTENT = "0123456789";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private String base;
    /**
     * The listener appends its events here in order, so the expected text also checks the order
     * start, then complete.
     */
    private final StringBuilder events = new StringBuilder();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back into base after the server
        // starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apk", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Stripping every non-digit turns bytes=4- into 4. Only the open-ended form bytes=N-
            // parses to its start offset.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            byte[] bytes = CONTENT.substring(from).getBytes("UTF-8");
            // The content length sent is the length of the remaining slice, for example 6 bytes
            // for an offset of 4.
            exchange.sendResponseHeaders(range == null ? 200 : 206, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private DownloadTask run(String url, File file) throws InterruptedException {
        DownloadTask task = new DownloadTask(url, file.getPath(), new DownloadListener() {
            @Override
            public void onDownloadStart(DownloadTask task) {
                events.append("start ");
            }

            @Override
            public void onDownloadError(DownloadTask task, String message) {
                events.append("error");
            }

            @Override
            public void onDownloadStop(DownloadTask task) {
                events.append("stop");
            }

            @Override
            public void onDownloadComplete(DownloadTask task, String filePath) {
                events.append("complete");
            }
        });
        task.start();
        // Waits up to 5 seconds while the task runs, then idles the main looper so listener
        // callbacks delivered through it run before events is read.
        for (int i = 0; i < 500 && task.isRunning(); i++) Thread.sleep(10);
        ShadowLooper.idleMainLooper();
        return task;
    }

    @Test
    public void aPartDownloadIsContinuedWithARangeRequest() throws Exception {
        File part = folder.newFile("part.apk");
        OutputStream out = new FileOutputStream(part);
        out.write("abcd".getBytes("UTF-8"));
        out.close();
        // The file already holds the 4 bytes abcd, so the task asks for bytes from offset 4 and
        // appends 456789. The first 4 bytes of the result show that the existing part was kept.
        DownloadTask task = run(base + "/apk", part);
        assertEquals("start complete", events.toString());
        assertEquals("abcd456789", new String(Files.readAllBytes(part.toPath()), "UTF-8"));
        assertEquals(100, task.getProgress());
    }
}
