/*
 * Runs, for a UPFragment, the page-loaded step and then closes its activity, always in that order.
 */
package cn.mibetia.supersdk.chg;

/**
 * Same sequence as ResultPageStartedTask: onPageLoaded, then finishActivity.
 */
class ResultUrlOverrideTask implements Runnable {
    final UPFragment fragment;

    ResultUrlOverrideTask(UPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onPageLoaded();
        fragment.finishActivity();
    }
}
