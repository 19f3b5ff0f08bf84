/*
 * Runnable that passes its stored message to core.initListener.onFail, reading the listener field
 * only when run executes.
 */
package cn.mibetia.supersdk.core2;

class InitFailTask implements Runnable {
    final SuperCore core;
    final String message;

    InitFailTask(SuperCore core, String message) {
        this.core = core;
        this.message = message;
    }

    @Override
    public void run() {
        core.initListener.onFail(message);
    }
}
