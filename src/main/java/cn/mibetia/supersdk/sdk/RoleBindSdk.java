/*
 * Adds role binding and runtime permission requests to SdkApi. Every call except getTpUid and
 * isPermissionGranted reports through a listener or callback instead of a return value.
 */
package cn.mibetia.supersdk.sdk;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import java.util.List;

/**
 * 角色绑定与权限请求sdk
 *
 */

public interface RoleBindSdk extends SdkApi {
    int getTpUid();

    /**
     * This takes a Context, whereas bindRole and checkBindValid need an Activity.
     */
    void queryRoleIsBind(Context context, SuperRoleBindInfo info, SuperQueryRoleBindDataListener listener);

    void bindRole(Activity activity, SuperRoleBindInfo info, SuperRoleBindListener listener);

    void checkBindValid(Activity activity, SuperRoleBindInfo info, SuperCheckBindValidListener listener);

    void requestPermission(Activity activity, PermissionOps permission, IPermissionRequestCallback callback);

    /**
     * This is the batch form of requestPermission, and it answers through a callback type meant
     * for several permissions.
     */
    void requestPermissions(Activity activity, List<PermissionOps> permissions, IMultiplePermissionsRequestCallback callback);

    /**
     * Unlike the request methods, this checks a plain permission string rather than PermissionOps
     * and returns its answer directly.
     */
    boolean isPermissionGranted(Context context, String permission);
}
