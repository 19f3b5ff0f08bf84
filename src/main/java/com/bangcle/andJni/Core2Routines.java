package com.bangcle.andJni;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.SDKApi;
import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.core2.PingUtil;
import cn.mibetia.supersdk.core2.SdkInitHelper;
import cn.mibetia.supersdk.core2.ServerApi;
import cn.mibetia.supersdk.core2.UserManager;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.LogUtil;

import java.io.IOException;
import java.net.InetAddress;

import static com.bangcle.andJni.JniLib1563348746.call;
import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;
import static com.bangcle.andJni.JniLib1563348746.set;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class Core2Routines {
    private static final String CORE2 = "cn.mibetia.supersdk.core2.";
    private static final String PING_TAG = LogUtil.makeLogTag("PingUtil");

    private Core2Routines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // core2/UserInfoCallback.java
            case 617: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 618: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/VoidCallback.java
            case 619: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 620: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/UserInfoCallback2.java
            case 621: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 622: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/VoidCallback2.java
            case 623: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 624: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ChannelInfoCallback.java
            case 625: call(ServerApi.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 626: call(ServerApi.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ServerApi.java
            case 627: SDKApi.convertUser((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) make(CORE2 + "UserInfoCallback", a[4])); return null;
            case 628: SDKApi.submitResult((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (String) a[4], (ResultCallback) make(CORE2 + "VoidCallback", a[5])); return null;
            case 629: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "NotifyErrorTask", a[0], a[1], a[2])); return null;
            case 630: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "NotifySuccessTask", a[0], a[1])); return null;
            case 631: SDKApi.getChannelInfo((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (Integer) a[4], (ResultCallback) make(CORE2 + "ChannelInfoCallback", a[5])); return null;
            case 632: SDKApi.loginWithToken((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) make(CORE2 + "UserInfoCallback2", a[4])); return null;
            case 633: SDKApi.bindAccount((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) make(CORE2 + "VoidCallback2", a[4])); return null;
            case 634: return getConfig();
            case 635: return isServerEnabled((Context) a[0]);
            // core2/ExitDialogClickListener.java
            // core2/PermissionResultCallback.java
            // core2/InitDataCallback.java
            // core2/SuperCore$28.java
            // core2/SuperCore$29.java
            // core2/SuperCore$30.java
            // core2/SuperCore$31.java
            // core2/SuperCore$32.java
            // core2/SuperCore$33.java
            // core2/SuperCore$3.java
            // core2/SuperCore$4$2.java
            // core2/SuperCore$4.java
            // core2/SuperCore$5.java
            // core2/SuperCore$6$1.java
            // core2/SuperCore$6$2.java
            // core2/SuperCore$6.java
            // core2/SuperCore$7.java
            // core2/SuperCore$8.java
            // core2/SuperCore$9.java
            // core2/SuperCore.java
            // core2/CrashHandler.java
            // core2/SdkInitHelper$1.java
            case 750: call(SdkInitHelper.class, "access$000", (ResultCallback) get(a[0], "callback"), a[1]); return null;
            case 751: call(SdkInitHelper.class, "access$100", (ResultCallback) get(a[0], "callback"), (Integer) a[1], (String) a[2]); return null;
            // core2/SdkInitHelper$2.java
            case 752: handleInitData(a[0], (InitData) a[1]); return null;
            case 753: call(SdkInitHelper.class, "access$100", (ResultCallback) get(a[0], "callback"), (Integer) a[1], (String) a[2]); return null;
            // core2/SdkInitHelper$3.java
            case 754: handleInitData(a[0], (InitData) a[1]); return null;
            case 755: call(SdkInitHelper.class, "access$100", (ResultCallback) get(a[0], "callback"), (Integer) a[1], (String) a[2]); return null;
            // core2/SdkInitHelper.java
            case 756: SDKApi.loadExtraInfo((Context) a[0], (ResultCallback) make(CORE2 + "SdkInitHelper$1", a[1])); return null;
            case 757: fetchInitData((Context) a[0], (Boolean) a[1], (ResultCallback) a[2]); return null;
            case 758: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "SdkInitHelper$5", a[0], a[1], a[2])); return null;
            case 759: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "SdkInitHelper$4", a[0], a[1])); return null;
            // core2/PayListCallbackWrapper.java
            // core2/PayResultCallbackWrapper.java
            // core2/WechatPayTask.java
            // core2/PayDialogClickListener.java
            // core2/NativePayManager.java
            // core2/SessionManager.java
            // core2/ChannelPayCallback.java
            // core2/ChannelPayManager.java
            // core2/RequestPermissionCallback.java
            // core2/CheckPermissionCallback.java
            // core2/PermissionManager.java
            // core2/PingUtil.java
            case 800: showResult(a[0], (String) a[1]); return null;
            case 801: LogUtil.i(PING_TAG, "ping %s after error %s: %s", get(a[0], "url"), get(a[0], "errorCode"), get(a[0], "message")); return null;
            case 802: return pingHost((String) a[1], (Integer) a[2], (Long) a[3]);
            case 803: return Constants.NetworkConfig.pingHost;
            case 804: return initUrl();
            case 805: reportPingError((Context) a[0], (String) a[1], (Integer) a[2], (String) a[3], (String) a[4]); return null;
            case 806: LogUtil.i(PING_TAG, "ping result: %s", a[0]); return null;
            // core2/DownloadCallback.java
            // core2/UpdateManager.java
            // core2/UserDataCallback.java
            case 811: handleUserData(a[0], (UserData) a[1]); return null;
            case 812: call(UserManager.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/ExtraInfoCallback.java
            case 813: call(UserManager.class, "notifySuccess", get(a[0], "callback"), a[1]); return null;
            case 814: call(UserManager.class, "notifyError", get(a[0], "callback"), a[1], a[2]); return null;
            // core2/UserManager.java
            case 815: SDKApi.collectInfo((Context) a[0], (CollectInfo) a[1], (Boolean) a[2], (ResultCallback) make(CORE2 + "ExtraInfoCallback", a[3])); return null;
            case 816: SDKApi.login((Context) a[0], (SuperLogin) a[1], (ResultCallback) make(CORE2 + "UserDataCallback", a[2])); return null;
            case 817: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "UserErrorTask", a[0], a[1], a[2])); return null;
            case 818: if (a[0] != null) AppContext.runOnUiThread((Runnable) make(CORE2 + "UserSuccessTask", a[0], a[1])); return null;
            default:
                return JniLib1563348746.NONE;
        }
    }

    // server calls

    /** ServerApi.getConfig: the signed-in user's credentials (openid, token, the init answer's login mode). */
    private static Credentials getConfig() {
        Context context = AppContext.getContext();
        UserData user = context == null ? null : DataManager.getInstance().loadUserData(context);
        if (user == null || user.getOpenId() == null) return null;
        InitData init = DataManager.getInstance().loadInitData(context);
        return new Credentials(user.getOpenId(), null, user.getToken(), init == null ? 0 : init.getLoginMode());
    }

    /** ServerApi.isEnabled: the server answered init, so its URLs are known. */
    private static boolean isServerEnabled(Context context) {
        InitData init = DataManager.getInstance().loadInitData(context);
        return init != null && !TextUtils.isEmpty(init.getUrl());
    }

    /** SdkInitHelper.fetchInitData: a fresh init request (flag) or the first one. */
    private static void fetchInitData(Context context, boolean flag, ResultCallback callback) {
        if (flag) {
            SDKApi.reloadInitData(context, (ResultCallback) make(CORE2 + "SdkInitHelper$3", callback));
        } else {
            SDKApi.loadInitData(context, (ResultCallback) make(CORE2 + "SdkInitHelper$2", callback));
        }
    }

    /** SdkInitHelper$2/$3.handleInitData: the init answer kept (GlobalData, saved), then handed on. */
    private static void handleInitData(Object wrapper, InitData initData) {
        Context context = AppContext.getContext();
        DataManager.getInstance().loadGlobalData(context).setInitData(initData);
        DataManager.getInstance().saveInitData(context);
        call(SdkInitHelper.class, "access$000", (ResultCallback) get(wrapper, "callback"), initData);
    }

    /** UserDataCallback.handleUserData: the server's user kept (GlobalData, saved), then handed on. */
    private static void handleUserData(Object wrapper, UserData userData) {
        Context context = AppContext.getContext();
        DataManager.getInstance().loadGlobalData(context).setUserData(userData);
        DataManager.getInstance().saveUserData(context);
        call(UserManager.class, "notifySuccess", get(wrapper, "callback"), userData);
    }

    /** The init address: the property supersdk.init.url, else Constants.ServerUrls.initUrl. */
    private static String initUrl() {
        String url = System.getProperty("supersdk.init.url");
        return TextUtils.isEmpty(url) ? Constants.ServerUrls.initUrl : url;
    }

    /** PingUtil.reportPingError: one ping task at a time, for the address that failed. */
    private static void reportPingError(Context context, String url, int errorCode, String msg, String currentUrl) {
        synchronized (PingUtil.class) {
            if ((Boolean) get(PingUtil.class, "pingRunning")) return;
            set(PingUtil.class, "pingRunning", true);
        }
        ((AsyncTask<Void, Void, String>) make(CORE2 + "PingUtil$PingTask", context, url, errorCode, msg, currentUrl)).execute();
    }

    /** PingTask.pingHost: count tries to reach the URL's host, each within timeout seconds. */
    private static String pingHost(String url, int count, long timeout) {
        String host = url.contains("://") ? Uri.parse(url).getHost() : url;
        StringBuilder sb = new StringBuilder("PING ").append(host);
        int reached = 0;
        for (int i = 1; i <= count; i++) {
            long start = System.currentTimeMillis();
            try {
                boolean ok = InetAddress.getByName(host).isReachable((int) (timeout * 1000));
                if (ok) reached++;
                sb.append("\nseq=").append(i).append(ok ? " time=" + (System.currentTimeMillis() - start) + "ms" : " timeout");
            } catch (IOException e) {
                sb.append("\nseq=").append(i).append(' ').append(e.getMessage());
            }
        }
        return sb.append("\n").append(count).append(" sent, ").append(reached).append(" reached").toString();
    }

    /** PingTask.showResult: the ping's result reported to the server with the error it followed. */
    private static void showResult(Object task, String result) {
        set(PingUtil.class, "pingRunning", false);
        SDKApi.report((Context) get(task, "context"), (Integer) get(task, "errorCode"),
                get(task, "message") + "\n" + result, (String) get(task, "currentUrl"), null);
    }

    // init and session

    // game API

    // pay
}
