/*
 * Dispatches integer keys to the behaviour of the api2 request and listener classes. Each case
 * takes its receiver as a[0] and its arguments from a[1] on. Listener cases pass success or error
 * on to the listener's owner. Request cases do one of three things: build a Parser around a
 * listener made by class name, derive the sign and decrypt keys, or send through baseRequest.
 * ActivateApi and InitApi share retry state on the request object (map, retryCount and
 * lastStatus). request sets that state, deliverError reads it to decide on a retry, and
 * scheduleInit advances it. Parser turns the answer's data object into the callback's bean with
 * fill.
 */
package com.bangcle.andJni;

import android.content.Context;
import android.text.TextUtils;

import cn.mibetia.supersdk.api.ApiUrls;
import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.ChannelInfo;
import cn.mibetia.supersdk.bean.ExtraInfo;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.ToggleState;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.channel.open.TxBalance;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.DigestUtils;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.http.HttpClient;
import cn.mibetia.supersdk.util.http.RequestConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static com.bangcle.andJni.JniLib1563348746.call;
import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;
import static com.bangcle.andJni.JniLib1563348746.set;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class Api2Routines {
    /**
     * Prefix joined to simple class names so make can build the api2 listeners by their full name.
     */
    private static final String PKG = "cn.mibetia.supersdk.api2.";

    private Api2Routines() {
    }

    /**
     * Cases that produce nothing return null, so null is a normal result here and is kept apart
     * from the NONE of the default branch.
     */
    static Object run(int key, Object[] a) {
        switch (key) {
            // api2/ActivateApiListener.java
            case 0: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            // Error listeners pass the code (a[1]) and message (a[2]) unchanged to the owner's
            // deliverError.
            case 1: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/ActivateApi.java
            case 2: return get(a[0].getClass(), "TAG");
            // The listener is made with the request object as its argument, so its calls lead back
            // to that request; ExtraInfo is the class that fill creates from the data object.
            case 3: return new Parser(make(PKG + "ActivateApiListener", a[0]), ExtraInfo.class);
            case 4: return false;
            case 5: return global(a[0]).getSignKey();
            // The key is characters 16 to 31 of the app id's digest, so the digest must be at
            // least 32 characters long or substring throws.
            case 6: return DigestUtils.digest(global(a[0]).getAppId()).substring(16, 32);
            case 7: deliverError(a[0], (Integer) a[1], (String) a[2]); return null;
            case 8: deliverSuccess(a[0], a[1]); return null;
            case 9: request(a[0], (Map) a[1]); return null;
            case 10: return ApiUrls.getUrl((Context) get(a[0], "appContext"), (Integer) get(a[0], "protocol"));
            case 11: return StatusCode.getErrorMessage((Context) get(a[0], "appContext"), (Integer) a[1]);
            // After this reset, deliverError sees a count of zero, so the whole baseRetry
            // allowance is available again.
            case 12: set(a[0], "lastStatus", StatusCode.UNKNOWN_ERR); set(a[0], "retryCount", 0); return null;
            // api2/CommonApiListener.java
            case 13: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 14: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/CommonApi.java
            case 15: return get(a[0].getClass(), "TAG");
            case 16: return new Parser(make(PKG + "CommonApiListener", a[0]), Void.class);
            // api2/ConvertUserApiListener.java
            case 17: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 18: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/ConvertUserApi.java
            case 19: return get(a[0].getClass(), "TAG");
            case 20: return new Parser(make(PKG + "ConvertUserApiListener", a[0]), UserInfo.class);
            // api2/ExtraCollectApiListener.java
            case 21: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 22: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/ExtraCollectApi.java
            case 23: return get(a[0].getClass(), "TAG");
            case 24: return new Parser(make(PKG + "ExtraCollectApiListener", a[0]), ExtraParamsInfo.class);
            // api2/GetCodeApiListener.java
            case 25: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 26: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/GetCodeApi.java
            case 27: return get(a[0].getClass(), "TAG");
            case 28: return new Parser(make(PKG + "GetCodeApiListener", a[0]), ChannelInfo.class);
            // api2/InitApiListener.java
            case 29: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 30: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/InitApi.java
            case 31: return get(a[0].getClass(), "TAG");
            case 32: return new Parser(make(PKG + "InitApiListener", a[0]), InitData.class);
            case 33: return false;
            case 34: return global(a[0]).getSignKey();
            case 35: return DigestUtils.digest(global(a[0]).getAppId()).substring(16, 32);
            case 36: deliverError(a[0], (Integer) a[1], (String) a[2]); return null;
            case 37: deliverSuccess(a[0], a[1]); return null;
            case 38: request(a[0], (Map) a[1]); return null;
            case 39: return ApiUrls.getUrl((Context) get(a[0], "appContext"), (Integer) get(a[0], "protocol"));
            // Adds one to retryCount and sends the stored map again.
            case 40: scheduleInit(a[0]); return null;
            case 41: return StatusCode.getErrorMessage((Context) get(a[0], "appContext"), (Integer) a[1]);
            case 42: set(a[0], "lastStatus", StatusCode.UNKNOWN_ERR); set(a[0], "retryCount", 0); return null;
            // api2/OrderApiListener.java
            case 43: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 44: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/OrderApi.java
            case 45: return get(a[0].getClass(), "TAG");
            case 46: return new Parser(make(PKG + "OrderApiListener", a[0]), CallbackInfo.class);
            // OrderApi goes straight to baseRequest without storing map or retryCount.
            case 47: baseRequest(a[0], (Map) a[1]); return null;
            // api2/PayListApiListener.java
            case 48: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 49: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/PayListApi.java
            case 50: return get(a[0].getClass(), "TAG");
            case 51: return new Parser(make(PKG + "PayListApiListener", a[0]), PayListData.class);
            // The pay list is stored in GlobalData before the callback runs, so a callback that
            // reads GlobalData already sees the new list.
            case 52: global(a[0]).setPayListData((PayListData) a[1]); deliverSuccess(a[0], a[1]); return null;
            // api2/QueryRoleBindApiListener.java
            case 53: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 54: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/QueryRoleBindApi.java
            case 55: return get(a[0].getClass(), "TAG");
            case 56: return new Parser(make(PKG + "QueryRoleBindApiListener", a[0]), ToggleState.class);
            // api2/QueryTxBalanceApiListener.java
            case 57: call(get(a[0], "owner"), "deliverSuccess", a[1]); return null;
            case 58: call(get(a[0], "owner"), "deliverError", a[1], a[2]); return null;
            // api2/QueryTxBalanceApi.java
            case 59: return get(a[0].getClass(), "TAG");
            case 60: return new Parser(make(PKG + "QueryTxBalanceApiListener", a[0]), TxBalance.class);
            // api2/ReportOnlineTimeApi.java
            case 61: set(a[0], "lastStatus", a[1]); deliverToCallback(a[0], (Integer) a[1], (String) a[2]); return null;
            // The params are kept in map on the object before the send; these classes have no
            // retry path.
            case 62: set(a[0], "map", a[1]); baseRequest(a[0], (Map) a[1]); return null;
            // api2/SubmitTxPayResultApi.java
            case 63: set(a[0], "lastStatus", a[1]); deliverToCallback(a[0], (Integer) a[1], (String) a[2]); return null;
            case 64: set(a[0], "map", a[1]); baseRequest(a[0], (Map) a[1]); return null;
            default:
                // Any key outside 0–64 gets JniLib1563348746.NONE rather than null, since null is
                // itself a result of many cases.
                return JniLib1563348746.NONE;
        }
    }

    private static GlobalData global(Object api) {
        // The request object must carry an appContext field; GlobalData is loaded for that context
        // on each call.
        return DataManager.getInstance().loadGlobalData((Context) get(api, "appContext"));
    }

    /**
     * BaseApi.request's steps for the request classes that override it: no network gives 2000, no
     * answer 2001, an empty or undecryptable answer 1000, any other failure 2003; else the parser.
     */
    static void baseRequest(Object api, Map params) {
        // Without a connection nothing is built or sent.
        if (!(Boolean) call(api, "isNetworkAvailable")) {
            call(api, "deliverErrorCode", 2000);
            return;
        }
        // tag and protocol are read before the try so both catch blocks can log them.
        String tag = (String) call(api, "getLogTag");
        Object protocol = get(api, "protocol");
        try {
            // Steps run in a fixed order: params are encrypted, the URL is taken, and the config
            // is built from both.
            String body = (String) call(api, "buildEncryptedParams", params);
            String url = (String) call(api, "getUrl");
            LogUtil.i(tag, protocol + ": url: %s", url);
            RequestConfig config = (RequestConfig) call(api, "createRequestConfig", body, url);
            String text;
            try {
                // Only an IOException here becomes 2001, and the return keeps the outer catch from
                // also delivering 2003.
                text = (String) call(api, "decrypt", HttpClient.execute(config), call(api, "getDecryptKey"));
            } catch (IOException e) {
                LogUtil.w(tag, protocol + ": onResponse error ", e);
                call(api, "deliverErrorCode", 2001);
                return;
            }
            // TextUtils.isEmpty treats null and "" alike, so both give 1000.
            if (TextUtils.isEmpty(text)) {
                call(api, "deliverErrorCode", 1000);
                return;
            }
            // The parser takes over from here; any exception it throws lands in the catch below as
            // 2003.
            call(api, "parseResponse", text);
        } catch (Exception e) {
            LogUtil.w(tag, protocol + ": request error ", e);
            call(api, "deliverErrorCode", 2003);
        }
    }

    /** ActivateApi/InitApi.request: keeps the params for a retry, then BaseApi's steps. */
    private static void request(Object api, Map params) {
        set(api, "map", params);
        set(api, "retryCount", 0);
        // map and retryCount are set before the send, because deliverError retries only when map
        // is not null and the count is under the limit.
        baseRequest(api, params);
    }

    /** InitApi.scheduleInit: one more try with the same params. */
    private static void scheduleInit(Object api) {
        set(api, "retryCount", (Integer) get(api, "retryCount") + 1);
        // retryCount goes up before the send, so a retry that fails again is counted; the same map
        // object is sent.
        baseRequest(api, (Map) get(api, "map"));
    }

    /**
     * ActivateApi/InitApi.deliverError: a server that did not answer is tried again
     * (Constants.RetryPolicy.baseRetry times); else the error reaches the callback, with the
     * StatusCode text when the server gave none.
     */
    private static void deliverError(Object api, int code, String msg) {
        set(api, "lastStatus", code);
        // Worked case with baseRetry of 3: request leaves the count at 0, and failures at counts
        // 0, 1 and 2 each retry, giving three retries after the first try. The failure at count 3
        // reaches the callback. Any code other than 2001 goes to the callback at once.
        if (code == 2001 && (Integer) get(api, "retryCount") < Constants.RetryPolicy.baseRetry) {
            // With no stored params there is nothing to resend, so the error falls through to the
            // callback.
            if (get(api, "map") != null) {
                // An InitApi is retried through its own scheduleInit method, called by name; other
                // classes use the local scheduleInit directly.
                if (api.getClass().getSimpleName().equals("InitApi")) {
                    call(api, "scheduleInit");
                } else {
                    scheduleInit(api);
                }
                return;
            }
        }
        // A null or empty msg is replaced by getErrorMessage's text for the code.
        deliverToCallback(api, code, TextUtils.isEmpty(msg) ? (String) call(api, "getErrorMessage", code) : msg);
    }

    /**
     * Both deliver helpers do nothing when no callback was given.
     */
    private static void deliverToCallback(Object api, int code, String msg) {
        ResultCallback callback = (ResultCallback) get(api, "callback");
        if (callback != null) callback.onError(code, msg);
    }

    private static void deliverSuccess(Object api, Object result) {
        ResultCallback callback = (ResultCallback) get(api, "callback");
        if (callback != null) callback.onSuccess(result);
    }

    /**
     * The parser of every request class: the answer's "data" object fills the bean that the
     * callback expects, field by field under the field's own name (a list of beans and a map of
     * strings too); a Void call has no data.
     */
    static final class Parser extends ResponseParser<Object> {
        /**
         * The bean class to fill, or Void.class when the answer carries no data.
         */
        private final Class<?> type;

        @SuppressWarnings("unchecked")
        Parser(Object listener, Class<?> type) {
            super((ApiListener<Object>) listener);
            this.type = type;
        }

        @Override
        protected Object parseData(JSONObject json) throws JSONException {
            // KEY_DATA names the data object; getJSONObject throws JSONException when it is
            // missing or is not an object.
            return type == Void.class ? null : fill(type, json.getJSONObject(KEY_DATA));
        }
    }

    static Object fill(Class<?> type, JSONObject data) throws JSONException {
        Object bean = make(type.getName());
        // Only the class's own declared fields are visited; inherited fields are not filled.
        for (Field f : type.getDeclaredFields()) {
            // Static fields, missing keys and JSON null are skipped, so those fields keep whatever
            // value the bean was made with.
            if (Modifier.isStatic(f.getModifiers()) || !data.has(f.getName()) || data.isNull(f.getName())) continue;
            String name = f.getName();
            Class<?> t = f.getType();
            Object value;
            if (t == String.class) value = data.getString(name);
            else if (t == int.class || t == Integer.class) value = data.getInt(name);
            else if (t == long.class || t == Long.class) value = data.getLong(name);
            else if (t == boolean.class || t == Boolean.class) value = data.getBoolean(name);
            else if (t == float.class || t == Float.class) value = (float) data.getDouble(name);
            else if (t == List.class) {
                // The element class comes from the field's generic type: List<Foo> gives Foo. Each
                // array item must be a JSON object and is filled recursively.
                Class<?> item = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                JSONArray array = data.getJSONArray(name);
                List<Object> list = new ArrayList<Object>();
                for (int i = 0; i < array.length(); i++) list.add(fill(item, array.getJSONObject(i)));
                value = list;
            } else if (t == Map.class) {
                JSONObject object = data.getJSONObject(name);
                Map<String, String> map = new HashMap<String, String>();
                for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                    String k = it.next();
                    // Each value is read with getString, so a number becomes its text: 5 becomes
                    // "5".
                    map.put(k, object.getString(k));
                }
                // Field types not listed above, such as double or a nested bean, reach the
                // continue and stay unset.
                value = map;
            } else continue;
            set(bean, name, value);
        }
        return bean;
    }
}
