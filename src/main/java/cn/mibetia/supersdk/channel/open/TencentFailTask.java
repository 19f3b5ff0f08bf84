/*
 * Runnable that reports a stored error code and message to a Callback's onFail when run.
 */
package cn.mibetia.supersdk.channel.open;

import android.text.TextUtils;

import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.util.AppContext;

final class TencentFailTask implements Runnable {
    final Callback callback;
    final int errCode;
    final String msg;

    TencentFailTask(Callback callback, int errCode, String msg) {
        this.callback = callback;
        this.errCode = errCode;
        this.msg = msg;
    }

    @Override
    public void run() {
        // A null or empty msg is replaced by the text StatusCode.getErrorMessage gives for
        // errCode, looked up with the context from AppContext.
        callback.onFail(errCode, TextUtils.isEmpty(msg) ? StatusCode.getErrorMessage(
                AppContext.getContext(), errCode) : msg);
    }
}
