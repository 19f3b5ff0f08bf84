package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context and offers main-thread and activity helpers.
 */
public class AppContext {
    private static Context context;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the application context of the given context.
     */
    public static void setContext(Context ctx) {
        // Keeping the application context, not an Activity, holds no screen alive; ctx must not be
        // null.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        // Null until setContext has been called.
        return context;
    }

    /**
     * Runs at once when called on the main thread, otherwise posts to the main looper.
     */
    public static void runOnUiThread(Runnable runnable) {
        // Running directly on the main thread keeps the call order; a post would queue the call
        // behind pending messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * True when the activity exists and is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        // isDestroyed exists only from API 17; below that, an activity that is not finishing
        // counts as alive.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed();
    }

    public static boolean isActivityValid(Activity activity) {
        return isActivityAlive(activity);
    }

    /**
     * Opens the dialer with the number filled in; nothing is called without the user.
     */
    public static void callPhone(Activity activity, String number) {
        // ACTION_DIAL only opens the dialer, so no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Hands the apk URL to the system (browser or download handler) to download.
     */
    public static void downloadApk(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Puts content on the clipboard and shows toastMessage.
     */
    public static void copyToClipboard(Context ctx, String content, String toastMessage) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtils.showShortToast(ctx, toastMessage);
    }
}
