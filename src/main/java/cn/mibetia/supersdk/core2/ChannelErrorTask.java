/*
 * When run, delivers a stored error code and message to a ResultCallback's onError. This lets the
 * error be queued and reported later. An empty or null message is replaced by the text that
 * StatusCode gives for the code.
 */
package cn.mibetia.supersdk.core2;

import android.text.TextUtils;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.AppContext;

/**
 * 执行支付回调的onError回调，文案为空时按错误码取文案
 *
 */
final class ChannelErrorTask implements Runnable {
    final ResultCallback callback;
    final int code;
    final String message;

    ChannelErrorTask(ResultCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so both cases look up text
        // using the application context from AppContext.
        callback.onError(code, TextUtils.isEmpty(message) ?
                StatusCode.getErrorMessage(AppContext.getContext(), code) : message);
    }
}
