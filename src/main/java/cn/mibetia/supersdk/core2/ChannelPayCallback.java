/*
 * Wraps a caller's ResultCallback<CallbackInfo> for a channel payment. onSuccess routes to public
 * handleResult. Both handleResult and onError pass this wrapper and their arguments to
 * JniLib1563348746, with the wrapped callback kept in a final package-visible field.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.CallbackInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 渠道支付结果回调
 *
 */
final class ChannelPayCallback implements ResultCallback<CallbackInfo> {
    final ResultCallback<CallbackInfo> callback;

    ChannelPayCallback(ResultCallback<CallbackInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CallbackInfo callbackInfo) {
        // Because success goes through public handleResult, a success result can also be handled
        // by calling that method directly.
        handleResult(callbackInfo);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1563348746.cV(new Object[]{this, errorCode, errorMsg, 787});
    }

    public void handleResult(CallbackInfo callbackInfo) {
        JniLib1563348746.cV(new Object[]{this, callbackInfo, 786});
    }
}
