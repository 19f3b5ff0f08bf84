/*
 * Wraps another ResultCallback for user information. onSuccess hands the UserInfo to deliver, and
 * deliver and onError send this wrapper and their arguments to JniLib1563348746.cV as 617 and 618.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 用户信息回调
 *
 */
final class UserInfoCallback implements ResultCallback<UserInfo> {

    final ResultCallback callback;

    UserInfoCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void deliver(UserInfo info) {
        JniLib1563348746.cV(this,info,617);
    }

    @Override
    public void onError(int errCode, String message) {
    	JniLib1563348746.cV(this, errCode, message,618);
    }

    @Override
    public void onSuccess(UserInfo info) {
    	deliver(info);
    }
}
