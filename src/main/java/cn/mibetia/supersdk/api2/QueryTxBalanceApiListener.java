/*
 * Bridges parser callbacks to a QueryTxBalanceApi. onSuccess narrows the untyped result to
 * TxBalance for deliverResult, and deliverResult and onError forward this listener, their
 * arguments and a fixed number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.channel.open.TxBalance;

import com.bangcle.andJni.JniLib1563348746;

class QueryTxBalanceApiListener implements ApiListener {
    final QueryTxBalanceApi owner;

    QueryTxBalanceApiListener(QueryTxBalanceApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // Any non-null result that is not a TxBalance throws ClassCastException here.
        deliverResult((TxBalance) result);
    }

    public void deliverResult(TxBalance result) {
        JniLib1563348746.cV(new Object[]{this, result, 57});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 58});
    }
}
