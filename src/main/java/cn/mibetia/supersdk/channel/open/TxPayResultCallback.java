/*
 * ResultCallback for submitting a pay result that keeps the Callback given at construction. Its
 * onSuccess receives a Void, so its result argument can only be null, and both methods pass this
 * object and their arguments to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.open.Callback;

import com.bangcle.andJni.JniLib1563348746;

final class TxPayResultCallback implements ResultCallback<Void> {
    final Callback callback;

    TxPayResultCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        JniLib1563348746.cV(new Object[]{this, result, 553});
    }

    @Override
    public void onError(int errCode, String msg) {
        JniLib1563348746.cV(new Object[]{this, errCode, msg, 554});
    }
}
