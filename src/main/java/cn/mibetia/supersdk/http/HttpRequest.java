/*
 * Static HTTP helpers: network type detection, a single request that returns the response body as
 * a string, parameter encoding, response reading, gateway lookup and content-length probing. Every
 * method passes its arguments plus an int selector to JniLib1563348746. No request, encoding or
 * decompression logic runs in this class; only the constants are fixed in Java.
 */
package cn.mibetia.supersdk.http;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.Uri;

import com.bangcle.andJni.JniLib1563348746;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.Map;

/**
 * HTTP请求工具类
 *
 */
public class HttpRequest {
    private static final String TAG = "HttpRequest";

    private static final String CHARSET = "GBK";

    /**
     * Network type codes. The values 2 and 3 are not defined here, so compare against these names
     * rather than assuming a continuous range.
     */
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_NET_4 = 4;
    public static final int TYPE_NET_5 = 5;
    public static final int TYPE_NET_6 = 6;

    public static final String APN_CMWAP = "cmwap";
    public static final String APN_CTWAP = "ctwap";
    public static final String APN_3GWAP = "3gwap";
    public static final String APN_UNIWAP = "uniwap";

    /**
     * Parsed once when the class loads. Being public and non-final, this field can be reassigned
     * by any caller.
     */
    public static Uri PREFERRED_APN_URI = Uri
            .parse("content://telephony/carriers/preferapn");

    /**
     * 获取网络类型
     */
    public static int getNetworkType(Context context) {
        return JniLib1563348746.cI(new Object[]{context, 208});
    }

    /**
     * 根据URL的响应得到需要的数据
     */
    public static String openUrl(final Context context, final String url,
                                 final String httpMethod, final Map<String, String> headers,
                                 final String params, final byte[] httpBody, final String postDataContent,
                                 final boolean needGzip) throws IOException, NetworkErrorException {
        // needGzip is boxed to Boolean in the array and the result is cast to String. IOException
        // and NetworkErrorException are declared, so callers must handle them.
        return (String) JniLib1563348746.cL(new Object[]{context, url, httpMethod, headers, params, httpBody,
                postDataContent, needGzip, 210});
    }

    /**
     * 将Map中的内容拼接成请求正文参数
     */
    private static String encodeParams(final Context context, Map<String, String> params,
                                       final String cs, final boolean gzip, final int sdk)
            throws UnsupportedEncodingException {
        return (String) JniLib1563348746.cL(new Object[]{context, params, cs, gzip, sdk, 207});
    }

    /**
     * 读取响应流中的信息
     */
    private static String readResponse(final Context context, final InputStream is,
                                       final boolean gzip, final String cs, final int sdk) throws IOException {
        return (String) JniLib1563348746.cL(new Object[]{context, is, gzip, cs, sdk, 206});
    }

    /**
     * 获取网关地址
     */
    private static String getApn(final Context context) {
        return (String) JniLib1563348746.cL(new Object[]{context, 209});
    }

    /**
     * 获取URL代表的远程资源的响应正文的大小
     */
    public static long getContentLength(final URL url) {
        // Returns a primitive long; the URL is the only argument passed on.
        return JniLib1563348746.cJ(new Object[]{url, 205});
    }
}
