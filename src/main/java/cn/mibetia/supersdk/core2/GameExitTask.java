/*
 * Runnable that, when run, calls onGameExit on the logout listener passed to the constructor; run
 * never reads the stored core.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogoutListener;

class GameExitTask implements Runnable {
    final SuperCore core;
    final SuperLogoutListener listener;

    GameExitTask(SuperCore core, SuperLogoutListener listener) {
        this.core = core;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onGameExit();
    }
}
