/*
 * Runnable that hands a stored result to a ResultCallback's onSuccess, so a success notification
 * can be queued and run later.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;

/**
 * 执行支付回调的onSuccess回调
 *
 */
final class ChannelSuccessTask implements Runnable {
    final ResultCallback callback;
    final Object data;

    ChannelSuccessTask(ResultCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        // The callback is a raw type, so data reaches onSuccess without a generic type check.
        callback.onSuccess(data);
    }
}
