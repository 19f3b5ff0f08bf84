/*
 * Adapts ApiListener callbacks for an OrderApi. onSuccess casts the untyped result to CallbackInfo
 * and calls deliverResult; deliverResult and onError pass this listener, their arguments and a
 * fixed number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.CallbackInfo;

import com.bangcle.andJni.JniLib1563348746;

class OrderApiListener implements ApiListener {
   final  OrderApi owner;

    OrderApiListener(OrderApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-null result of another type throws ClassCastException.
        deliverResult((CallbackInfo) result);
    }

    public void deliverResult(CallbackInfo result) {
        JniLib1563348746.cV(new Object[]{this, result, 43});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 44});
    }
}
