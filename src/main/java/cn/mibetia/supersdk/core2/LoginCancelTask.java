/*
 * Runnable that calls core.loginListener.onLoginCancel, reading the listener field only when run
 * executes.
 */
package cn.mibetia.supersdk.core2;

class LoginCancelTask implements Runnable {
    final SuperCore core;

    LoginCancelTask(SuperCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.loginListener.onLoginCancel();
    }
}
