/*
 * Runnable that hands the captured SuperLogin to core.loginListener.onSwitchAccountSuccess,
 * reading the listener field only when run executes.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogin;

class SwitchSuccessTask implements Runnable {
    final SuperCore core;
    final SuperLogin login;

    SwitchSuccessTask(SuperCore core, SuperLogin login) {
        this.core = core;
        this.login = login;
    }

    @Override
    public void run() {
        core.loginListener.onSwitchAccountSuccess(login);
    }
}
