/*
 * Bridges the untyped ApiListener callbacks to an ActivateApi. onSuccess narrows the result to
 * ExtraInfo and passes it to deliverResult, which, like onError, forwards this listener, its
 * arguments and a fixed number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.ExtraInfo;

import com.bangcle.andJni.JniLib1563348746;

class ActivateApiListener implements ApiListener {
    final ActivateApi owner;

    ActivateApiListener(ActivateApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not an ExtraInfo (and not null) throws ClassCastException here.
        deliverResult((ExtraInfo) result);
    }

    public void deliverResult(ExtraInfo info) {
        JniLib1563348746.cV(new Object[]{this, info, 0});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 1});
    }

}
