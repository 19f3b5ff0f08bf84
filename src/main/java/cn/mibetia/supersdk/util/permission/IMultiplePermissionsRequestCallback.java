package cn.mibetia.supersdk.util.permission;

import java.util.List;

/**
 * Result of a request for several permissions: one PermissionResult per requested permission, in
 * the order they were asked for.
 */
public interface IMultiplePermissionsRequestCallback {
    /**
     * results has one entry per requested permission, duplicates included.
     */
    void onFinished(List<PermissionResult> results);
}
