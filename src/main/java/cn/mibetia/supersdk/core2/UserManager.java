/*
 * Static entry points for logging in with a SuperLogin and for collecting extra user info with a
 * collect flag. Each takes a ResultCallback, and every body is a single JniLib1563348746 call.
 * UserDataCallback and ExtraInfoCallback wrap callbacks of these two result types. UserSuccessTask
 * and UserErrorTask call onSuccess and onError on a raw callback.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.SuperLogin;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 用户相关，包括登录和用户信息的收集
 * <p/>
 * 方法实现位于本地库，按编号经JniLib调用
 */
public class UserManager {

    public static void login(Context ctx, SuperLogin superLogin, ResultCallback<UserData> forCallback) {
        JniLib1563348746.cV(new Object[]{ctx, superLogin, forCallback, 816});
    }

    public static void collectInfo(Context ctx, CollectInfo info, boolean collect,
                                   ResultCallback<ExtraParamsInfo> callback) {
        JniLib1563348746.cV(new Object[]{ctx, info, collect, callback, 815});
    }

    static <T> void notifySuccess(final ResultCallback<T> resultCallback, final T data) {
        JniLib1563348746.cV(new Object[]{resultCallback, data, 818});
    }

    /**
     * Private, unlike notifySuccess, so no other Java class can call it.
     */
    private static void notifyError(final ResultCallback resultCallback, final int code,
                                   final String message) {
        JniLib1563348746.cV(new Object[]{resultCallback, code, message, 817});
    }

}
