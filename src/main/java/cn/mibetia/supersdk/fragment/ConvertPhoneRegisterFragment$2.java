package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Callback that keeps the phone number it was built with and expects a UserInfo result.
 */
class ConvertPhoneRegisterFragment$2 implements ResultCallback {
    final ConvertPhoneRegisterFragment this$0;
    final String val$phone;

    ConvertPhoneRegisterFragment$2(ConvertPhoneRegisterFragment convertPhoneRegisterFragment, String str) {
        this.this$0 = convertPhoneRegisterFragment;
        this.val$phone = str;
    }

    public void handleUserInfo(UserInfo userInfo) {
        JniLib1563348746.cV(new Object[]{this, userInfo, 983});
    }

    @Override
    public void onError(int i, String str) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), str, 984});
    }

    /**
     * The cast throws for any other type. A null result reaches handleUserInfo as null.
     */
    @Override
    public void onSuccess(Object obj) {
        handleUserInfo((UserInfo) obj);
    }
}
