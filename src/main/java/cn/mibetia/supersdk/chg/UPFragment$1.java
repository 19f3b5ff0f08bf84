package cn.mibetia.supersdk.chg;

/**
 * Marks the page as loaded and then finishes the activity, in that order.
 */
class UPFragment$1 implements Runnable {
    final UPFragment fragment;

    UPFragment$1(UPFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void run() {
        fragment.onPageLoaded();
        fragment.finishActivity();
    }
}
