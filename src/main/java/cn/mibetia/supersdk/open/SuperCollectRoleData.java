/*
 * Deprecated enum of four role events, where each constant carries the same number as the matching
 * CollectInfo data type.
 */
package cn.mibetia.supersdk.open;

/**
 * 【已被废弃】
 */
@Deprecated
public enum SuperCollectRoleData {
    //角色登录
    @Deprecated
    loginRole(1),
    //创建角色
    @Deprecated
    createRole(2),
    //角色等级提升
    @Deprecated
    lvUpRole(3),

    //角色退出
    @Deprecated
    exitRole(4);

    /**
     * The default of 1 is always replaced, because every constant passes its own value to the
     * constructor.
     */
    int roleDataType = 1;

    SuperCollectRoleData(int roleData) {
        this.roleDataType = roleData;
    }

    @Deprecated
    public static int getCollectRoleDataType(SuperCollectRoleData collectRoleData) {

        // Compares by identity, so null matches no branch and yields 0; for example, lvUpRole
        // returns DATA_TYPE_LEVEL_UP, which is 3, the same number that
        // lvUpRole.getCollectRoleData() returns.
        if (collectRoleData == SuperCollectRoleData.createRole) {
            return CollectInfo.DATA_TYPE_CREATE;
        } else if (collectRoleData == SuperCollectRoleData.loginRole) {
            return CollectInfo.DATA_TYPE_LOGIN;
        } else if (collectRoleData == SuperCollectRoleData.lvUpRole) {
            return CollectInfo.DATA_TYPE_LEVEL_UP;
        } else if (collectRoleData == SuperCollectRoleData.exitRole) {
            return CollectInfo.DATA_TYPE_LOGOUT;
        }

        return 0;
    }

    public int getCollectRoleData() {
        return this.roleDataType;
    }

}
