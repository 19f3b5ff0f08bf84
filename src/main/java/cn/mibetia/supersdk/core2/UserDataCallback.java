/*
 * Wraps a ResultCallback<UserData> for login. onSuccess routes to public handleUserData. Both
 * handleUserData and onError pass this wrapper and their arguments to JniLib1563348746.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserData;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 用户登录结果回调包装类
 */
final class UserDataCallback implements ResultCallback<UserData> {
    final ResultCallback<UserData> callback;

    UserDataCallback(ResultCallback<UserData> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserData userData) {
        // Routing through public handleUserData lets a login result also be handled by calling it
        // directly.
        handleUserData(userData);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1563348746.cV(new Object[]{this, errorCode, errorMsg, 812});
    }

    /**
     * 收到登录结果
     */
    public void handleUserData(UserData userData) {
        JniLib1563348746.cV(new Object[]{this, userData, 811});
    }
}
