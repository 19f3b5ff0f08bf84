/*
 * Dispatches keys 450 to 561 for the SDK's channel-facing helpers: JSON reading and conversion,
 * HTTP requests, gated logging, field accessors for ResponseInit, ResponseOrder and TxBalance,
 * SuperCode texts, and SuperSdkUtil utilities for package info, permissions, dialogs and starting
 * activities. Each key either forwards to an SDK class, hands a field name to JniLib1563348746.get
 * or set, or calls one of the private static methods below. The signed request path runs ewanPost,
 * which builds and signs the parameter map, into postInternal, which calls openUrl on a worker
 * thread and reports through RequestCallback on the main thread. Stored GlobalData, InitData and
 * UserData are loaded from DataManager on each call, since the class holds no fields.
 */
package com.bangcle.andJni;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.SDKApi;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.channel.open.ChannelJsonUtils;
import cn.mibetia.supersdk.channel.open.HttpRequest;
import cn.mibetia.supersdk.channel.open.LogUtil;
import cn.mibetia.supersdk.channel.open.ResponseInit;
import cn.mibetia.supersdk.channel.open.SuperCode;
import cn.mibetia.supersdk.channel.open.SuperSdkUtil;
import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;
import cn.mibetia.supersdk.channel.open.TencentService;
import cn.mibetia.supersdk.channel.open.TxBalance;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.floatwindow.FloatManager;
import cn.mibetia.supersdk.http.RequestCallback;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.ui.view.LoadingDialog;
import cn.mibetia.supersdk.ui.view.LoadingManager;
import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.DigestUtils;
import cn.mibetia.supersdk.util.NetworkUtils;
import cn.mibetia.supersdk.util.http.HttpClient;
import cn.mibetia.supersdk.util.http.RequestConfig;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionHelper;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class ChannelRoutines {

    private ChannelRoutines() {
    }

    /**
     * The layout of a differs for each key. The casts fail with ClassCastException when an element
     * has the wrong type, and unboxing a null Integer, Boolean or Float throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked")
    static Object run(int key, Object[] a) {
        switch (key) {
            // channel/open/ChannelJsonUtils.java
            case 450: JsonToHashMap((String) a[0], a[1], (Map<String, Object>) a[2]); return null;
            case 451: JsonToHashMap((JSONObject) a[0], (Map<String, Object>) a[1]); return null;
            // A null object gives 0f. A missing or non-numeric entry also gives 0 through
            // optDouble's fallback. The double is narrowed to float, so 0.1 becomes 0.1f.
            case 452: return a[0] == null ? 0f : (float) ((JSONObject) a[0]).optDouble((String) a[1], 0);
            case 453: return ChannelJsonUtils.getInt((JSONObject) a[0], (String) a[1], 0);
            // a[2] is the default. It is returned unchanged when a[0] is null, but it is unboxed
            // when a[0] is present, so a null default throws in that case only.
            case 454: return a[0] == null ? a[2] : ((JSONObject) a[0]).optInt((String) a[1], (Integer) a[2]);
            case 455: return a[0] == null ? null : ((JSONObject) a[0]).optJSONArray((String) a[1]);
            case 456: return a[0] == null ? 0L : ((JSONObject) a[0]).optLong((String) a[1], 0L);
            // Key 457 is the two-argument form: it goes through ChannelJsonUtils.getString with ""
            // as the default. Key 458 is the three-argument body implemented below.
            case 457: return ChannelJsonUtils.getString((String) a[0], (String) a[1], "");
            case 458: return getString((String) a[0], (String) a[1], (String) a[2]);
            case 459: return ChannelJsonUtils.getString((JSONObject) a[0], (String) a[1], "");
            case 460: return getString((JSONObject) a[0], (String) a[1], (String) a[2]);
            // A null map gives the text "{}". Otherwise the entries become JSON members, for
            // example {a=1} gives {"a":"1"}.
            case 461: return a[0] == null ? "{}" : new JSONObject((Map<String, String>) a[0]).toString();
            case 462: return toHashMap((String) a[0]);
            // channel/open/HttpRequest.java
            case 463: postInternal((Context) a[0], (String) a[1], (Map<String, String>) a[2], (String) a[3], (byte[]) a[4], (String) a[5], (Boolean) a[6], (RequestCallback) a[7]); return null;
            // Key 464 posts a[1] to the init answer's url with no path or body, method POST and no
            // forced update, going through HttpRequest.postInternal by name.
            case 464: JniLib1563348746.call(HttpRequest.class, "postInternal", a[0], serverUrl((Context) a[0]), a[1], null, null, "POST", false, a[2]); return null;
            case 465: ewanPost((Context) a[0], (Map<String, String>) a[1], (RequestCallback) a[2]); return null;
            case 466: return openUrl((Context) a[0], (String) a[1], (String) a[2], (Map<String, String>) a[3], (String) a[4], (byte[]) a[5], (String) a[6], (Boolean) a[7]);
            // Like 463, but force-update is always false and the callback comes from a[6].
            case 467: JniLib1563348746.call(HttpRequest.class, "postInternal", a[0], a[1], a[2], a[3], a[4], a[5], false, a[6]); return null;
            // channel/open/LogUtil.java
            case 468: if (LogUtil.isLogEnable()) Log.d((String) a[0], (String) a[1]); return null;
            case 469: if (LogUtil.isLogEnable()) Log.e((String) a[0], (String) a[1]); return null;
            case 470: if (LogUtil.isLogEnable()) Log.e((String) a[0], (String) a[1], (Throwable) a[2]); return null;
            case 471: if (LogUtil.isLogEnable()) Log.i((String) a[0], (String) a[1]); return null;
            case 472: return isLogEnable();
            // Delegates to the util package's LogUtil, not the channel LogUtil imported above.
            case 473: return cn.mibetia.supersdk.util.LogUtil.makeLogTag((String) a[0]);
            case 474: if (LogUtil.isLogEnable()) Log.v((String) a[0], (String) a[1]); return null;
            case 475: if (LogUtil.isLogEnable()) Log.w((String) a[0], (String) a[1]); return null;
            case 476: if (LogUtil.isLogEnable()) Log.w((String) a[0], (String) a[1], (Throwable) a[2]); return null;
            // channel/open/ResponseInit.java
            case 477: return JniLib1563348746.get(a[0], "adAppid");
            case 478: return JniLib1563348746.get(a[0], "adAppkey");
            case 479: return JniLib1563348746.get(a[0], "adOpenFlag");
            case 480: return JniLib1563348746.get(a[0], "appParam");
            case 481: return JniLib1563348746.get(a[0], "buoyflag");
            case 482: return JniLib1563348746.get(a[0], "callbackurl");
            case 483: return JniLib1563348746.get(a[0], "currency");
            case 484: return JniLib1563348746.get(a[0], "customamtflag");
            case 485: return JniLib1563348746.get(a[0], "itxflag");
            case 486: return JniLib1563348746.get(a[0], "merid");
            case 487: return JniLib1563348746.get(a[0], "rate");
            case 488: return JniLib1563348746.get(a[0], "servicePhone");
            case 489: return JniLib1563348746.get(a[0], "unionappid");
            case 490: return JniLib1563348746.get(a[0], "unionappkey");
            case 491: JniLib1563348746.set(a[0], "adAppid", a[1]); return null;
            case 492: JniLib1563348746.set(a[0], "adAppkey", a[1]); return null;
            case 493: JniLib1563348746.set(a[0], "adOpenFlag", a[1]); return null;
            case 494: JniLib1563348746.set(a[0], "appParam", a[1]); return null;
            case 495: JniLib1563348746.set(a[0], "buoyflag", a[1]); return null;
            case 496: JniLib1563348746.set(a[0], "callbackurl", a[1]); return null;
            case 497: JniLib1563348746.set(a[0], "currency", a[1]); return null;
            case 498: JniLib1563348746.set(a[0], "customamtflag", a[1]); return null;
            case 499: JniLib1563348746.set(a[0], "itxflag", a[1]); return null;
            case 500: JniLib1563348746.set(a[0], "merid", a[1]); return null;
            case 501: JniLib1563348746.set(a[0], "rate", a[1]); return null;
            case 502: JniLib1563348746.set(a[0], "servicePhone", a[1]); return null;
            case 503: JniLib1563348746.set(a[0], "unionappid", a[1]); return null;
            case 504: JniLib1563348746.set(a[0], "unionappkey", a[1]); return null;
            case 505: return JniLib1563348746.describe(a[0]);
            // Builds a new ResponseInit from stored init data; see create below.
            case 506: return create((InitData) a[0]);
            // channel/open/ResponseOrder.java
            case 507: return JniLib1563348746.get(a[0], "callback");
            case 508: return JniLib1563348746.get(a[0], "channelPayInfo");
            case 509: return JniLib1563348746.get(a[0], "method");
            case 510: return JniLib1563348746.get(a[0], "order");
            case 511: return JniLib1563348746.get(a[0], "order");
            case 512: return JniLib1563348746.get(a[0], "parameter");
            case 513: return JniLib1563348746.get(a[0], "url");
            case 514: JniLib1563348746.set(a[0], "callback", a[1]); return null;
            case 515: JniLib1563348746.set(a[0], "channelPayInfo", a[1]); return null;
            case 516: JniLib1563348746.set(a[0], "method", a[1]); return null;
            case 517: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 518: JniLib1563348746.set(a[0], "order", a[1]); return null;
            case 519: JniLib1563348746.set(a[0], "parameter", a[1]); return null;
            case 520: JniLib1563348746.set(a[0], "url", a[1]); return null;
            case 521: return JniLib1563348746.describe(a[0]);
            // channel/open/SuperCode.java
            case 522: return getReason((Integer) a[0]);
            // channel/open/SuperSdkUtil.java
            case 523: return POST((Context) a[0], (String) a[1], (Map<String, String>) a[2]);
            case 524: return encodeParams((Map<String, String>) a[0]);
            case 525: forceExit((Context) a[0]); return null;
            case 526: return getAppParam((Context) a[0]);
            case 527: return getAppVersionCode((Context) a[0]);
            // Returns the version name, or null when packageInfo could not load the package.
            case 528: { PackageInfo info = packageInfo((Context) a[0]); return info == null ? null : info.versionName; }
            case 529: return AppContext.getContext();
            case 530: return getHandledChannelPayExtra();
            case 531: return Constants.VersionInfo.versionName;
            // The int version code is widened to long to match key 527's type.
            case 532: return (long) Constants.VersionInfo.versionCode;
            case 533: FloatManager.getInstance().hide(); return null;
            case 534: LoadingManager.getInstance().hide(); return null;
            case 535: return PermissionHelper.isPermissionGranted((Context) a[0], (String) a[1]);
            case 536: PermissionHelper.requestPermission((Context) a[0], (PermissionOps) a[1], (IPermissionRequestCallback) a[2]); return null;
            case 537: PermissionHelper.requestPermissions((Context) a[0], (List<PermissionOps>) a[1], (IMultiplePermissionsRequestCallback) a[2]); return null;
            case 538: requestStoragePermission((Context) a[0], (Boolean) a[1], (Boolean) a[2], (SimpleCallback<Boolean>) a[3]); return null;
            case 539: AppContext.runOnUiThread((Runnable) a[0]); return null;
            case 540: JniLib1563348746.call(SuperCore.getInstance(), "handleLoginResult", a[0], a[1]); return null;
            case 541: FloatManager.getInstance().show((Activity) a[0]); return null;
            case 542: showLoading((Activity) a[0], (String) a[1]); return null;
            case 543: SDKDialog.showDialog((Activity) a[0], (String) a[1], (CharSequence) a[2], (String) a[3], (DialogInterface.OnClickListener) a[4]); return null;
            // The a[5]/a[6] label and listener pair is passed before the a[3]/a[4] pair, so the
            // two buttons are swapped relative to their array order.
            case 544: SDKDialog.showDialog((Activity) a[0], (String) a[1], (CharSequence) a[2], (String) a[5], (DialogInterface.OnClickListener) a[6], (String) a[3], (DialogInterface.OnClickListener) a[4]); return null;
            // Adds the new-task flag only when the context is not an Activity, since Android
            // requires it to start an activity from any other context.
            case 545: SuperSdkUtil.startActivity((Context) a[0], (Intent) a[1], !(a[0] instanceof Activity)); return null;
            case 546: startActivity((Context) a[0], (Intent) a[1], (Boolean) a[2]); return null;
            // Builds an explicit Intent for class a[1] and starts it through
            // SuperSdkUtil.startActivity.
            case 547: SuperSdkUtil.startActivity((Context) a[0], new Intent((Context) a[0], (Class<?>) a[1])); return null;
            case 548: SuperSdkUtil.startActivity((Context) a[0], new Intent((Context) a[0], (Class<?>) a[1]), (Boolean) a[2]); return null;
            case 549: ((Activity) a[0]).startActivityForResult((Intent) a[1], (Integer) a[2]); return null;
            case 550: SuperCore.getInstance().unionLogin((Activity) a[0], (SuperLogin) a[1], (SuperUnionLoginListener) a[2]); return null;
            // channel/open/TxBalanceCallback.java
            case 551: JniLib1563348746.call(TencentService.class, "notifySuccess", JniLib1563348746.get(a[0], "callback"), a[1]); return null;
            case 552: JniLib1563348746.call(TencentService.class, "notifyFail", JniLib1563348746.get(a[0], "callback"), a[1], a[2]); return null;
            // channel/open/TxPayResultCallback.java
            case 553: JniLib1563348746.call(TencentService.class, "notifySuccess", JniLib1563348746.get(a[0], "callback"), a[1]); return null;
            case 554: JniLib1563348746.call(TencentService.class, "notifyFail", JniLib1563348746.get(a[0], "callback"), a[1], a[2]); return null;
            // channel/open/TencentService.java
            case 555: if (a[0] != null) AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.channel.open.TencentFailTask", a[0], a[1], a[2])); return null;
            case 556: if (a[0] != null) AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.channel.open.TencentSuccessTask", a[0], a[1])); return null;
            // a[8] is the caller's callback, wrapped in a TxBalanceCallback so that the answer
            // comes back through key 551 or 552.
            case 557: SDKApi.queryTxBalance((Context) a[0], (String) a[1], (String) a[2], (String) a[3], (String) a[4], (String) a[5], (String) a[6], (Integer) a[7], (ResultCallback<TxBalance>) JniLib1563348746.make("cn.mibetia.supersdk.channel.open.TxBalanceCallback", a[8])); return null;
            // Uses fourteen elements: a[13] is wrapped in a TxPayResultCallback, and the Float and
            // three Integer arguments are unboxed.
            case 558: SDKApi.submitPayment((Context) a[0], (Float) a[1], (String) a[2], (String) a[3], (String) a[4], (String) a[5], (String) a[6], (String) a[7], (Integer) a[8], (String) a[9], (Integer) a[10], (String) a[11], (Integer) a[12], (ResultCallback<Void>) JniLib1563348746.make("cn.mibetia.supersdk.channel.open.TxPayResultCallback", a[13])); return null;
            // channel/open/TxBalance.java
            case 559: return JniLib1563348746.get(a[0], "balance");
            case 560: JniLib1563348746.set(a[0], "balance", a[1]); return null;
            case 561: return JniLib1563348746.describe(a[0]);
            // Any key not listed gives NONE.
            default:
                return JniLib1563348746.NONE;
        }
    }

    /**
     * ResponseInit.create: the channel's view of the server's init answer. The SDK's app id and key
     * stand for the integrator and union app, the answer's url is the callback address, and rate,
     * the float switch and the service phone carry over; the rest keep their defaults.
     */
    private static ResponseInit create(InitData data) {
        ResponseInit init = new ResponseInit();
        // merid and unionappid both receive the same app id.
        init.setMerid(data.getAppId());
        init.setUnionappid(data.getAppId());
        init.setUnionappkey(data.getAppKey());
        init.setCallbackurl(data.getUrl());
        init.setRate(data.getRate());
        init.setBuoyflag(data.getShowFloat());
        init.setServicePhone(data.getServicePhone());
        return init;
    }

    /** ChannelJsonUtils.JsonToHashMap: one value under skey; objects become maps, arrays lists, JSON null null. */
    private static void JsonToHashMap(String skey, Object value, Map<String, Object> map) {
        // Overwrites any value already stored under skey.
        map.put(skey, toValue(value));
    }

    /**
     * Each raw value goes through the public three-argument JsonToHashMap, so nested objects and
     * arrays are converted too. Later keys overwrite earlier map entries with equal names.
     */
    private static void JsonToHashMap(JSONObject o, Map<String, Object> map) {
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String k = keys.next();
            ChannelJsonUtils.JsonToHashMap(k, o.opt(k), map);
        }
    }

    /**
     * Recursive conversion. For example, {"a":[1,{"b":null}]} becomes a map with a mapped to a
     * list holding 1 and a map of b to null. Numbers, strings and booleans pass through unchanged.
     */
    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<String, Object>();
            ChannelJsonUtils.JsonToHashMap((JSONObject) value, map);
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<Object>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(toValue(((JSONArray) value).opt(i)));
            return list;
        }
        // JSONObject.NULL is a sentinel object rather than Java null, so it is swapped for null.
        // HashMap accepts null values.
        return value == JSONObject.NULL ? null : value;
    }

    /** ChannelJsonUtils.getString on JSON text: text that does not parse gives the default. */
    private static String getString(String json, String name, String defaultValue) {
        try {
            return ChannelJsonUtils.getString(new JSONObject(json), name, defaultValue);
        } catch (JSONException | NullPointerException e) {
            return defaultValue;
        }
    }

    /** A missing key or JSON null gives the default; other values their text. */
    private static String getString(JSONObject json, String name, String defaultValue) {
        // isNull is true for both a missing key and JSON null, so {"n":null} and {} both give the
        // default, while {"n":5} gives "5".
        return json == null || json.isNull(name) ? defaultValue : json.optString(name, defaultValue);
    }

    /** ChannelJsonUtils.toHashMap: each top-level value as text; text that does not parse gives an empty map. */
    private static HashMap<String, String> toHashMap(String jsonStr) {
        // For example, {"a":1,"b":null,"c":{"x":2}} gives a→"1", b→null and c→"{\"x\":2}", because
        // optString renders a nested object as its JSON text.
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            JSONObject o = new JSONObject(jsonStr);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, o.isNull(k) ? null : o.optString(k));
            }
        } catch (JSONException | NullPointerException e) {
            // Only the JSONObject constructor can throw here, so the map is still empty when this
            // branch runs.
            LogUtil.w("ChannelJsonUtils", "not a JSON object: " + jsonStr);
        }
        return map;
    }

    /** HttpRequest.postInternal: the request on a background thread, the answer or the failure on the main thread. */
    private static void postInternal(final Context context, final String host, final Map<String, String> params, final String url,
                                     final byte[] postData, final String method, final boolean isForceUpdate, final RequestCallback callback) {
        // Each request starts its own thread named "channel-http"; there is no pool or queue.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Goes through the public HttpRequest.openUrl with the configured charset, not
                    // through the private openUrl directly.
                    final String text = HttpRequest.openUrl(context, host, method, params, url, postData, Constants.NetworkConfig.charset, isForceUpdate);
                    AppContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The request params are handed back with the text. A null callback
                            // drops the result.
                            if (callback != null) callback.onSuccess(text, params);
                        }
                    });
                } catch (final Exception e) {
                    LogUtil.e("HttpRequest", "request failed: " + host, e);
                    AppContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only a NetworkErrorException maps to NETWORK_ERR. Any other
                            // exception, for example an IOException, reports SERVER_ERR.
                            if (callback != null) callback.onFailure(e instanceof NetworkErrorException ? StatusCode.NETWORK_ERR : StatusCode.SERVER_ERR, e);
                        }
                    });
                }
            }
        }, "channel-http").start();
    }

    /** HttpRequest.ewanPost: params to the SDK's server, with the app id, packet id and their MD5 sign (sorted key=value joined by '&', then the sign key). */
    private static void ewanPost(Context context, Map<String, String> params, RequestCallback callback) {
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        // The TreeMap copy sorts keys in String order, so the signed text does not depend on the
        // caller's map order, and the caller's map is left unchanged. appid and packetid replace
        // any entries with the same keys.
        Map<String, String> signed = new TreeMap<String, String>(params);
        signed.put("appid", global.getAppId());
        signed.put("packetid", global.getPacketId());
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            // For example, {b=2, a=1} with app id X and packet id Y gives
            // "a=1&appid=X&b=2&packetid=Y". Values are not URL-encoded here, and null values
            // become empty.
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        // The sign key is appended with no separator, and "sign" is added only after the string is
        // built, so it is not part of its own digest.
        signed.put("sign", DigestUtils.digest(sb.append(global.getSignKey()).toString()));
        JniLib1563348746.call(HttpRequest.class, "postInternal", context, serverUrl(context), signed, null, null, "POST", false, callback);
    }

    /** The SDK server's address for the channel: the url of the init answer. */
    private static String serverUrl(Context context) {
        InitData data = DataManager.getInstance().loadInitData(context);
        // null when DataManager has no stored init data.
        return data == null ? null : data.getUrl();
    }

    /**
     * HttpRequest.openUrl: host plus url (when given); GET sends the params in the query, POST
     * sends postData or else the params as a form. No network: NetworkErrorException; an HTTP
     * error status: IOException. A forced update skips caches.
     */
    private static String openUrl(Context context, String urlString, String method, Map<String, String> params, String url,
                                  byte[] postData, String charsetName, boolean isForceUpdate) {
        try {
            // A null context skips the network check entirely.
            if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
                throw new NetworkErrorException("no network");
            }
            String charset = charsetName == null ? Constants.NetworkConfig.charset : charsetName;
            // A null or empty map gives an empty query, so nothing is appended and a form POST
            // sends an empty body.
            String query = params == null || params.isEmpty() ? "" : encodeParams(params, charset);
            // Case-insensitive: "get" counts as GET, and any other method, null included, is sent
            // as POST.
            boolean get = "GET".equalsIgnoreCase(method);
            String address = urlString + (url == null ? "" : url);
            // Appends with '&' when a query already exists: "h/x?a=1" with "b=2" gives
            // "h/x?a=1&b=2".
            if (get && !query.isEmpty()) address += (address.contains("?") ? "&" : "?") + query;
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            try {
                connection.setConnectTimeout(RequestConfig.DEFAULT_CONNECT_TIMEOUT);
                connection.setReadTimeout(RequestConfig.DEFAULT_READ_TIMEOUT);
                // A forced update turns off the connection's use of caches.
                connection.setUseCaches(!isForceUpdate);
                connection.setRequestMethod(get ? "GET" : "POST");
                if (!get) {
                    // Raw postData is sent without a Content-Type; only the form body gets the
                    // form header below.
                    byte[] body = postData != null ? postData : query.getBytes(charset);
                    connection.setDoOutput(true);
                    if (postData == null) connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                }
                int code = connection.getResponseCode();
                // Status 400 and above become an IOException before the body is read.
                if (code >= HttpURLConnection.HTTP_BAD_REQUEST) throw new IOException("HTTP " + code);
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // Copies the body in 4096-byte chunks until read returns -1.
                for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
                in.close();
                // Decodes with the same charset used to encode the query.
                return buffer.toString(charset);
            } finally {
                // Runs on every path, including the error-status throw.
                connection.disconnect();
            }
        } catch (NetworkErrorException | IOException e) {
            // Both checked exceptions go to rethrow, so this method declares none.
            throw JniLib1563348746.rethrow(e);
        }
    }

    /** Channel LogUtil.isLogEnable: on unless the SDK's stored settings turned logging off. */
    private static boolean isLogEnable() {
        // Returns true when there is no context or no stored GlobalData, so logs print before any
        // settings are saved.
        Context context = AppContext.getContext();
        GlobalData global = context == null ? null : DataManager.getInstance().loadGlobalData(context);
        return global == null || global.isLoggingEnabled();
    }

    /** SuperCode.getReason: the text of a code, as its constant's comment gives it. */
    private static String getReason(int code) {
        switch (code) {
            case SuperCode.INIT_OK: return "初始化成功";
            case SuperCode.OAUTH_ERR: return "oauth鉴权错误";
            case SuperCode.SERVER_ERR: return "服务请求失败";
            case SuperCode.NETWORK_ERR: return "网络请求错误";
            case SuperCode.NOT_INIT_ERR: return "未初始化";
            case SuperCode.LOGIN_CANCEL: return "用户登录取消";
            case SuperCode.PAY_OK: return "充值成功";
            case SuperCode.PAY_ERR: return "充值失败";
            case SuperCode.UNLOGIN: return "未登录";
            case SuperCode.PAY_ORDER_OK: return "提交订单成功";
            case SuperCode.PAY_ORDER_ERR: return "提交订单失败";
            case SuperCode.INIT_FAIL: return "初始化失败";
            case SuperCode.LOGIN_FAIL: return "登录失败";
            case SuperCode.PAY_CANCEL: return "充值取消";
            // A code that matches no constant gives the generic text with the number appended in
            // parentheses.
            default: return "未知错误(" + code + ")";
        }
    }

    /** SuperSdkUtil.POST: a blocking form POST; the answer's text, or null when it fails. */
    private static String POST(Context context, String url, Map<String, String> params) {
        try {
            // A null params map sends an empty body. Only an IOException is caught and turned into
            // null.
            return HttpClient.execute(new RequestConfig(url, params == null ? "" : encodeParams(params)));
        } catch (IOException e) {
            LogUtil.e("SuperSdkUtil", "POST " + url + " failed", e);
            return null;
        }
    }

    /** SuperSdkUtil.encodeParams: key=value pairs URL-encoded as UTF-8, joined by '&'. */
    private static String encodeParams(Map<String, String> params) {
        return encodeParams(params, Constants.NetworkConfig.charset);
    }

    /**
     * Order follows the map's iteration order. For example, {q="a b"} gives "q=a+b", a null value
     * gives "key=", and an empty map gives "".
     */
    private static String encodeParams(Map<String, String> params, String charset) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(e.getKey(), charset)).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            // Reached only when the charset name is not supported.
            throw JniLib1563348746.rethrow(e);
        }
        return sb.toString();
    }

    /** SuperSdkUtil.forceExit: finishes the activity, then ends the process. */
    private static void forceExit(Context context) {
        // Only an Activity is finished first; any other context just has the process ended.
        if (context instanceof Activity) ((Activity) context).finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /** SuperSdkUtil.getAppParam: the game's own parameters that it handed the SDK at init (app id and packet id) as JSON. */
    private static String getAppParam(Context context) {
        // Unlike ewanPost, no sign is added to this JSON.
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        Map<String, String> map = new HashMap<String, String>();
        map.put("appid", global.getAppId());
        map.put("packetid", global.getPacketId());
        return ChannelJsonUtils.mapToJsonStr(map);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask for basic package info. Any failure is logged and gives null, which keys
            // 527 and 528 check.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            LogUtil.w("SuperSdkUtil", "no package info", e);
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) return 0L;
        // From Android P onward, the long version code is used; older releases read the deprecated
        // int field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /** SuperSdkUtil.getHandledChannelPayExtra: the pay extra that the server's login answer gave the signed-in user. */
    private static String getHandledChannelPayExtra() {
        Context context = AppContext.getContext();
        UserData user = context == null ? null : DataManager.getInstance().loadUserData(context);
        // Returns "" rather than null when there is no context, no stored user or no pay extra.
        return user == null || user.getPayExtra() == null ? "" : user.getPayExtra();
    }

    /** SuperSdkUtil.requestStoragePermission: asks for the chosen storage permissions; true when all of them are granted. */
    private static void requestStoragePermission(Context context, boolean write, boolean read, SimpleCallback<Boolean> callback) {
        // With both flags false, the list is empty and is still passed to requestPermissions.
        List<PermissionOps> ops = new ArrayList<PermissionOps>();
        if (write) ops.add(new PermissionOps(android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
        if (read) ops.add(new PermissionOps(android.Manifest.permission.READ_EXTERNAL_STORAGE));
        // The SDK's CheckPermissionCallback wraps the caller's callback to turn the per-permission
        // results into one Boolean.
        PermissionHelper.requestPermissions(context, ops, (IMultiplePermissionsRequestCallback) JniLib1563348746.make("cn.mibetia.supersdk.core2.CheckPermissionCallback", callback));
    }

    /** SuperSdkUtil.showLoading: the loading dialog with msg, kept by LoadingManager so that hideLoading closes it. */
    private static void showLoading(final Activity activity, final String msg) {
        // The dialog is built and shown on the UI thread, whatever thread calls this.
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingManager manager = LoadingManager.getInstance();
                // Any existing dialog is hidden first. The new one is stored in the manager's
                // "dialog" field before it is shown, so a later hide finds it.
                if (JniLib1563348746.get(manager, "dialog") != null) manager.hide();
                LoadingDialog dialog = new LoadingDialog.Builder(activity).setMessage(msg).create();
                JniLib1563348746.set(manager, "dialog", dialog);
                dialog.show();
            }
        });
    }

    private static void startActivity(Context context, Intent intent, boolean newTask) {
        // addFlags changes the caller's Intent object itself.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
