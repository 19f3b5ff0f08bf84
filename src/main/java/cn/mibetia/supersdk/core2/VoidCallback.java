/*
 * Wraps another ResultCallback for calls with no result. onSuccess routes the Void through
 * deliver, and deliver and onError forward to JniLib1563348746.cV as 619 and 620.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 空类型的回调
 *
 */

final class VoidCallback implements ResultCallback<Void> {

    final ResultCallback callback;

    VoidCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void deliver(Void vd) {
    	JniLib1563348746.cV(this,vd,619);
    }

    @Override
    public void onError(int errCode, String message) {
    	JniLib1563348746.cV(this,errCode, message,620);
    }

    @Override
    public void onSuccess(Void vd) {
    	deliver(vd);
    }
}
