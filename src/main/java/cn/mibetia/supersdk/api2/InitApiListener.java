/*
 * Bridges parser callbacks to an InitApi. onSuccess narrows its untyped result to InitData for
 * deliverResult, and deliverResult and onError forward this listener, their arguments and a fixed
 * number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1563348746;

class InitApiListener implements ApiListener {

    final InitApi owner;

    InitApiListener(InitApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-null result that is not InitData throws ClassCastException here.
        deliverResult((InitData) result);
    }

    public void deliverResult(InitData result) {
        JniLib1563348746.cV(new Object[]{this, result, 29});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 30});
    }
}
