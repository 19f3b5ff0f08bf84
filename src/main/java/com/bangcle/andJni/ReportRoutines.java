package com.bangcle.andJni;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.SDKApi;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.report.OnlineTimeReport;
import cn.mibetia.supersdk.report.OpenIdReport;
import cn.mibetia.supersdk.report.UpdateReport;
import cn.mibetia.supersdk.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class ReportRoutines {

    private static final String TAG = "Report";
    /** Online time: a report when the player enters, one every interval while playing, one when leaving. */
    private static final int ONLINE_START = 1, ONLINE_BEAT = 2, ONLINE_STOP = 3;
    /**
     * 5 * 60 * 1000 = 300000 ms, which reportOnline sends as 300 seconds.
     */
    private static final long ONLINE_INTERVAL_MS = 5 * 60 * 1000L;
    /**
     * The timer, start time and count are shared by all callers and are touched only under the
     * class lock, since all three methods using them are static synchronized.
     */
    private static Timer onlineTimer;
    private static long onlineStart;
    private static int onlineCount;

    private ReportRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // report/OnlineTimeReportCallback.java
            case 1045: set(OnlineTimeReport.class, "lastReportedTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())); return null;
            case 1046: LogUtil.w(TAG, "online time report of %s failed: %d %s", get(a[0], "openId"), a[1], a[2]); return null;
            // report/OnlineTimeReport.java
            case 1047: startReport((Context) a[0]); return null;
            case 1048: stopReport((Context) a[0]); return null;
            // report/OpenIdReport.java
            case 1049: set(OpenIdReport.class, "openId", a[0]); return null;
            case 1050: SDKApi.report((Context) a[0], (Integer) a[1], (String) a[2], null, logged("openid report " + a[1])); return null;
            case 1051: return get(OpenIdReport.class, "openId");
            // report/UpdateReport.java
            case 1052: JniLib1563348746.call(UpdateReport.class, "reportUpdateStep", a[0], JniLib1563348746.call(UpdateReport.class, "getUpdateState", a[0]), a[1], a[2]); return null;
            case 1053: reportUpdateStep((Context) a[0], (Integer) a[1], (Integer) a[2], (Long) a[3]); return null;
            case 1054: return getUpdateState((Context) a[0]);
            default:
                return JniLib1563348746.NONE;
        }
    }

    private static Object get(Object target, String name) {
        return JniLib1563348746.get(target, name);
    }

    private static void set(Object target, String name, Object value) {
        JniLib1563348746.set(target, name, value);
    }

    /**
     * OnlineTimeReport.startReport: reports the start at once, then every interval the seconds
     * played so far, for the signed-in user (or the saved openid). A running timer is replaced.
     */
    private static synchronized void startReport(final Context context) {
        // Cancelled first; otherwise a second start would leave two timers reporting.
        if (onlineTimer != null) onlineTimer.cancel();
        onlineStart = System.currentTimeMillis();
        onlineCount = 0;
        // A daemon thread, so the timer never keeps the process alive.
        onlineTimer = new Timer("online-time", true);
        // A delay of 0 runs the first beat at once, and it becomes the START report. The delay is
        // fixed, so a late run shifts the later ones.
        onlineTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                reportOnline(context, ONLINE_BEAT);
            }
        }, 0, ONLINE_INTERVAL_MS);
    }

    /** OnlineTimeReport.stopReport: ends the timer and reports the whole time played. */
    private static synchronized void stopReport(Context context) {
        // A stop with no running timer sends nothing.
        if (onlineTimer == null) return;
        onlineTimer.cancel();
        onlineTimer = null;
        reportOnline(context, ONLINE_STOP);
    }

    /** One online time report: its kind (the first beat is the start), the interval in seconds, its number, the seconds played. */
    private static synchronized void reportOnline(Context context, int type) {
        // Only a beat turns into START. A stop before the first beat stays STOP, with number 1.
        if (type == ONLINE_BEAT && onlineCount == 0) type = ONLINE_START;
        UserData user = DataManager.getInstance().loadUserData(context);
        // The signed-in user's openid is used first. OpenIdReport's stored one is used when there
        // is no user or no openid.
        String openId = user != null && user.getOpenId() != null ? user.getOpenId() : OpenIdReport.getOpenId();
        // Example: 12 minutes after start gives 720 seconds. The integer division drops the rest.
        long seconds = (System.currentTimeMillis() - onlineStart) / 1000;
        // The count rises before sending: START is 1, the beats are 2, 3, ..., and STOP carries
        // the last number.
        SDKApi.reportOnlineTime(context, type, (int) (ONLINE_INTERVAL_MS / 1000), ++onlineCount, seconds,
                (ResultCallback<Void>) JniLib1563348746.make("cn.mibetia.supersdk.report.OnlineTimeReportCallback", openId));
    }

    /**
     * UpdateReport.reportUpdateStep: sends the update kind (state), the step reached (stepState,
     * UpdateReport.STATUS_*) and the update address to the server.
     */
    private static void reportUpdateStep(Context context, int state, int stepState, long downloadId) {
        InitData init = DataManager.getInstance().loadInitData(context);
        // stepState is sent as text, and the update address is null without saved init data.
        // downloadId only goes into the log.
        SDKApi.report(context, state, String.valueOf(stepState), init == null ? null : init.getUpdateUrl(),
                logged("update report step " + stepState + " of download " + downloadId));
    }

    /** UpdateReport.getUpdateState: the kind of update the init answer asks for: 2 forced, 1 optional, 0 none. */
    private static int getUpdateState(Context context) {
        InitData init = DataManager.getInstance().loadInitData(context);
        // Force wins, so with both flags set the result is 2.
        return init == null ? 0 : init.isForceUpdate() ? 2 : init.isAutoUpdate() ? 1 : 0;
    }

    /** A report answer is only logged. */
    private static ResultCallback<Void> logged(final String what) {
        return new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                LogUtil.d(TAG, "%s sent", what);
            }

            @Override
            public void onError(int code, String error) {
                LogUtil.w(TAG, "%s failed: %d %s", what, code, error);
            }
        };
    }
}
