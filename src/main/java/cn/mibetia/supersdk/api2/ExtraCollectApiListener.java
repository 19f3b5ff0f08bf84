/*
 * onSuccess narrows the result and passes it to deliverResult. deliverResult and onError each
 * forward this listener, their arguments and their own fixed number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Adapts untyped parser callbacks to ExtraParamsInfo for one ExtraCollectApi.
 */
class ExtraCollectApiListener implements ApiListener  {
   /**
    * The Api these callbacks belong to; the constructor sets it once.
    */
   final ExtraCollectApi owner;

    ExtraCollectApiListener(ExtraCollectApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-null result of another type throws ClassCastException before anything is
        // forwarded.
        deliverResult((ExtraParamsInfo) result);
    }

    public void deliverResult(ExtraParamsInfo result) {
        JniLib1563348746.cV(new Object[]{this, result, 21});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 22});
    }

}
