/*
 * Captures an error so it can be delivered later on whichever thread calls run, with all three
 * fields fixed by the constructor.
 */
package cn.mibetia.supersdk.core2;

import android.text.TextUtils;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.AppContext;

/**
 * 将错误交给回调的onError，消息为空时使用状态码对应的默认消息
 */

final class NotifyErrorTask implements Runnable {

    final ResultCallback callback;

    final int code;

    final String message;

    NotifyErrorTask(ResultCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty is true for null as well as "", so with either one, code 103
        // (NETWORK_ERR) arrives with the StatusCode.getErrorMessage text for 103. A null callback
        // fails here, not in the constructor.
        callback.onError(code, TextUtils.isEmpty(message)
                ? StatusCode.getErrorMessage(AppContext.getContext(), code) : message);
    }
}
