package cn.mibetia.supersdk.util.download;

import android.os.SystemClock;

import java.io.File;

/**
 * One-shot download with a single result callback, built on {@link DownloadTask}.
 */
public class Downloader {

    /**
     * Called once on the main thread. remainTime is what is left, in milliseconds, of the time
     * limit given to {@link Downloader#download}; 0 once the limit has passed.
     */
    public interface DownloadListener {
        void onDownloaded(boolean success, File f, long remainTime);
    }

    /**
     * Downloads url into file on a background thread. timeLimit only measures remainTime; the
     * download is not cut off when it passes. Returns the running task, which can be stopped.
     */
    public static DownloadTask download(String url, final File file, long timeLimit,
                                        final DownloadListener listener) {
        // elapsedRealtime keeps counting in deep sleep and ignores wall-clock changes, so setting
        // the clock does not move the deadline.
        final long deadline = SystemClock.elapsedRealtime() + timeLimit;
        DownloadTask task = new DownloadTask(url, file.getAbsolutePath(),
                new cn.mibetia.supersdk.util.download.DownloadListener() {
                    @Override
                    public void onDownloadStart(DownloadTask task) {
                    }

                    @Override
                    public void onDownloadError(DownloadTask task, String message) {
                        deliver(false);
                    }

                    @Override
                    public void onDownloadStop(DownloadTask task) {
                        deliver(false);
                    }

                    @Override
                    public void onDownloadComplete(DownloadTask task, String filePath) {
                        deliver(true);
                    }

                    private void deliver(boolean success) {
                        // With timeLimit 10000, a result after 4000 ms gives remainTime 6000; a
                        // result after 12000 ms gives 0.
                        long remainTime = Math.max(0, deadline - SystemClock.elapsedRealtime());
                        listener.onDownloaded(success, file, remainTime);
                    }
                });
        task.start();
        return task;
    }
}
