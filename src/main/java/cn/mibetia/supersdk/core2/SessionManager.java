/*
 * Session singleton covering initialization, initialization with a retry count, logout, an error
 * dialog and a finish hook. Every body is a JniLib1563348746 call. InitCallbackTask,
 * LogoutCallbackTask and RetryCallbackTask each call a SimpleCallback with null, and
 * ExitCallbackTask calls the static exitCallback.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 会话管理
 * <p/>
 * 方法实现位于本地库，按编号经JniLib调用
 */
public class SessionManager {
    private static SessionManager instance;

    private static final int STATE_INIT = 0;
    private static final int STATE_DONE = 1;

    /**
     * Static and package-visible. ExitCallbackTask reads it when run, so it must be assigned
     * before such a task executes.
     */
    static SimpleCallback<Void> exitCallback;

    /**
     * Private constructor, so instances come only through getInstance.
     */
    private SessionManager() {
    }

    public static SessionManager getInstance() {
        // Any value of another type throws ClassCastException at this cast.
        return (SessionManager) JniLib1563348746.cL(new Object[]{783});
    }

    public void initSession(final Context context, final SimpleCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{this, context, callback, 779});
    }

    public void logout(Context context, SimpleCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{this, context, callback, 780});
    }

    private void initSessionWithRetry(final Context context, final int retryCount, final SimpleCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{this, context, retryCount, callback, 782});
    }

    /**
     * Receives the current retryCount along with the context.
     */
    private boolean shouldPrompt(Context context, int retryCount) {
        return JniLib1563348746.cZ(new Object[]{this, context, retryCount, 784});
    }

    private void showErrorDialog(Context context, int code) {
        JniLib1563348746.cV(new Object[]{this, context, code, 785});
    }

    public void onFinish() {
        JniLib1563348746.cV(new Object[]{this, 781});
    }

}
