/*
 * Carries a role's server id, name, level and custom info for SuperPlatform's role-binding calls.
 * Only the four-argument constructor assigns fields in Java; the accessors and toString go through
 * JniLib1563348746 with this, any value and a trailing constant.
 */
package cn.mibetia.supersdk.open;

import com.bangcle.andJni.JniLib1563348746;

public class SuperRoleBindInfo {
    private String serverid;
    private String rolename;
    /**
     * The level is kept as a String, not a number.
     */
    private String roleLevel;
    private String custominfo;

    /**
     * Arguments come as rolename, roleLevel, serverid, custominfo, unlike the field order: new
     * SuperRoleBindInfo("Hero", "10", "s1", "x") stores rolename "Hero", roleLevel "10" and
     * serverid "s1".
     */
    public SuperRoleBindInfo(String rolename, String roleLevel, String serverid, String custominfo) {
        this.serverid = serverid;
        this.rolename = rolename;
        this.roleLevel = roleLevel;
        this.custominfo = custominfo;
    }

    /**
     * Leaves all four strings null until the setters are used.
     */
    public SuperRoleBindInfo() {
    }

    public String getServerid() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1191});
    }

    public void setServerid(String serverid) {
        JniLib1563348746.cV(new Object[]{this, serverid, 1195});
    }

    public String getRolename() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1190});
    }

    public void setRolename(String rolename) {
        JniLib1563348746.cV(new Object[]{this, rolename, 1194});
    }

    public String getRoleLevel() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1189});
    }

    public void setRoleLevel(String roleLevel) {
        JniLib1563348746.cV(new Object[]{this, roleLevel, 1193});
    }

    public String getCustominfo() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1188});
    }

    public void setCustominfo(String custominfo) {
        JniLib1563348746.cV(new Object[]{this, custominfo, 1192});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1196});
    }
}
