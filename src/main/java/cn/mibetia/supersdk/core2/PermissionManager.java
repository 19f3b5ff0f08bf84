/*
 * Static entry points for runtime permissions. One requests permissions and receives a list of
 * PermissionResult. Two others check a set of permissions chosen by boolean flags and report a
 * Boolean. Each body is a single JniLib1563348746 call. notifyResult is a package-private helper
 * for any SimpleCallback and value, and RequestPermissionCallback and CheckPermissionCallback
 * receive the raw results.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

/**
 * 权限管理
 * <p/>
 * 方法实现位于本地库，按编号经JniLib调用
 */
public class PermissionManager {

    public static void requestPermissions(Context ctx, final SimpleCallback<List<PermissionResult>> callback) {
        JniLib1563348746.cV(new Object[]{ctx, callback, 799});
    }

    public static void checkPermissions(Context ctx, boolean readPhoneStatus,
                                        boolean writeStorage, final SimpleCallback<Boolean> callback) {
        JniLib1563348746.cV(new Object[]{ctx, readPhoneStatus, writeStorage, callback, 796});
    }

    public static void checkAllPermissions(Context ctx, boolean readPhoneStatus, boolean writeStorage,
                                           boolean readCalendar, boolean readSMS, final SimpleCallback<Boolean> callback) {
        // Takes the same two flags as checkPermissions plus readCalendar and readSMS, packed in
        // that order before the callback.
        JniLib1563348746.cV(new Object[]{ctx, readPhoneStatus, writeStorage, readCalendar, readSMS, callback, 797});
    }

    static <T> void notifyResult(final SimpleCallback<T> callback, final T data) {
        JniLib1563348746.cV(new Object[]{callback, data, 798});
    }
}
