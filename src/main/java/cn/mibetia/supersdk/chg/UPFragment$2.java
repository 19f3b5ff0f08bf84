package cn.mibetia.supersdk.chg;

/**
 * Same sequence as UPFragment$1: onPageLoaded, then finishActivity.
 */
class UPFragment$2 implements Runnable {
    final UPFragment fragment;

    UPFragment$2(UPFragment this$0) {
        fragment = this$0;
    }

    @Override
    public void run() {
        fragment.onPageLoaded();
        fragment.finishActivity();
    }
}
