package cn.mibetia.supersdk.util.download;


import cn.mibetia.supersdk.util.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into one file on a background thread and reports to its listener on the main
 * thread. A file that already holds part of the download is continued with a Range request when
 * the server supports it, and written anew otherwise. Progress is read with
 * {@link #getProgress()}.
 */
public class DownloadTask {
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    private static final int BUFFER_SIZE = 8192;

    private final String url;
    private final String filePath;
    private final DownloadListener listener;

    /**
     * Set under start's lock and cleared by finish before the last event.
     */
    private volatile boolean running;
    /**
     * These fields are written on the download thread and read on others through getProgress and
     * isRunning.
     */
    private volatile boolean stopped;
    private volatile long totalSize;
    private volatile long downloadedSize;

    public DownloadTask(String url, String filePath, DownloadListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.listener = listener;
    }

    /**
     * Starts the download thread; does nothing while one is running.
     */
    public synchronized void start() {
        // running is set before the thread starts, so a second start right after cannot launch a
        // second thread.
        if (running) {
            return;
        }
        running = true;
        // Clears a stop from an earlier run, so the new run does not end at once.
        stopped = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "SuperSdkDownload").start();
    }

    /**
     * Asks the running download to end; the listener then gets onDownloadStop.
     */
    public void stop() {
        stopped = true;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * 0 to 100; 0 while the total size is unknown.
     */
    public int getProgress() {
        long total = totalSize;
        // 2,500,000 of 10,000,000 bytes gives 25.
        return total <= 0 ? 0 : (int) (downloadedSize * 100 / total);
    }

    private void download() {
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadStart(DownloadTask.this);
            }
        });
        HttpURLConnection connection = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            // length() is 0 for a missing file, so a first download sends no Range header.
            long existing = file.length();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = connection.getResponseCode();
            // Only 206 means the Range was honoured. A 200 carries the whole file, so the file is
            // overwritten from the start.
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            // Any other code ends as an error, including 416 when the file already holds the whole
            // resource.
            if (code != HttpURLConnection.HTTP_OK && !append) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            // -1 when the length is unknown or does not fit in an int.
            long length = connection.getContentLength();
            downloadedSize = append ? existing : 0;
            // A partial answer's length counts only the rest: 4,000,000 on disk plus 6,000,000
            // sent gives 10,000,000. An unknown length keeps getProgress at 0.
            totalSize = length < 0 ? -1 : downloadedSize + length;
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file, append);
            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                int n;
                // stopped is checked before each read. A stop takes effect once the current read
                // returns, up to READ_TIMEOUT on a stalled connection.
                while (!stopped && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloadedSize += n;
                }
            } finally {
                out.close();
                in.close();
            }
            if (stopped) {
                finish(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadStop(DownloadTask.this);
                    }
                });
            } else {
                // The total becomes the bytes written, so getProgress reads 100 even when the
                // length was unknown.
                totalSize = downloadedSize;
                finish(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadComplete(DownloadTask.this, filePath);
                    }
                });
            }
        } catch (final IOException e) {
            finish(new Runnable() {
                @Override
                public void run() {
                    listener.onDownloadError(DownloadTask.this, e.toString());
                }
            });
        } finally {
            // Releases the connection on every path, success and error alike.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Marks the task as ended before the last event, so the listener may start it again.
     */
    private void finish(Runnable event) {
        // running is cleared before the event is posted, so start() called inside the event begins
        // a new run.
        running = false;
        AppContext.runOnUiThread(event);
    }
}
