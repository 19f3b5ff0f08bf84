/*
 * Runnable that, when run, calls onGamePopExitDialog on the logout listener passed to the
 * constructor; run never reads the stored core.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

class ExitPopupTask implements Runnable {
    final SuperCore core;
    final SuperLogoutListener listener;

    ExitPopupTask(SuperCore core, SuperLogoutListener listener) {
        this.core = core;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onGamePopExitDialog();
    }
}
