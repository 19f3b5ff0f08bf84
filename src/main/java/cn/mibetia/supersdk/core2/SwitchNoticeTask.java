/*
 * Runnable that calls core.loginListener.onNoticeGameToSwitchAccount, reading the listener field
 * only when run executes.
 */
package cn.mibetia.supersdk.core2;

class SwitchNoticeTask implements Runnable {
    final SuperCore core;

    SwitchNoticeTask(SuperCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.loginListener.onNoticeGameToSwitchAccount();
    }
}
