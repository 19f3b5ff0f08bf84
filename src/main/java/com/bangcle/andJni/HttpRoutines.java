/*
 * Runs the HTTP work of the SDK's sender, request and trust-manager classes, selected by an
 * integer key in run, which casts the positional argument array to each routine's parameters. A
 * send begins when a SenderThread is built and started; its run reaches send, which reads the
 * thread's fields, performs the request through HttpRequest.openUrl, and posts the outcome to the
 * callback on the UI thread. openUrl checks connectivity, builds the URL or body, installs the SDK
 * trust manager for HTTPS, and decodes the reply through readResponse. The trust-manager keys pass
 * their checks to the platform's default X509 trust manager.
 */
package com.bangcle.andJni;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.mibetia.supersdk.http.HttpRequest;
import cn.mibetia.supersdk.http.HttpSender;
import cn.mibetia.supersdk.http.RequestCallback;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.NetworkUtils;
import cn.mibetia.supersdk.util.http.RequestConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class HttpRoutines {

    private HttpRoutines() {
    }

    /**
     * Keys 199 to 210 each map to one routine; a[0] is the receiver or first argument, so instance
     * routines read their own arguments from a[1]. Unknown keys return the NONE marker rather than
     * throwing, and any exception a routine throws is passed to rethrow and the result thrown.
     */
    static Object run(int key, Object[] a) {
        try {
            switch (key) {
                // http/SenderThread.java
                case 199: send(a[0]); return null;
                // http/HttpSender.java
                case 200: ((HttpSender) a[0]).sendWithObject((Context) a[1], (String) a[2], (Map) a[3], (String) a[4], (byte[]) a[5], null, (RequestCallback) a[6], null, (String) a[7], (Boolean) a[8]); return null;
                // Arguments are passed to make in a different order from their order in a, for
                // example a[4] before a[3], so this order must match the SenderThread
                // constructor's parameters.
                case 201: ((Thread) make("cn.mibetia.supersdk.http.SenderThread", a[0], a[1], a[2], a[4], a[3], a[6], a[5], a[9], a[10], a[7], a[8])).start(); return null;
                // http/HttpsTrustManager.java
                case 202: systemTrust().checkClientTrusted((X509Certificate[]) a[1], (String) a[2]); return null;
                // A new TrustManagerFactory is built for each check, so nothing is cached between
                // calls.
                case 203: systemTrust().checkServerTrusted((X509Certificate[]) a[1], (String) a[2]); return null;
                case 204: return systemTrust().getAcceptedIssuers();
                // http/HttpRequest.java
                case 205: return getContentLength((URL) a[0]);
                case 206: return readResponse((InputStream) a[1], (Boolean) a[2], (String) a[3]);
                case 207: return encodeParams((Map<String, String>) a[1], (String) a[2]);
                case 208: return getNetworkType((Context) a[0]);
                case 209: return getApn((Context) a[0]);
                case 210: return openUrl((Context) a[0], (String) a[1], (String) a[2], (Map<String, String>) a[3], (String) a[4], (byte[]) a[5], (String) a[6], (Boolean) a[7]);
                default:
                    // Lets the caller tell an unhandled key apart from a routine that returned
                    // null.
                    return JniLib1563348746.NONE;
            }
        } catch (Exception e) {
            throw JniLib1563348746.rethrow(e);
        }
    }

    /** SenderThread.run: the request on this thread; the answer or the failure (2000 no network, 2001 no answer) on the main thread. */
    private static void send(Object t) {
        // Fields are read once up front so the UI-thread runnable captures fixed values.
        final RequestCallback callback = (RequestCallback) get(t, "callback");
        final Object object = get(t, "object");
        String text = null;
        Exception error = null;
        try {
            // The params argument is null, so a GET carries nothing beyond the URL and a POST
            // sends the body field, or an empty body when that is null.
            text = HttpRequest.openUrl((Context) get(t, "context"), (String) get(t, "url"), (String) get(t, "method"),
                    (Map<String, String>) get(t, "headers"), null, (byte[]) get(t, "body"), (String) get(t, "contentType"),
                    (Boolean) get(t, "compress"));
        } catch (Exception e) {
            // The failure is logged even when there is no callback to receive it.
            LogUtil.w("HttpSender", get(t, "tag") + ": " + get(t, "url"), e);
            error = e;
        }
        // With no callback the request has still been made; only the result is dropped.
        if (callback == null) return;
        final String answer = text;
        final Exception failure = error;
        AppContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The no-network check in openUrl throws NetworkErrorException and becomes 2000;
                // an HTTP error status, timeout or other failure becomes 2001.
                if (failure == null) callback.onSuccess(answer, object);
                else callback.onFailure(failure instanceof NetworkErrorException ? 2000 : 2001, failure);
            }
        });
    }

    private static X509TrustManager systemTrust() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init((KeyStore) null);
        for (TrustManager m : factory.getTrustManagers()) {
            if (m instanceof X509TrustManager) return (X509TrustManager) m;
        }
        // Reached only if the default factory offers no X509 manager.
        throw new IllegalStateException("no X509TrustManager");
    }

    private static long getContentLength(URL url) {
        try {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            try {
                // HEAD asks for the headers only, so no body is downloaded.
                c.setRequestMethod("HEAD");
                c.setConnectTimeout(RequestConfig.DEFAULT_CONNECT_TIMEOUT);
                c.setReadTimeout(RequestConfig.DEFAULT_READ_TIMEOUT);
                // A status of 400 or more gives -1; a 200 without a Content-Length header also
                // gives -1, from getContentLengthLong.
                return c.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? c.getContentLengthLong() : -1L;
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            // Connection and read failures are reported as -1 rather than thrown.
            return -1L;
        }
    }

    private static String readResponse(InputStream is, boolean gzip, String cs) throws IOException {
        // Wrapping in GZIPInputStream reads the gzip header at once, so a stream flagged as gzip
        // but not gzip fails here.
        InputStream in = gzip ? new GZIPInputStream(is) : is;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
            // Decoding the whole buffer at once keeps multi-byte characters intact when a
            // 4096-byte chunk boundary splits them.
            return buffer.toString(cs);
        } finally {
            // Closing the wrapper also closes the stream passed in.
            in.close();
        }
    }

    private static String encodeParams(Map<String, String> params, String cs) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params == null) return "";
        for (Map.Entry<String, String> e : params.entrySet()) {
            // Example with UTF-8: {a="1 2", b=null} gives "a=1+2&b=", since URLEncoder turns a
            // space into '+' and a null value leaves only "key=".
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(e.getKey(), cs)).append('=');
            if (e.getValue() != null) sb.append(URLEncoder.encode(e.getValue(), cs));
        }
        return sb.toString();
    }

    /** HttpRequest.getNetworkType: -1 none, TYPE_WIFI, TYPE_MOBILE (a wap APN or 2G/3G), TYPE_NET_4 (LTE), TYPE_NET_5 (NR), TYPE_NET_6 other. */
    private static int getNetworkType(Context context) {
        // getActiveNetworkInfo can return null when no network is active, which the next check
        // handles.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return -1;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return HttpRequest.TYPE_WIFI;
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return HttpRequest.TYPE_NET_6;
        String apn = getApn(context);
        // The WAP APN check runs before the subtype checks, so an LTE link on a WAP APN still
        // gives TYPE_MOBILE.
        if (HttpRequest.APN_CMWAP.equals(apn) || HttpRequest.APN_CTWAP.equals(apn)
                || HttpRequest.APN_3GWAP.equals(apn) || HttpRequest.APN_UNIWAP.equals(apn)) return HttpRequest.TYPE_MOBILE;
        if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) return HttpRequest.TYPE_NET_4;
        if (info.getSubtype() == TelephonyManager.NETWORK_TYPE_NR) return HttpRequest.TYPE_NET_5;
        // Any other mobile subtype, such as 3G, falls through to TYPE_MOBILE.
        return HttpRequest.TYPE_MOBILE;
    }

    /** HttpRequest.getApn: the preferred APN's name in lower case, null when it cannot be read. */
    private static String getApn(Context context) {
        try {
            Cursor c = context.getContentResolver().query(HttpRequest.PREFERRED_APN_URI, new String[]{"apn"}, null, null, null);
            if (c == null) return null;
            try {
                // Lower-casing with Locale.US keeps the comparison with the APN constants
                // independent of the device locale.
                return c.moveToFirst() && !TextUtils.isEmpty(c.getString(0)) ? c.getString(0).toLowerCase(Locale.US) : null;
            } finally {
                c.close();
            }
        } catch (Exception e) {
            // Query failures, for example when the APN provider cannot be read, give null, which
            // matches none of the WAP APNs.
            return null;
        }
    }

    /**
     * HttpRequest.openUrl: GET sends params in the query; POST sends httpBody, else params, with
     * postDataContent as its content type. No network: NetworkErrorException; an HTTP error status:
     * IOException. HTTPS checks the server through HttpsTrustManager.
     */
    private static String openUrl(Context context, String url, String method, Map<String, String> headers, String params,
                                  byte[] httpBody, String postDataContent, boolean needGzip) throws Exception {
        if (!NetworkUtils.isNetworkAvailable(context)) throw new NetworkErrorException("no network");
        // The charset, read from HttpRequest's CHARSET value, is used for the body bytes, the
        // default content type and the decoding of the reply.
        String charset = (String) get(HttpRequest.class, "CHARSET");
        boolean isGet = "GET".equalsIgnoreCase(method);
        String address = isGet && !TextUtils.isEmpty(params) ? url + (url.indexOf('?') < 0 ? '?' : '&') + params : url;
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (c instanceof HttpsURLConnection) {
                SSLContext ssl = SSLContext.getInstance("TLS");
                // Set per connection, so only this request uses the SDK trust manager, not the
                // process default.
                ssl.init(null, new TrustManager[]{(TrustManager) make("cn.mibetia.supersdk.http.HttpsTrustManager")}, null);
                ((HttpsURLConnection) c).setSSLSocketFactory(ssl.getSocketFactory());
            }
            c.setConnectTimeout(RequestConfig.DEFAULT_CONNECT_TIMEOUT);
            c.setReadTimeout(RequestConfig.DEFAULT_READ_TIMEOUT);
            // Any method other than GET, in any case, is sent as POST.
            c.setRequestMethod(isGet ? "GET" : "POST");
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            }
            // Only the request header depends on needGzip; the reply is gunzipped whenever the
            // server sends Content-Encoding gzip.
            if (needGzip) c.setRequestProperty("Accept-Encoding", "gzip");
            if (!isGet) {
                // An explicit httpBody wins over params; with neither, an empty body is still
                // written.
                byte[] body = httpBody != null ? httpBody : (params == null ? "" : params).getBytes(charset);
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", postDataContent != null ? postDataContent
                        : "application/x-www-form-urlencoded; charset=" + charset);
                // getOutputStream opens the connection, so the timeouts and request headers must
                // be set before it.
                OutputStream out = c.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = c.getResponseCode();
            // Status 400 and above throws before the body is read, so callers never see an error
            // page as text.
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) throw new IOException("HTTP " + code + " " + c.getResponseMessage());
            return (String) JniLib1563348746.call(HttpRequest.class, "readResponse", context, c.getInputStream(),
                    "gzip".equalsIgnoreCase(c.getContentEncoding()), charset, Build.VERSION.SDK_INT);
        } finally {
            // Runs even when writing or reading fails, releasing the connection on every path.
            c.disconnect();
        }
    }
}
