/*
 * Static toast helpers: a short variant, one with a caller-chosen duration flag, and a private
 * variant named for the main thread. Each forwards its arguments and a fixed integer to
 * JniLib1563348746.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

public class ToastUtils {
    /**
     * Passes only context and message, with no duration flag, unlike showToast.
     */
    public static void showShortToast(final Context context, final String message) {
        Object[] args = new Object[]{context, message, Integer.valueOf(1474)};
        JniLib1563348746.cV(args);
    }

    public static void showToast(final Context context, final String message, final boolean isLong) {
        Object[] args = new Object[]{context, message, Boolean.valueOf(isLong), Integer.valueOf(1475)};
        JniLib1563348746.cV(args);
    }

    private static void showToastOnMainThread(final Context context, final String message, final boolean isLong) {
        Object[] args = new Object[]{context, message, Boolean.valueOf(isLong), Integer.valueOf(1476)};
        JniLib1563348746.cV(args);
    }
}
