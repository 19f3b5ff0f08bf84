/*
 * Runnable that passes its stored message to core.payListener.onFail, reading the listener field
 * only when run executes.
 */
package cn.mibetia.supersdk.core2;

class PayFailTask implements Runnable {
    final SuperCore core;
    final String message;

    PayFailTask(SuperCore core, String message) {
        this.core = core;
        this.message = message;
    }

    @Override
    public void run() {
        core.payListener.onFail(message);
    }
}
