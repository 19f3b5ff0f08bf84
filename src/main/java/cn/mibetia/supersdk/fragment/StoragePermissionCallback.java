/*
 * SimpleCallback for a ConvertNoticeFragment that narrows its value to Boolean and forwards it to
 * JniLib1563348746.cV. A value that is not a Boolean throws ClassCastException, while null passes
 * through.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

class StoragePermissionCallback implements SimpleCallback {
    final ConvertNoticeFragment fragment;

    StoragePermissionCallback(ConvertNoticeFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResult(Boolean bool) {
        JniLib1563348746.cV(new Object[]{this, bool, 967});
    }

    @Override
    public void callback(Object obj) {
        handleResult((Boolean) obj);
    }
}
