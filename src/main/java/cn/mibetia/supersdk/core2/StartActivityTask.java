/*
 * Runnable that starts a stored Intent from a stored Activity, so the launch can be posted and run
 * later.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.Intent;

/**
 * 用给定的Activity启动Intent
 *
 */
final class StartActivityTask implements Runnable {
    final Activity activity;
    final Intent intent;

    StartActivityTask(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
