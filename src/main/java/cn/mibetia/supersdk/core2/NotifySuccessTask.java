/*
 * Holds a callback and a result so that onSuccess can be called later by whoever runs the task.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;

/**
 * 将结果交给回调的onSuccess
 */

final class NotifySuccessTask implements Runnable {

    final ResultCallback callback;

    final Object result;

    NotifySuccessTask(ResultCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // This is a raw call with an Object, so a result of the wrong type fails with
        // ClassCastException inside a typed callback rather than here.
        callback.onSuccess(result);
    }
}
