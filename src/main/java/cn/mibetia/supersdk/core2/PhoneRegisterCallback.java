/*
 * Wraps another ResultCallback for phone registration. onSuccess hands the UserInfo to deliver,
 * and deliver and onError pass this wrapper with their arguments to JniLib1563348746.cV as 621 and
 * 622.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 手机注册的用户信息回调
 *
 */
final class PhoneRegisterCallback implements ResultCallback<UserInfo> {

    /**
     * This raw-typed target is set once in the constructor, and no result-type check applies to
     * it.
     */
    final ResultCallback callback;

    PhoneRegisterCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void deliver(UserInfo info) {
        JniLib1563348746.cV(this,info,621);
    }

    @Override
    public void onError(int errCode, String message) {
        JniLib1563348746.cV(this,errCode, message,622);
    }

    @Override
    public void onSuccess(UserInfo info) {
        deliver(info);
    }
}
