/*
 * Runnable holding a SessionManager and a SimpleCallback. When run, it calls the callback with
 * null, signalling completion without data.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SimpleCallback;

/**
 * 以null回调给定的SimpleCallback
 *
 */
class InitCallbackTask implements Runnable {
    final SessionManager manager;
    final SimpleCallback callback;

    InitCallbackTask(SessionManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        // If the callback field is null, the NullPointerException surfaces when run, not at
        // construction.
        callback.callback(null);
    }
}
