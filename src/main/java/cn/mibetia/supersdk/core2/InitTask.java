/*
 * Runnable that calls core.doInit with the activity, init info and listener captured at
 * construction, so the whole init step can be handed to anything that runs a Runnable and executed
 * later.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperInitListener;

class InitTask implements Runnable {
    final SuperCore core;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;

    InitTask(SuperCore core, Activity activity, InitInfo info, SuperInitListener listener) {
        this.core = core;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void run() {
        core.doInit(activity, info, listener);
    }
}
