/*
 * Passes a CommonApi's parser callbacks on to JniLib1563348746, each with its own fixed number,
 * after narrowing onSuccess's result to Void.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;

import com.bangcle.andJni.JniLib1563348746;

class CommonApiListener implements ApiListener {
    final CommonApi owner;

    CommonApiListener(CommonApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // Void has no instances, so only null gets through this cast; any other object throws
        // ClassCastException.
        deliverResult((Void) result);
    }

    public void deliverResult(Void v) {
        JniLib1563348746.cV(new Object[]{this, v, 13});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 14});
    }
}
