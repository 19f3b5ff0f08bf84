/*
 * ResultCallback for a TxBalance query that keeps the Callback given at construction. Both
 * onSuccess and onError pass this object and their arguments to JniLib1563348746.cV rather than
 * calling that Callback directly in Java.
 */
package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.open.Callback;

import com.bangcle.andJni.JniLib1563348746;

final class TxBalanceCallback implements ResultCallback<TxBalance> {
    final Callback callback;

    TxBalanceCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(TxBalance result) {
        JniLib1563348746.cV(new Object[]{this, result, 551});
    }

    @Override
    public void onError(int errCode, String msg) {
        JniLib1563348746.cV(new Object[]{this, errCode, msg, 552});
    }
}
