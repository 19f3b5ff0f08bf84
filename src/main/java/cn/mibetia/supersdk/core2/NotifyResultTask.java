/*
 * Runnable that passes stored data to a SimpleCallback, so a result can be queued and delivered
 * later.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SimpleCallback;

/**
 * 以给定数据回调SimpleCallback
 *
 */
final class NotifyResultTask implements Runnable {
    final SimpleCallback callback;
    final Object data;

    NotifyResultTask(SimpleCallback callback, Object data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.callback(data);
    }
}
