/*
 * Runnable that passes its stored message to core.loginListener.onLoginFail, reading the listener
 * field only when run executes.
 */
package cn.mibetia.supersdk.core2;

class LoginFailTask implements Runnable {
    final SuperCore core;
    final String message;

    LoginFailTask(SuperCore core, String message) {
        this.core = core;
        this.message = message;
    }

    @Override
    public void run() {
        core.loginListener.onLoginFail(message);
    }
}
