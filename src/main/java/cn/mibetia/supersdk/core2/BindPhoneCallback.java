/*
 * Wraps another ResultCallback for phone binding. onSuccess passes the Void result to deliver, and
 * deliver and onError forward this wrapper and their arguments to JniLib1563348746.cV as 623 and
 * 624.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 绑定手机的回调
 *
 */
final class BindPhoneCallback implements ResultCallback<Void> {

    final ResultCallback callback;

    BindPhoneCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void deliver(Void vd) {
        JniLib1563348746.cV(this,vd,623);
    }

    @Override
    public void onError(int errCode, String message) {
        JniLib1563348746.cV(this,errCode, message,624);
    }

    @Override
    public void onSuccess(Void vd) {
        deliver(vd);
    }
}
