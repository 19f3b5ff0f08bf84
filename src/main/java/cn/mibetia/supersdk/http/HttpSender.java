/*
 * Entry points for sending an HTTP request whose outcome arrives through a RequestCallback rather
 * than a return value. Both methods are void and forward every argument, plus the sender itself
 * and a selector, to JniLib1563348746.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * HTTP请求发送器，方法实现位于原生层
 */
public class HttpSender {
    public void sendWithCallback(final Context context, final String url,
                                 final Map<String, String> headers, final String method, final byte[] body,
                                 final RequestCallback callback, final String contentType,
                                 final boolean compress) {
        JniLib1563348746.cV(new Object[]{this, context, url, headers, method, body, callback, contentType, compress, 200});
    }

    /**
     * Differs from sendWithCallback by also passing a tag and an arbitrary object. In the argument
     * array, tag and callback come before object, so the array order does not match the other
     * method's.
     */
    public void sendWithObject(final Context context, final String url,
                               final Map<String, String> headers, final String method, final byte[] body,
                               final String tag, final RequestCallback callback, final Object object,
                               final String contentType, final boolean compress) {
        JniLib1563348746.cV(new Object[]{this, context, url, headers, method, body, tag, callback, object, contentType,
                compress, 201});
    }
}
