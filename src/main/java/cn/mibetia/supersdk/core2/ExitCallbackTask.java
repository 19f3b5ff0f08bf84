/*
 * Runnable that calls the static SessionManager.exitCallback with null.
 */
package cn.mibetia.supersdk.core2;

/**
 * 以null回调SessionManager.exitCallback
 *
 */
class ExitCallbackTask implements Runnable {
    final SessionManager manager;

    ExitCallbackTask(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The static field is read when the task runs, not when it is built, so the callback set
        // at that moment is the one called.
        SessionManager.exitCallback.callback(null);
    }
}
