/*
 * Wraps a ResultCallback<PayListData> together with a Context. onSuccess routes to public
 * handlePayList, and onError goes to JniLib1563348746. PayListSuccessTask and PayListErrorTask
 * read the wrapper's fields to call the original callback.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.PayListData;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 支付列表查询结果回调包装类
 *
 */
final class PayListCallbackWrapper implements ResultCallback<PayListData> {
    final ResultCallback<PayListData> callback;
    /**
     * Context used by PayListErrorTask to look up error text through StatusCode when the message
     * is empty.
     */
    final Context context;

    PayListCallbackWrapper(ResultCallback<PayListData> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(PayListData payListData) {
        handlePayList(payListData);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1563348746.cV(new Object[]{this, errorCode, errorMsg, 761});
    }

    /**
     * 收到支付列表查询结果
     */
    public void handlePayList(PayListData payListData) {
        JniLib1563348746.cV(new Object[]{this, payListData, 760});
    }
}
