/*
 * Runnable that calls core.initListener.onSuccess, reading the listener field only when run
 * executes.
 */
package cn.mibetia.supersdk.core2;

class InitSuccessTask implements Runnable {
    final SuperCore core;

    InitSuccessTask(SuperCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.initListener.onSuccess();
    }
}
