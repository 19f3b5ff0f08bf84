/*
 * Runnable that hands stored data to a raw ResultCallback's onSuccess, so the result can be
 * delivered later.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;

/**
 * 执行用户相关回调的onSuccess回调
 *
 */
final class UserSuccessTask implements Runnable {
    final ResultCallback callback;
    final Object data;

    UserSuccessTask(ResultCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.onSuccess(data);
    }
}
