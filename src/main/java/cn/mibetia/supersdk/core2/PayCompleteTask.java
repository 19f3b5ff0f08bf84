/*
 * Runnable that calls core.payListener.onComplete, reading the listener field only when run
 * executes.
 */
package cn.mibetia.supersdk.core2;

class PayCompleteTask implements Runnable {
    final SuperCore core;

    PayCompleteTask(SuperCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.payListener.onComplete();
    }
}
