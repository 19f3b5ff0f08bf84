package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 用户信息回调2
 *
 */
final class UserInfoCallback2 implements ResultCallback<UserInfo> {

    final ResultCallback callback;

    UserInfoCallback2(ResultCallback callback) {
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
