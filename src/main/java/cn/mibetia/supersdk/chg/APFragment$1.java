package cn.mibetia.supersdk.chg;

/**
 * Shows the pay-finished dialog of the captured fragment when run, for example after posting to
 * the UI thread.
 */
class APFragment$1 implements Runnable {
    final APFragment fragment;

    APFragment$1(APFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void run() {
        fragment.showPayFinished();
    }
}
