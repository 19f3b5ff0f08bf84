/*
 * Receives the results of a multiple-permission request. It forwards itself and the result list to
 * JniLib1563348746, and keeps the caller's SimpleCallback in a final field.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

/**
 * 权限请求回调
 *
 */
final class RequestPermissionCallback implements IMultiplePermissionsRequestCallback {

    final SimpleCallback callback;

    RequestPermissionCallback(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinished(List<PermissionResult> results) {
        // The list is passed on unchanged; this class does nothing with it in Java.
        JniLib1563348746.cV(new Object[]{this, results, 794});
    }

}
