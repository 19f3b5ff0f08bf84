/*
 * Pings a host off the main thread and reports the outcome. PingTask calls pingHost with
 * PING_COUNT and PING_TIMEOUT in doInBackground, logs the text through LogUtil and logPingResult,
 * then hands it to showResult. reportPingError carries the same four values PingTask stores: URL,
 * error code, message and current URL. The remaining method bodies go through JniLib1563348746.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;
import android.os.AsyncTask;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Ping工具类
 * <p/>
 * 大部分方法实现位于本地库，按编号经JniLib调用
 */

public class PingUtil {
    private static final String TAG = LogUtil.makeLogTag("PingUtil");

    /**
     * Number of attempts handed to pingHost; with 3, the host is pinged three times per task.
     */
    private static final int PING_COUNT = 3;
    /**
     * Passed to pingHost as a long.
     */
    private static final long PING_TIMEOUT = 10L;

    private static boolean pingRunning = false;

    public static void reportPingError(Context ctx, String url, int errorCode,
                                       String msg, String currentUrl) {
        JniLib1563348746.cV(new Object[]{ctx, url, errorCode, msg, currentUrl, 805});
    }

    private static void logPingResult(String pingResult) {
        JniLib1563348746.cV(new Object[]{pingResult, 806});
    }

    /**
     * AsyncTask with no parameters or progress and a String result. onPreExecute and onPostExecute
     * run on the main thread, and doInBackground runs on a worker thread.
     */
    private static class PingTask extends AsyncTask<Void, Void, String> {
        private Context context;
        private int errorCode;
        private String url;
        private String message;
        private String currentUrl;

        public PingTask(Context context, String url, int errorCode, String message, String currentUrl) {
            this.context = context;
            this.errorCode = errorCode;
            this.url = url;
            this.message = message;
            this.currentUrl = currentUrl;
        }

        @Override
        protected void onPreExecute() {
            JniLib1563348746.cV(new Object[]{this, 801});
        }

        @Override
        protected String doInBackground(Void... voids) {

            // A blocking call, which is acceptable here because doInBackground runs on a worker
            // thread.
            String pingResult = pingHost(url, PING_COUNT, PING_TIMEOUT);

            LogUtil.d(TAG, "ping result :\n" + pingResult);

            // The result is logged twice: once through LogUtil.d above and once through
            // logPingResult.
            logPingResult(pingResult);

            // This return value becomes onPostExecute's argument.
            return pingResult;
        }

        @Override
        protected void onPostExecute(String pingResult) {
            showResult(pingResult);
        }

        protected void showResult(String result) {
            JniLib1563348746.cV(new Object[]{this, result, 800});
        }

        private String pingHost(String url, int count, long timeout) {
            return (String) JniLib1563348746.cL(new Object[]{this, url, count, timeout, 802});
        }

        /**
         * Static on the nested class, so it can be called without a task instance.
         */
        public static String getPrimaryPingUrl() {
            return (String) JniLib1563348746.cL(new Object[]{803});
        }

        public static String getBackupPingUrl() {
            return (String) JniLib1563348746.cL(new Object[]{804});
        }
    }

}
