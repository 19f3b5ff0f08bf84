package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Screen orientation and size helpers.
 */
public class OrientationUtil {

    public static boolean isPortrait(Context context) {
        // Only ORIENTATION_PORTRAIT counts; landscape and undefined both give false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Width of the display in pixels for the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Largest display cutout (notch) inset of the activity's window in pixels; 0 before API 28, on
     * a screen without cutout, or while the window is not attached.
     */
    public static int getSafeMargin(Activity activity) {
        // DisplayCutout exists only from API 28, so older runtimes return before touching it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        // getRootWindowInsets is null until the decor view is attached, hence the null check.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        if (cutout == null) {
            return 0;
        }
        // One value for all sides, the largest inset: left 0, top 80, right 0, bottom 0 gives 80.
        return Math.max(Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()),
                Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()));
    }
}
