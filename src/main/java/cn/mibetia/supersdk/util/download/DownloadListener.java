package cn.mibetia.supersdk.util.download;

/**
 * Events of one {@link DownloadTask}, delivered on the main thread.
 */
public interface DownloadListener {
    /**
     * Posted before the connection is opened, so it arrives whether or not the server answers.
     */
    void onDownloadStart(DownloadTask task);

    /**
     * The download failed; message says why.
     */
    void onDownloadError(DownloadTask task, String message);

    /**
     * The download ended because {@link DownloadTask#stop()} was called; the part already written
     * stays in the file, and a new start continues from it.
     */
    void onDownloadStop(DownloadTask task);

    void onDownloadComplete(DownloadTask task, String filePath);
}
