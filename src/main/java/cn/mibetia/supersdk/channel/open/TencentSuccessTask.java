/*
 * Runnable that passes a stored result to a Callback's onSuccess when run. The callback is a raw
 * type, so the result goes through unchecked.
 */
package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.open.Callback;

final class TencentSuccessTask implements Runnable {
    final Callback callback;
    final Object result;

    TencentSuccessTask(Callback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onSuccess(result);
    }
}
