/*
 * Result callback for a ConvertBindPhoneFragment whose success value is typed Void. Success and
 * error both forward to JniLib1563348746.cV with this callback first.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;

import com.bangcle.andJni.JniLib1563348746;

class BindPhoneCallback implements ResultCallback {
    final ConvertBindPhoneFragment fragment;

    BindPhoneCallback(ConvertBindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResult(Void result) {
        JniLib1563348746.cV(new Object[]{this, result, 930});
    }

    @Override
    public void onError(int i, String str) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), str, 931});
    }

    @Override
    public void onSuccess(Object obj) {
        // Only null survives this cast, since no ordinary object is a Void, and any other value
        // throws ClassCastException.
        handleResult((Void) obj);
    }
}
