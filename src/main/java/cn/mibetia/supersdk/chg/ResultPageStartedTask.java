/*
 * Runnable that calls the UPFragment's onPageLoaded hook and then finishes its activity, in that
 * order.
 */
package cn.mibetia.supersdk.chg;

class ResultPageStartedTask implements Runnable {
    final UPFragment fragment;

    ResultPageStartedTask(UPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onPageLoaded();
        fragment.finishActivity();
    }
}
