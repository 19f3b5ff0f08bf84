package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Result callback that keeps the account and password given when it was built, so they stay fixed
 * while the request is in flight.
 */
class ConvertAccountRegisterFragment$1 implements ResultCallback {
    final ConvertAccountRegisterFragment this$0;
    final String val$account;
    final String val$password;

    ConvertAccountRegisterFragment$1(ConvertAccountRegisterFragment convertAccountRegisterFragment, String str, String str2) {
        this.this$0 = convertAccountRegisterFragment;
        this.val$account = str;
        this.val$password = str2;
    }

    public void handleResult(UserInfo userInfo) {
        JniLib1563348746.cV(new Object[]{this, userInfo, 902});
    }

    @Override
    public void onError(int i, String str) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), str, 903});
    }

    /**
     * A null result passes the cast. Any other type throws ClassCastException before handleResult
     * runs.
     */
    @Override
    public void onSuccess(Object obj) {
        handleResult((UserInfo) obj);
    }
}
