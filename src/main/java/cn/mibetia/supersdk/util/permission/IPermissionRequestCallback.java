package cn.mibetia.supersdk.util.permission;

/**
 * Result of a request for one permission.
 */
public interface IPermissionRequestCallback {
    /**
     * result is the single entry of the underlying multi-permission result.
     */
    void onFinished(PermissionResult result);
}
