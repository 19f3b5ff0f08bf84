package cn.mibetia.supersdk.util;

import android.util.Log;

/**
 * Logging through android.util.Log. A message with arguments is built with String.format; a
 * message without arguments is logged as it is.
 */
public class LogUtil {
    /**
     * Longest tag android.util.Log accepts before API 26.
     */
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * Names over 23 characters keep only their first 23. Shorter names are returned unchanged.
     */
    public static String makeLogTag(String name) {
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }

    public static void v(String tag, String format, Object... args) {
        Log.v(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    private static String format(String format, Object... args) {
        // Without arguments the message skips String.format, so a literal '%' is logged as it is.
        // With arguments, a bad pattern makes String.format throw.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
