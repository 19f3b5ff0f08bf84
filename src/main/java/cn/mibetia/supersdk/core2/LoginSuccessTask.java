/*
 * Runnable that hands the SuperLogin captured at construction to
 * core.loginListener.onLoginSuccess, reading the listener field only when run executes.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperLogin;

class LoginSuccessTask implements Runnable {
    final SuperCore core;
    final SuperLogin login;

    LoginSuccessTask(SuperCore core, SuperLogin login) {
        this.core = core;
        this.login = login;
    }

    @Override
    public void run() {
        core.loginListener.onLoginSuccess(login);
    }
}
