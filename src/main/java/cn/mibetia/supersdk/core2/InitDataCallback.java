/*
 * Result callback for the init-data request: onSuccess casts the untyped result to InitData and
 * hands it to handleInitData, which, like onError, passes this callback, its own arguments and a
 * fixed number to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1563348746;

// 初始化数据请求的结果回调
class InitDataCallback implements ResultCallback {
    final SuperCore core;
    final Activity activity;

    InitDataCallback(SuperCore core, Activity activity) {
        this.core = core;
        this.activity = activity;
    }

    public void handleInitData(InitData data) {
        JniLib1563348746.cV(new Object[]{this, data, 638});
    }

    @Override
    public void onSuccess(Object data) {
        // A result that is not an InitData throws ClassCastException here, while a null result
        // passes through to handleInitData.
        handleInitData((InitData) data);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1563348746.cV(new Object[]{this, errorCode, errorMsg, 639});
    }
}
