/*
 * Connects parser callbacks to a PayListApi. onSuccess narrows the result to PayListData for
 * deliverResult; deliverResult and onError each forward this listener, their arguments and a fixed
 * number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.PayListData;

import com.bangcle.andJni.JniLib1563348746;

class PayListApiListener implements ApiListener {
    final PayListApi owner;
    PayListApiListener(PayListApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // Any non-null result that is not PayListData throws ClassCastException here.
        deliverResult((PayListData) result);
    }

    public void deliverResult(PayListData result) {
        JniLib1563348746.cV(new Object[]{this, result, 48});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 49});
    }

}
