/*
 * Runnable that hands a stored CallbackInfo to the wrapped callback's onSuccess, so the pay result
 * can be delivered later.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.bean.CallbackInfo;

/**
 * 执行支付结果的onSuccess回调
 *
 */
class PayResultSuccessTask implements Runnable {
    final PayResultCallbackWrapper wrapper;
    final CallbackInfo info;

    PayResultSuccessTask(PayResultCallbackWrapper wrapper, CallbackInfo info) {
        this.wrapper = wrapper;
        this.info = info;
    }

    @Override
    public void run() {
        // Calls the caller's original callback, not the wrapper.
        wrapper.callback.onSuccess(info);
    }
}
