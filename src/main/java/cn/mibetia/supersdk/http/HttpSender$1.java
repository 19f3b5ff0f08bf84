package cn.mibetia.supersdk.http;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * Thread that holds one request's arguments in final fields, so run() can read them off this
 * instance.
 */
class HttpSender$1 extends Thread {

    /**
     * run() passes only this to the native side, so these fields are the only channel for the
     * request data. Keep their names and types.
     */
    final Context val$context;
    final String val$url;
    final String val$method;
    final Map val$headers;
    final String val$tag;
    final byte[] val$body;
    final String val$contentType;
    final boolean val$flag;
    final RequestCallback val$callback;
    final Object val$object;
    final HttpSender val$sender;

    /**
     * The parameter order differs from the field order. Match each argument by name when
     * constructing this.
     */
    HttpSender$1(final HttpSender sender,
                 final Context context,
                 final String url,
                 final String method,
                 final Map headers,
                 final String tag,
                 final byte[] body,
                 final String contentType,
                 final boolean flag,
                 final RequestCallback callback,
                 final Object object) {
        // All fields are set before start(), so run() on the new thread sees them fully assigned.
        this.val$sender = sender;
        this.val$context = context;
        this.val$url = url;
        this.val$method = method;
        this.val$headers = headers;
        this.val$tag = tag;
        this.val$body = body;
        this.val$contentType = contentType;
        this.val$flag = flag;
        this.val$callback = callback;
        this.val$object = object;
    }

    @Override
    public void run() {
        // Routine 199 receives only this instance. All request data comes from the fields above.
        JniLib1563348746.cV(new Object[]{this, 199});
    }
}
