/*
 * Wraps a ResultCallback<CallbackInfo> together with a Context for pay results. onSuccess routes
 * to public handlePayInfo, and onError goes to JniLib1563348746. PayResultSuccessTask and
 * PayResultErrorTask use the wrapper's fields.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.CallbackInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 支付结果回调包装类
 *
 */
final class PayResultCallbackWrapper implements ResultCallback<CallbackInfo> {
    final ResultCallback<CallbackInfo> callback;
    /**
     * Context read by PayResultErrorTask to resolve error text through StatusCode when the message
     * is empty.
     */
    final Context context;

    PayResultCallbackWrapper(ResultCallback<CallbackInfo> callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onSuccess(CallbackInfo callbackInfo) {
        handlePayInfo(callbackInfo);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1563348746.cV(new Object[]{this, errorCode, errorMsg, 763});
    }

    /**
     * 收到支付结果
     */
    public void handlePayInfo(CallbackInfo callbackInfo) {
        JniLib1563348746.cV(new Object[]{this, callbackInfo, 762});
    }
}
