/*
 * Connects parser callbacks to a GetCodeApi. onSuccess casts to ChannelInfo and calls
 * deliverResult; both deliverResult and onError forward this listener and their arguments, with a
 * fixed number, to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.ChannelInfo;

import com.bangcle.andJni.JniLib1563348746;

class GetCodeApiListener implements ApiListener {
    final GetCodeApi owner;

    GetCodeApiListener(GetCodeApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A result of another non-null type throws ClassCastException here.
        deliverResult((ChannelInfo) result);
    }

    public void deliverResult(ChannelInfo result) {
        JniLib1563348746.cV(new Object[]{this, result, 25});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 26});
    }

}
