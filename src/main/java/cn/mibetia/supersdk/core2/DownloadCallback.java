/*
 * Download listener for UpdateManager. It holds the manager, activity, URL and force-update value
 * that the completion handler needs. onDownloaded forwards itself and the outcome to
 * JniLib1563348746.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import com.bangcle.andJni.JniLib1563348746;

import cn.mibetia.supersdk.util.download.Downloader;

import java.io.File;

/**
 * UpdateManager的下载回调
 *
 */
class DownloadCallback implements Downloader.DownloadListener {
    final UpdateManager manager;
    final Activity activity;
    final String url;
    /**
     * Kept as an int rather than a boolean, with no range check in Java.
     */
    final int forceUpdate;

    DownloadCallback(UpdateManager manager, Activity activity, String url, int forceUpdate) {
        this.manager = manager;
        this.activity = activity;
        this.url = url;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onDownloaded(boolean success, File f, long remainTime) {
        // remainTime is autoboxed to Long and success to Boolean inside the Object array.
        JniLib1563348746.cV(new Object[]{this, success, f, remainTime, 807});
    }
}
