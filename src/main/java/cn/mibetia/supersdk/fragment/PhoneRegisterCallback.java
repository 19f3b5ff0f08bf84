/*
 * Result callback holding a ConvertPhoneRegisterFragment and a phone string. onSuccess narrows its
 * value to UserInfo, and both outcomes go to JniLib1563348746.cV with this callback first and the
 * error code boxed as Integer.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

class PhoneRegisterCallback implements ResultCallback {
    final ConvertPhoneRegisterFragment fragment;
    final String phone;

    PhoneRegisterCallback(ConvertPhoneRegisterFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    public void handleUserInfo(UserInfo userInfo) {
        JniLib1563348746.cV(new Object[]{this, userInfo, 983});
    }

    @Override
    public void onError(int i, String str) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), str, 984});
    }

    @Override
    public void onSuccess(Object obj) {
        // Any value that is not a UserInfo throws ClassCastException here, while null passes
        // through.
        handleUserInfo((UserInfo) obj);
    }
}
