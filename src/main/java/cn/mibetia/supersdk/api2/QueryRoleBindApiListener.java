/*
 * Adapts ApiListener callbacks for a QueryRoleBindApi. onSuccess casts the untyped result to
 * ToggleState and calls deliverResult; deliverResult and onError forward this listener, their
 * arguments and a fixed number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.ToggleState;

import com.bangcle.andJni.JniLib1563348746;

class QueryRoleBindApiListener implements ApiListener {
    final QueryRoleBindApi owner;

    QueryRoleBindApiListener(QueryRoleBindApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // A non-null result of another type throws ClassCastException.
        deliverResult((ToggleState) result);
    }

    public void deliverResult(ToggleState result) {
        JniLib1563348746.cV(new Object[]{this, result, 53});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 54});
    }
}
