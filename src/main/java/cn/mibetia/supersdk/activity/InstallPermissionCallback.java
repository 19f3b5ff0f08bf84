/*
 * Turns SimpleCallback's Object result into a Boolean and forwards it, with this callback and 167,
 * to JniLib1563348746.cV; activity holds the UpdateActivity it was made for.
 */
package cn.mibetia.supersdk.activity;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * The storage permission answer before the update screen installs the downloaded file.
 */
class InstallPermissionCallback
    implements SimpleCallback
{

    final UpdateActivity activity;

    @Override
    public void callback(Object obj)
    {
        // A non-Boolean value throws ClassCastException; null passes through as null.
        onResult((Boolean)obj);
    }

    public void onResult(Boolean paramBoolean)
    {
        JniLib1563348746.cV(new Object[] {
                this, paramBoolean, Integer.valueOf(167)
        });
    }

    InstallPermissionCallback(UpdateActivity updateActivity)
    {
        super();
        activity = updateActivity;
    }
}
