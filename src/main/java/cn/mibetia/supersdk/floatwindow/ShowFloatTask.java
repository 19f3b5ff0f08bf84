/*
 * Runs FloatManager.showFloat for one activity on whichever thread runs it; the manager and the
 * activity are fixed at construction.
 */
package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;

class ShowFloatTask implements Runnable {
    final Activity activity;
    final FloatManager manager;

    ShowFloatTask(FloatManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    public void run() {
        this.manager.showFloat(this.activity);
    }
}
