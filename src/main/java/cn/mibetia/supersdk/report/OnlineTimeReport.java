/*
 * Static start and stop entry points for online-time reporting, both forwarding the Context to
 * JniLib1563348746. lastReportedTime is package-visible static state that is null until set and is
 * shared across the process.
 */
package cn.mibetia.supersdk.report;

import android.content.Context;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class OnlineTimeReport {
    private static final String TAG = LogUtil.makeLogTag("OnlineTimeReportManager");
    static String lastReportedTime;

    public static void startReport(final Context context) {
        JniLib1563348746.cV(new Object[]{context, 1047});
    }

    public static void stopReport(final Context context) {
        JniLib1563348746.cV(new Object[]{context, 1048});
    }
}
