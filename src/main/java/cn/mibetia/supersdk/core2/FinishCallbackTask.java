/*
 * Runnable that calls the static UpdateManager.finishCallback with null.
 */
package cn.mibetia.supersdk.core2;

/**
 * 以null回调UpdateManager.finishCallback
 *
 */
class FinishCallbackTask implements Runnable {
    final UpdateManager manager;

    FinishCallbackTask(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // The field is read at run time, so whichever callback is assigned then receives the call.
        UpdateManager.finishCallback.callback(null);
    }
}
