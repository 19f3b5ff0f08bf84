package cn.mibetia.supersdk.util.permission;

/**
 * One permission to request, by its manifest name (e.g. android.permission.READ_PHONE_STATE).
 */
public class PermissionOps {
    private final String permission;

    /**
     * Stores the name exactly as given; nothing checks it against the manifest.
     */
    public PermissionOps(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
