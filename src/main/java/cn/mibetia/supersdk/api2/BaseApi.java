/*
 * Shared request pipeline for the SDK's server calls, typed by the result each subclass parses.
 * request checks the network, joins and encrypts the parameters, sends them to the protocol's URL
 * through HttpClient, decrypts the reply and hands it to the subclass's parser. Each failure on
 * that path becomes a numeric code; StatusCode supplies its message, and deliverError passes both
 * to the ResultCallback. Subclasses must supply a log tag and a parser, and they may replace the
 * URL, the keys, the cipher choice or the delivery hooks.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;
import android.text.TextUtils;

import cn.mibetia.supersdk.api.ApiUrls;
import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.CryptoUtils;
import cn.mibetia.supersdk.util.DigestUtils;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.NetworkUtils;
import cn.mibetia.supersdk.util.SecureCipher;
import cn.mibetia.supersdk.util.http.HttpClient;
import cn.mibetia.supersdk.util.http.RequestConfig;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 基类
 *
 * @param <T>
 *            返回的数据对象类型
 */
public abstract class BaseApi<T> {
    protected Context appContext;
    protected ResultCallback<T> callback;
    protected int protocol;

    public BaseApi(Context context, int protocol, ResultCallback<T> callback) {
        // Keeps the application context rather than the one passed in, so a long-lived Api does
        // not hold on to an Activity; a null context throws here.
        this.appContext = context.getApplicationContext();
        this.callback = callback;
        this.protocol = protocol;
    }

    /**
     * 请求接口
     *
     * @param params
     *            请求参数
     */
    public void request(Map<String, String> params) {
        if (!isNetworkAvailable()) { // 判断网络
            deliverErrorCode(2000);
            return;
        }
        try {
            String requestParams = buildEncryptedParams(params); // 请求参数
            String requestUrl = getUrl();
            LogUtil.i(getLogTag(), protocol + ": url: %s", requestUrl);
            String responseText;
            RequestConfig config = createRequestConfig(requestParams, requestUrl);
            try {
                // Only an IOException from the network call maps to 2001. A decrypt failure
                // returns an empty string and so ends as 1000 below. An exception while computing
                // the decrypt key goes to the outer catch and becomes 2003.
                responseText = decrypt(HttpClient.execute(config), getDecryptKey());
            } catch (IOException e) {
                LogUtil.w(getLogTag(), protocol + ": onResponse error ", e);
                deliverErrorCode(2001);
                return;
            }
            if (TextUtils.isEmpty(responseText)) {
                deliverErrorCode(1000);
                return;
            }
            parseResponse(responseText);
        } catch (Exception e) {
            LogUtil.w(getLogTag(), protocol + ": request error ", e);
            deliverErrorCode(2003);
        }
    }

    // 创建请求配置
    protected RequestConfig createRequestConfig(String params, String url) {
        return new RequestConfig(url, params);
    }

    protected void parseResponse(String res) {
        // request never calls deliverSuccess itself; after a non-empty reply, the parser is the
        // only step left.
        getParser().parse(res);
    }

    // 处理返回结果 callback回调
    protected void deliverSuccess(T result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    protected void deliverErrorCode(int code) {
        // Resolves the message through StatusCode with the application context and then goes
        // through deliverError, so subclasses that override deliverError also receive these coded
        // errors.
        deliverError(code, StatusCode.getErrorMessage(appContext, code));
    }

    protected void deliverError(int code, String msg) {
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    // 获取日志tag
    protected abstract String getLogTag();

    protected abstract ResponseParser<T> getParser();

    protected String buildEncryptedParams(Map<String, String> params)
            throws UnsupportedEncodingException {
        String str = joinParams(params); // 拼接参数

        LogUtil.i(getLogTag(), protocol + ": Before Enc: %d chars", str.length());

        // 获取秘钥key
        String key = getEncryptKey();
        // 加密编码

        str = encrypt(str, key);
        LogUtil.d(getLogTag(), protocol + ": After Enc: %s", str);

        return str;
    }

    protected String getUrl() {
        return ApiUrls.getUrl(appContext, protocol);
    }

    protected String getEncryptKey() {
        // The sign key that init stored in the global data; a missing one throws and becomes
        // code 2003.
        return DataManager.getInstance().loadGlobalData(appContext).getSignKey();
    }

    protected String getDecryptKey() {
        // Takes characters 16 through 31 of the digest of the init data's app id, giving a
        // 16-character key. A digest shorter than 32 characters throws
        // StringIndexOutOfBoundsException, which request reports as 2003.
        return DigestUtils.digest(DataManager.getInstance().loadInitData(appContext).getAppId()).substring(16, 32);
    }

    // 拼接请求参数 不带签名
    protected String joinParams(Map<String, String> params)
            throws UnsupportedEncodingException {
        // A null or empty map gives an empty body instead of throwing.
        if (params == null || params.isEmpty()) return "";
        StringBuilder buffer = new StringBuilder();
        // Pairs follow the map's iteration order. Keys are appended raw; values are URL-encoded as
        // UTF-8, and an empty or null value leaves just key=. Example: a="1 2" then b="" builds
        // a=1+2&b=&, and the trailing & is cut below, giving a=1+2&b=.
        for (Map.Entry<String, String> pre : params.entrySet()) {
            buffer.append(pre.getKey()).append("=");
            if (!TextUtils.isEmpty(pre.getValue())) {
                buffer.append(URLEncoder.encode(pre.getValue(), "UTF-8"));
            }
            buffer.append("&");
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }

        return buffer.toString();
    }

    protected String encrypt(String enc, String key) {
        try {
            // If encryption fails, the error is logged and an empty string is returned, so request
            // goes on and sends an empty body.
            return useSecureEncryption() ? SecureCipher.encrypt(enc, key) : CryptoUtils
                    .encrypt(enc, key);
        } catch (Exception e) {
            LogUtil.w(getLogTag(), protocol + ": enc error: ", e);
            return "";
        }
    }

    protected String decrypt(String dec, String key) {
        try {
            // Always CryptoUtils, whatever useSecureEncryption returns.
            return CryptoUtils.decrypt(dec, key);
        } catch (Exception e) {
            LogUtil.w(getLogTag(), protocol + ": dec error: ", e);
            return "";
        }
    }

    protected boolean useSecureEncryption() {
        return true;
    }

    protected boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailable(appContext);
    }
}
