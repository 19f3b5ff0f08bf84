/*
 * Dispatches keys 95–125 to the SDK's request entry points. Most of them build a parameter map,
 * sign it and hand a task to a background pool. A map starts with getCommonParams. params then
 * adds protocol and the stored user's openid and token, and each request adds its own fields.
 * encryptParams adds time and sign last, so the sign covers the final protocol and ordernum. Tasks
 * are made by class name from the api package and run on a cached pool of daemon threads. login
 * instead runs a LoginApi whose answer is parsed by Api2Routines.Parser. getUrl picks the server
 * for a code from the init data or from the init address.
 */
package com.bangcle.andJni;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import cn.mibetia.supersdk.api.ApiUrls;
import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.api2.BaseApi;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.http.HttpRequest;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.sdk.ChannelSdk;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.DigestUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import static com.bangcle.andJni.JniLib1563348746.make;

/**
 * The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746).
 * The wire names of the params are SDKApi's key constants; every request carries the common
 * params, its protocol (request code), the time and the sign.
 */
final class ApiRoutines {
    /**
     * Package prefix for the task classes that make builds by name.
     */
    private static final String API = "cn.mibetia.supersdk.api.";
    /** The property that points the init request at another server (the stand-in in tests). */
    static final String INIT_URL_PROPERTY = "supersdk.init.url";

    /**
     * A cached pool starts a thread for each concurrent task and reuses idle ones; daemon threads
     * do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // Every worker carries the same name, so log and thread dumps show supersdk-api for
            // any request.
            Thread t = new Thread(r, "supersdk-api");
            t.setDaemon(true);
            return t;
        }
    });

    private ApiRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // api/ApiUrls.java
            case 95: return getUrl((Context) a[0], (Integer) a[1]);
            case 96: return isKnownCode((Integer) a[0]);
            // api/SDKApi.java
            case 97: return String.format(Locale.US, "%.2f", (Float) a[0]);
            case 98: return Build.MANUFACTURER + " " + Build.MODEL;
            // encryptParams changes the map it is given and returns that same map.
            case 99: return encryptParams((Context) a[0], (Map<String, String>) a[1]);
            case 100: submitPayment(a); return null;
            case 101: reportOnlineTime((Context) a[0], (Integer) a[1], (Integer) a[2], (Integer) a[3], (Long) a[4], (ResultCallback) a[5]); return null;
            case 102: requestInitData((Context) a[0], (Integer) a[1], (ResultCallback) a[2]); return null;
            case 103: submit((Context) a[0], (Integer) a[1], (String) a[2], (ResultCallback) a[3]); return null;
            case 104: report((Context) a[0], (Integer) a[1], (String) a[2], (String) a[3], (ResultCallback) a[4]); return null;
            // The activate params are built and signed on the caller's thread, before the task
            // reaches the pool.
            case 105: runTask(make(API + "ActivateTask", a[0], a[1], encryptParams((Context) a[0], params((Context) a[0], ApiUrls.ACTIVATE_CODE)))); return null;
            case 106: collectInfo((Context) a[0], (CollectInfo) a[1], (Boolean) a[2], (ResultCallback) a[3]); return null;
            case 107: pay((Context) a[0], (PayInfo) a[1], (String) a[2], (String) a[3], (Integer) a[4], (ResultCallback) a[5]); return null;
            case 108: login((Context) a[0], (SuperLogin) a[1], (ResultCallback) a[2]); return null;
            case 109: submit((Context) a[0], ApiUrls.COMMON_CODE_1, (String) a[1], (ResultCallback) a[2]); return null;
            case 110: sendPhoneCode((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (Integer) a[4], (ResultCallback) a[5]); return null;
            case 111: convertUser((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) a[4]); return null;
            case 112: setPassword((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (String) a[4], (ResultCallback) a[5]); return null;
            case 113: queryTxBalance(a); return null;
            case 114: runTask(a[0]); return null;
            // a[1] picks the thread: true posts to the UI thread through AppContext, false hands
            // the task to the pool.
            case 115: if ((Boolean) a[1]) AppContext.runOnUiThread((Runnable) a[0]); else runTask(a[0]); return null;
            case 116: return getDeviceId((Context) a[0]);
            case 117: return getParam((Context) a[0], (Integer) a[1]);
            case 118: return buildSign((Context) a[0], (Integer) a[1], (String) a[2], (String) a[3]);
            // Keys 119 and 123 fix the code to INIT_CODE and INIT_AGAIN_CODE, while key 102 takes
            // the code from the caller.
            case 119: requestInitData((Context) a[0], ApiUrls.INIT_CODE, (ResultCallback) a[1]); return null;
            case 120: submit((Context) a[0], ApiUrls.COMMON_CODE_2, (String) a[1], (ResultCallback) a[2]); return null;
            case 121: registerPhone((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) a[4]); return null;
            case 122: return getCommonParams((Context) a[0]);
            case 123: requestInitData((Context) a[0], ApiUrls.INIT_AGAIN_CODE, (ResultCallback) a[1]); return null;
            case 124: bindPhone((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (ResultCallback) a[4]); return null;
            case 125: getPayList((Context) a[0], (ResultCallback) a[1]); return null;
            default:
                // Any key outside 95–125 gets JniLib1563348746.NONE.
                return JniLib1563348746.NONE;
        }
    }

    /**
     * ApiUrls.getUrl: the init codes go to the property supersdk.init.url when it is set, else to
     * the Constants.ServerUrls address of the debug mode (GlobalData.loggingEnabled); every other
     * code to the URL of the init answer (login, pay and log codes to their own ones when given).
     * The query names the code and the app id, so the server knows the key of the body.
     */
    private static String getUrl(Context context, int code) {
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        String url;
        // Only the two init codes skip loadInitData, because the init answer is what supplies
        // every other URL.
        if (code == ApiUrls.INIT_CODE || code == ApiUrls.INIT_AGAIN_CODE) {
            // A non-empty supersdk.init.url system property overrides both built-in init
            // addresses.
            url = System.getProperty(INIT_URL_PROPERTY);
            if (TextUtils.isEmpty(url)) {
                url = global.isLoggingEnabled() ? Constants.ServerUrls.devInitUrl : Constants.ServerUrls.initUrl;
            }
        } else {
            InitData init = DataManager.getInstance().loadInitData(context);
            // An unlisted code sets url to null, and a listed code whose URL is empty ends up the
            // same way; both fall back to init.getUrl below.
            switch (code) {
                case ApiUrls.LOGIN_CODE: url = init.getLoginUrl(); break;
                case ApiUrls.ORDER_CODE:
                case ApiUrls.PAY_LIST_CODE:
                case ApiUrls.SUBMIT_TX_CODE:
                case ApiUrls.QUERY_TX_CODE: url = init.getPayUrl(); break;
                case ApiUrls.REPORT_CODE:
                case ApiUrls.REPORT_ONLINE_CODE: url = init.getLogUrl(); break;
                default: url = null;
            }
            if (TextUtils.isEmpty(url)) url = init.getUrl();
        }
        // The join depends on whether url already has a query. For code 7 and app id 9, "u"
        // becomes "u?protocol=7&appid=9", and "u?x=1" becomes "u?x=1&protocol=7&appid=9".
        return url + (url.indexOf('?') < 0 ? '?' : '&') + "protocol=" + code + "&appid=" + global.getAppId();
    }

    private static boolean isKnownCode(int code) {
        // Scans the public fields of ApiUrls for a static int equal to code; fields of other types
        // are ignored.
        for (Field f : ApiUrls.class.getFields()) {
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getInt(null) == code) return true;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** SDKApi.getCommonParams: the app, packet, channel, device, app version and, once loaded, the channel SDK's version of every request. */
    private static Map<String, String> getCommonParams(Context context) {
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ApplicationInfo app = context.getApplicationInfo();
        // LinkedHashMap keeps insertion order, so iteration follows the order of the puts below.
        Map<String, String> p = new LinkedHashMap<String, String>();
        p.put("appid", global.getAppId());
        p.put("packetid", global.getPacketId());
        p.put("cooperationid", global.getChannelId());
        p.put("plat", "android");
        p.put("iosflag", "0");
        p.put("language", Locale.getDefault().toString());
        p.put("model", Build.MANUFACTURER + " " + Build.MODEL);
        p.put("sdkversionid", String.valueOf(Constants.VersionInfo.versionCode));
        p.put("sysversion", Build.VERSION.RELEASE);
        p.put("sysversioncode", String.valueOf(Build.VERSION.SDK_INT));
        p.put("devicecode", getDeviceId(context));
        // A 1080 by 1920 display gives "1080x1920".
        p.put("resolution", dm.widthPixels + "x" + dm.heightPixels);
        p.put("appname", getParam(context, 0));
        p.put("appversion", getParam(context, 1));
        p.put("appversioncode", getParam(context, 2));
        p.put("packetname", context.getPackageName());
        p.put("connecttype", String.valueOf(HttpRequest.getNetworkType(context)));
        p.put("targetsdkversion", String.valueOf(app.targetSdkVersion));
        // The two channel version keys are added only when SuperCore has a delegate; until then
        // the map lacks them.
        ChannelSdk channel = SuperCore.getInstance().getDelegate();
        if (channel != null) {
            p.put("tpsdkvid", channel.getChannelSdkVersionCode());
            p.put("tpsdkvname", channel.getChannelSdkVersionName());
        }
        return p;
    }

    /** The common params, the protocol and, when someone is signed in, the user's openid and token. */
    private static Map<String, String> params(Context context, int code) {
        // Each call gets a new map from getCommonParams, so callers may add to it without touching
        // another request's params.
        Map<String, String> p = getCommonParams(context);
        p.put("protocol", String.valueOf(code));
        UserData user = DataManager.getInstance().loadUserData(context);
        // token is added only together with an openid, and it is put even when it is null.
        if (user != null && user.getOpenId() != null) {
            p.put("openid", user.getOpenId());
            p.put("token", user.getToken());
        }
        return p;
    }

    /** SDKApi.encryptParams: the time and the sign of the request, added to its params. */
    private static Map<String, String> encryptParams(Context context, Map<String, String> params) {
        // The time is in seconds, not milliseconds: 5123 ms gives "5".
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        params.put("time", time);
        // protocol must be present and numeric or parseInt throws. Most requests have no ordernum,
        // and it then counts as empty in the sign. time is put first and the sign uses that same
        // value.
        params.put("sign", buildSign(context, Integer.parseInt(params.get("protocol")), time, params.get("ordernum")));
        return params;
    }

    /** SDKApi.buildSign: md5(appid + request code + time + order number + sign key). */
    private static String buildSign(Context context, int code, String time, String orderNumber) {
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        // The parts join in this order. App id "a", code 7, time "5", no order number and key "k"
        // are digested as "a75k".
        return DigestUtils.digest(global.getAppId() + code + time + (orderNumber == null ? "" : orderNumber) + global.getSignKey());
    }

    /** SDKApi.getDeviceId: the Android id, else a digest of the build and the package. */
    private static String getDeviceId(Context context) {
        // ANDROID_ID may be null or empty. The fallback digests the build fingerprint and package
        // name, so it stays the same for one build and package.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? DigestUtils.digest(Build.FINGERPRINT + context.getPackageName()) : id;
    }

    /** SDKApi.getParam: the game's own name (tag 0), version name (1) or version code (2). */
    private static String getParam(Context context, int tag) {
        // Tag 0 needs no PackageInfo, so it never reaches the catch below; any tag other than 0 or
        // 1 gives the version code.
        if (tag == 0) return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return tag == 1 ? info.versionName : String.valueOf(info.versionCode);
        } catch (Exception e) {
            // A failed lookup gives an empty string instead of an exception.
            return "";
        }
    }

    private static void runTask(Object runnable) {
        // Every task runs on EXECUTOR, so tasks may run at the same time and in any order.
        EXECUTOR.execute((Runnable) runnable);
    }

    private static void requestInitData(Context context, int code, ResultCallback callback) {
        // The init params are signed on the caller's thread, so time is the moment of the call,
        // not the moment the pool runs the task.
        runTask(make(API + "InitDataTask", context, code, callback, encryptParams(context, params(context, code))));
    }

    /** SDKApi.login: the channel's account to the server, the server's user (UserData) back. */
    private static void login(Context context, SuperLogin login, ResultCallback callback) {
        // params may already hold the stored user's openid and token; the login's own values below
        // replace them.
        Map<String, String> p = params(context, ApiUrls.LOGIN_CODE);
        p.put("openid", login.getOpenId());
        p.put("username", login.getUsername());
        p.put("nickname", login.getNick());
        p.put("token", login.getToken());
        p.put("birthday", login.getBirthday());
        p.put("isAuthenticated", login.isAuthenticated() ? "1" : "0");
        p.put("extend", login.getExtendParam());
        p.put("extstr", login.getJsonExtra());
        // signed and api are final so the anonymous Runnable can use them; the request itself runs
        // on the pool.
        final Map<String, String> signed = encryptParams(context, p);
        final LoginApi api = new LoginApi(context, callback);
        runTask(new Runnable() {
            @Override
            public void run() {
                api.request(signed);
            }
        });
    }

    /** SDKApi.pay: the order, with the pay type that both callers hand in as its int (ChannelPayManager.startChannelPay's payType). */
    private static void pay(Context context, PayInfo info, String extendInfo, String callbackInfo, int payType, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.ORDER_CODE);
        p.put("ordernum", info.getOrder());
        // The price is written with two decimals in Locale.US: 6 gives "6.00".
        p.put("paybill", String.format(Locale.US, "%.2f", info.getPrice()));
        p.put("serverid", info.getServerId());
        p.put("extstr", info.getProductName());
        p.put("extend", extendInfo);
        p.put("custominfo", callbackInfo);
        p.put("paytype", String.valueOf(payType));
        runTask(make(API + "OrderTask", context, info, callback, encryptParams(context, p)));
    }

    private static void collectInfo(Context context, CollectInfo info, boolean flag, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.EXTRA_COLLECT_CODE);
        p.put("dataflag", String.valueOf(info.getDataType()));
        p.put("serverid", info.getServerId());
        p.put("extstr", info.getServerName());
        p.put("roleid", info.getRoleId());
        p.put("rolename", info.getRoleName());
        p.put("level", String.valueOf(info.getRoleLevel()));
        p.put("extend", info.getExtend());
        p.put("flag", flag ? "1" : "0");
        if (info.getExtraParams() != null) {
            for (Map.Entry<String, String> e : info.getExtraParams().entrySet()) {
                // Extra params never replace a key already set. An extra "roleid" is ignored in
                // favour of the role id above, and the common keys are kept the same way.
                if (!p.containsKey(e.getKey())) p.put(e.getKey(), e.getValue());
            }
        }
        runTask(make(API + "ExtraCollectTask", context, callback, encryptParams(context, p)));
    }

    /** SDKApi.submitPayment: a Tencent pay result (TencentService.submitTxPayResult's arguments). */
    private static void submitPayment(Object[] a) {
        // The arguments are positional: a[1] to a[12] fill the wire keys in order, and a[13] is
        // passed to the task after the context.
        Context context = (Context) a[0];
        Map<String, String> p = params(context, ApiUrls.SUBMIT_TX_CODE);
        // txflag is written with two decimals, like the order price.
        p.put("txflag", String.format(Locale.US, "%.2f", (Float) a[1]));
        p.put("openid", (String) a[2]);
        p.put("openkey", (String) a[3]);
        p.put("pf", (String) a[4]);
        p.put("pfkey", (String) a[5]);
        p.put("loginuid", (String) a[6]);
        p.put("zoneid", (String) a[7]);
        // wxqq, paybill and paytype go through String.valueOf, so any boxed value is accepted.
        p.put("wxqq", String.valueOf(a[8]));
        p.put("ordernum", (String) a[9]);
        p.put("paybill", String.valueOf(a[10]));
        p.put("extstr", (String) a[11]);
        p.put("paytype", String.valueOf(a[12]));
        runTask(make(API + "SubmitTxPayResultTask", context, a[13], encryptParams(context, p)));
    }

    /** SDKApi.queryTxBalance: a Tencent balance (TencentService.queryTxBalance's arguments). */
    private static void queryTxBalance(Object[] a) {
        // a[1] to a[7] fill the wire keys in order, and a[8] is passed to the task after the
        // context.
        Context context = (Context) a[0];
        Map<String, String> p = params(context, ApiUrls.QUERY_TX_CODE);
        p.put("openid", (String) a[1]);
        p.put("openkey", (String) a[2]);
        p.put("pf", (String) a[3]);
        p.put("pfkey", (String) a[4]);
        p.put("loginuid", (String) a[5]);
        p.put("zoneid", (String) a[6]);
        p.put("wxqq", String.valueOf(a[7]));
        runTask(make(API + "QueryTxBalanceTask", context, a[8], encryptParams(context, p)));
    }

    /** SDKApi.convertUser: a guest (openid) becomes the account username/password. */
    private static void convertUser(Context context, String username, String openId, String password, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.CONVERT_USER_CODE);
        p.put("username", username);
        p.put("openid", openId);
        p.put("password", password);
        runTask(make(API + "ConvertUserTask", context, callback, encryptParams(context, p)));
    }

    /** SDKApi.submit: one value to a common code: an activation code (303001) or a phone (303002). */
    private static void submit(Context context, int code, String value, ResultCallback callback) {
        Map<String, String> p = params(context, code);
        // Only COMMON_CODE_2 sends its value as phone; every other code sends it as validatecode.
        p.put(code == ApiUrls.COMMON_CODE_2 ? "phone" : "validatecode", value);
        // The task is picked by code: COMMON_CODE_1 runs ActivationCodeTask, COMMON_CODE_2
        // SendCodeTask, COMMON_CODE_3 BindPhoneTask, and any other code SetPasswordTask.
        String task = code == ApiUrls.COMMON_CODE_1 ? "ActivationCodeTask" : code == ApiUrls.COMMON_CODE_2 ? "SendCodeTask"
                : code == ApiUrls.COMMON_CODE_3 ? "BindPhoneTask" : "SetPasswordTask";
        runTask(make(API + task, context, callback, encryptParams(context, p)));
    }

    /** SDKApi.registerPhone: binds a phone to the guest openid with the code it got; the user back. */
    private static void registerPhone(Context context, String validateCode, String phone, String openId, ResultCallback callback) {
        // This uses the same code as bindPhone, but hands the map to a different task.
        Map<String, String> p = params(context, ApiUrls.COMMON_CODE_3);
        p.put("validatecode", validateCode);
        p.put("phone", phone);
        p.put("openid", openId);
        runTask(make(API + "BindPhoneUserTask", context, callback, encryptParams(context, p)));
    }

    /** SDKApi.bindPhone: binds a phone to the openid with the code it got. */
    private static void bindPhone(Context context, String phone, String openId, String validateCode, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.COMMON_CODE_3);
        p.put("phone", phone);
        p.put("openid", openId);
        p.put("validatecode", validateCode);
        runTask(make(API + "BindPhoneTask", context, callback, encryptParams(context, p)));
    }

    /** SDKApi.setPassword: the password of the user (uid) that the phone registered. */
    private static void setPassword(Context context, String userId, String phone, String packageName, String password, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.COMMON_CODE_4);
        p.put("userid", userId);
        p.put("phone", phone);
        // The common params already hold the app's packetname; a non-null packageName replaces it,
        // and null keeps the app's own.
        if (packageName != null) p.put("packetname", packageName);
        p.put("password", password);
        runTask(make(API + "SetPasswordTask", context, callback, encryptParams(context, p)));
    }

    /** SDKApi.sendPhoneCode: sends a code to the phone; the channel (ChannelInfo) back. */
    private static void sendPhoneCode(Context context, String phone, String openId, String extra, int type, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.GET_CODE_CODE);
        p.put("phone", phone);
        // When openId is null, the map may still carry the stored user's openid put there by
        // params.
        if (openId != null) p.put("openid", openId);
        p.put("extstr", extra);
        p.put("type", String.valueOf(type));
        runTask(make(API + "GetCodeTask", context, callback, encryptParams(context, p)));
    }

    private static void getPayList(Context context, ResultCallback callback) {
        // The pay list request sends only the common params, protocol, user keys, time and sign.
        runTask(make(API + "PayListTask", context, callback, encryptParams(context, params(context, ApiUrls.PAY_LIST_CODE))));
    }

    /** SDKApi.report: a report of a type with its status and address. */
    private static void report(Context context, int type, String status, String url, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.REPORT_CODE);
        p.put("type", String.valueOf(type));
        // The report reuses generic keys: flag carries the status and extstr the address.
        p.put("flag", status);
        p.put("extstr", url);
        runTask(make(API + "ReportTask", context, callback, encryptParams(context, p)));
    }

    /** SDKApi.reportOnlineTime: the kind of report, its interval, its number and the seconds played. */
    private static void reportOnlineTime(Context context, int type, int interval, int count, long seconds, ResultCallback callback) {
        Map<String, String> p = params(context, ApiUrls.REPORT_ONLINE_CODE);
        p.put("type", String.valueOf(type));
        // Online time reuses generic keys: extend carries the interval, flag the count and extstr
        // the seconds.
        p.put("extend", String.valueOf(interval));
        p.put("flag", String.valueOf(count));
        p.put("extstr", String.valueOf(seconds));
        runTask(make(API + "ReportOnlineTimeTask", context, callback, encryptParams(context, p)));
    }

    /** The login request: BaseApi's flow with the server's user (UserData) as its result. */
    static final class LoginApi extends BaseApi<UserData> {
        LoginApi(Context context, ResultCallback<UserData> callback) {
            // The request is bound to LOGIN_CODE.
            super(context, ApiUrls.LOGIN_CODE, callback);
        }

        @Override
        protected String getLogTag() {
            return "SDKApi";
        }

        @Override
        protected ResponseParser<UserData> getParser() {
            // Parser with UserData.class makes fill build the user from the data object. Its
            // listener sends results back through this request's deliverSuccess and deliverError.
            // The raw cast is needed because Parser is a ResponseParser<Object>.
            return (ResponseParser) new Api2Routines.Parser(new ApiListener<UserData>() {
                @Override
                public void onSuccess(UserData result) {
                    deliverSuccess(result);
                }

                @Override
                public void onError(int errorCode, String desc) {
                    deliverError(errorCode, desc);
                }
            }, UserData.class);
        }
    }
}
