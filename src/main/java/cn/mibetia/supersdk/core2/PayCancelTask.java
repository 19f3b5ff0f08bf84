/*
 * Runnable that calls core.payListener.onCancel, reading the listener field only when run
 * executes.
 */
package cn.mibetia.supersdk.core2;

class PayCancelTask implements Runnable {
    final SuperCore core;

    PayCancelTask(SuperCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        core.payListener.onCancel();
    }
}
