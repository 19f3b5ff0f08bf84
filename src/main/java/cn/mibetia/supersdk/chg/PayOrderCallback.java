/*
 * ResultCallback for an order request that holds the PFragment and OrderInfo passed at
 * construction. onSuccess gets a CallbackInfo and onError gets a code and message, and each passes
 * this object and those values to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.chg;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.OrderInfo;

import com.bangcle.andJni.JniLib1563348746;

class PayOrderCallback implements ResultCallback<CallbackInfo> {
    final OrderInfo orderInfo;
    final PFragment fragment;

    PayOrderCallback(PFragment fragment, OrderInfo orderInfo) {
        this.fragment = fragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onSuccess(CallbackInfo callbackInfo) {
        JniLib1563348746.cV(new Object[]{this, callbackInfo, 583});
    }

    @Override
    public void onError(int errCode, String errMsg) {
        JniLib1563348746.cV(new Object[]{this, errCode, errMsg, 584});
    }
}
