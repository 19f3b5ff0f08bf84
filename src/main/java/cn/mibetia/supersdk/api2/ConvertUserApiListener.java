/*
 * Adapts ApiListener callbacks for a ConvertUserApi. onSuccess casts the untyped result to
 * UserInfo and hands it to deliverResult; deliverResult and onError each forward this listener,
 * their arguments and a fixed number to JniLib1563348746.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

class ConvertUserApiListener implements ApiListener {
   final ConvertUserApi owner;

    ConvertUserApiListener(ConvertUserApi owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // Any non-null result that is not a UserInfo throws ClassCastException here.
        deliverResult((UserInfo) result);
    }

    public void deliverResult(UserInfo result) {
        JniLib1563348746.cV(new Object[]{this, result, 17});
    }

    @Override
    public void onError(int errorCode, String desc) {
        JniLib1563348746.cV(new Object[]{this, errorCode, desc, 18});
    }
}
