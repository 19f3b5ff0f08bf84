/*
 * Runnable that hands a stored PayListData to the wrapped callback's onSuccess, letting the result
 * be delivered later.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.bean.PayListData;

/**
 * 执行支付列表查询结果的onSuccess回调
 *
 */
class PayListSuccessTask implements Runnable {
    final PayListCallbackWrapper wrapper;
    final PayListData payList;

    PayListSuccessTask(PayListCallbackWrapper wrapper, PayListData payList) {
        this.wrapper = wrapper;
        this.payList = payList;
    }

    @Override
    public void run() {
        // Goes through wrapper.callback, so the caller's original callback is called, not the
        // wrapper itself.
        wrapper.callback.onSuccess(payList);
    }
}
