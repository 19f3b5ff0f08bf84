/*
 * A thread that carries one HTTP request's data and handles it off the caller's thread. The
 * constructor stores every argument in a final field, and run() passes only the thread object to
 * JniLib1563348746.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

class SenderThread extends Thread {

    /**
     * run() passes only this to the native side, so these fields are the only channel for the
     * request data; the routine reads them by name.
     */
    final Context context;
    final String url;
    final String method;
    final Map headers;
    final String tag;
    final byte[] body;
    final String contentType;
    final boolean compress;
    final RequestCallback callback;
    final Object object;
    final HttpSender sender;

    SenderThread(final HttpSender sender,
                 final Context context,
                 final String url,
                 final String method,
                 final Map headers,
                 final String tag,
                 final byte[] body,
                 final String contentType,
                 final boolean compress,
                 final RequestCallback callback,
                 final Object object) {
        // All fields are final and assigned once here, so the values run() works from are fixed
        // before start() is called and are visible to the new thread.
        this.sender = sender;
        this.context = context;
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.tag = tag;
        this.body = body;
        this.contentType = contentType;
        this.compress = compress;
        this.callback = callback;
        this.object = object;
    }

    @Override
    public void run() {
        // Calling run() directly instead of start() would carry out this call on the caller's own
        // thread.
        JniLib1563348746.cV(new Object[]{this, 199});
    }
}
