/*
 * Result callback holding a ConvertAccountRegisterFragment and the account and password strings
 * given at construction. On success it narrows the value to UserInfo, and both outcomes go to
 * JniLib1563348746.cV with this callback first in the array.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

class AccountRegisterCallback implements ResultCallback {
    final ConvertAccountRegisterFragment fragment;
    final String account;
    final String password;

    AccountRegisterCallback(ConvertAccountRegisterFragment fragment, String account, String password) {
        this.fragment = fragment;
        this.account = account;
        this.password = password;
    }

    public void handleResult(UserInfo userInfo) {
        JniLib1563348746.cV(new Object[]{this, userInfo, 902});
    }

    @Override
    public void onError(int i, String str) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), str, 903});
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not a UserInfo throws ClassCastException here, while null passes
        // through to handleResult.
        handleResult((UserInfo) obj);
    }
}
