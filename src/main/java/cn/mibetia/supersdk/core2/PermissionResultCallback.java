/*
 * Callback for the permission request made before init. callback casts its untyped data to a list
 * of PermissionResult, and onPermissionResults passes this callback, that list and a fixed number
 * to JniLib1563348746.cV. The activity, init info and listener are reachable there only through
 * the reference to this in that array.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

// 初始化前权限请求的结果回调
class PermissionResultCallback implements SimpleCallback {
    final SuperCore core;
    final Activity activity;
    final InitInfo info;
    final SuperInitListener listener;

    PermissionResultCallback(SuperCore core, Activity activity, InitInfo info, SuperInitListener listener) {
        this.core = core;
        this.activity = activity;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void callback(Object data) {
        // Unchecked cast: a non-List argument throws ClassCastException here, but elements of the
        // wrong type are not caught until something reads them as PermissionResult.
        onPermissionResults((List<PermissionResult>) data);
    }

    public void onPermissionResults(List<PermissionResult> results) {
        JniLib1563348746.cV(new Object[]{this, results, 637});
    }
}
