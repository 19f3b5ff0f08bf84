/*
 * Runnable that calls core.doLogin with the activity and listener captured at construction, so the
 * login step can be handed to anything that runs a Runnable and executed later.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SuperLoginListener;

class LoginTask implements Runnable {
    final SuperCore core;
    final Activity activity;
    final SuperLoginListener listener;

    LoginTask(SuperCore core, Activity activity, SuperLoginListener listener) {
        this.core = core;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        core.doLogin(activity, listener);
    }
}
