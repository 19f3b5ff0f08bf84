/*
 * Runnable that calls showPayFinished on the given APFragment when run.
 */
package cn.mibetia.supersdk.chg;

class PayFinishedTask implements Runnable {
    final APFragment fragment;

    PayFinishedTask(APFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPayFinished();
    }
}
