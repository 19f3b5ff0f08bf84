package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;

/**
 * Posted work that calls showFloat for the stored activity when it runs.
 */
class FloatManager$1 implements Runnable {
    final Activity activity;
    final FloatManager manager;

    FloatManager$1(FloatManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    public void run() {
        this.manager.showFloat(this.activity);
    }
}
