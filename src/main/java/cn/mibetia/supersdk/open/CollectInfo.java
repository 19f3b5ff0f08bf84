/*
 * Role-report record that carries a data type, server and role identity, a role level, an extend
 * string and a map of extra string parameters. The constructors assign fields directly, while
 * every getter, setter and toString forwards to JniLib1563348746 with this instance and a
 * per-method integer. It also implements RoleInfo, and the lower-case-named RoleInfo accessors
 * forward through their own separate calls. The copy constructor reads the source only through the
 * forwarded getters.
 */
package cn.mibetia.supersdk.open;

import cn.mibetia.supersdk.http.RoleInfo;

import com.bangcle.andJni.JniLib1563348746;

import java.util.HashMap;
import java.util.Map;

/**
 * 信息上报
 */
public class CollectInfo implements RoleInfo {
    /**
     * Data-type codes 1 to 4. SuperCollectRoleData.getCollectRoleDataType maps its four constants
     * onto these; for example, lvUpRole maps to DATA_TYPE_LEVEL_UP, which is 3.
     */
    public static final int DATA_TYPE_LOGIN = 1;
    public static final int DATA_TYPE_CREATE = 2;
    public static final int DATA_TYPE_LEVEL_UP = 3;
    public static final int DATA_TYPE_LOGOUT = 4;

    public static final String KEY_EW_ROLE_CREATE_TIME = "CreateTime";

    private int dataType;

    private String serverId;
    private String roleName;

    private String serverName;

    private String roleId;

    private int roleLevel;

    private String extend;

    /**
     * Starts as a new empty HashMap in every instance, so a record built by any constructor begins
     * with a non-null map even when no map was supplied.
     */
    private Map<String, String> extraParams = new HashMap<String, String>();

    public CollectInfo() {
    }

    /**
     * The argument order is serverId, serverName, roleId, roleName, which differs from the
     * assignment order below; all four are Strings, so swapped arguments still compile.
     */
    public CollectInfo(int dataType, String serverId, String serverName,
                       String roleId, String roleName, int roleLevel, String extend) {
        this.dataType = dataType;
        this.serverId = serverId;
        this.roleName = roleName;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.extend = extend;
    }

    public CollectInfo(int dataType, String serverId, String serverName,
                       String roleId, String roleName, int roleLevel, String extend,
                       Map<String, String> extraParams) {
        this.dataType = dataType;
        this.serverId = serverId;
        this.roleName = roleName;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.extend = extend;

        // Entries are copied into this object's own HashMap instead of keeping the caller's map,
        // so later changes to the caller's map do not reach this record; a null or empty map skips
        // the copy.
        if (extraParams != null && !extraParams.isEmpty()) {
            this.extraParams.clear();
            this.extraParams.putAll(extraParams);
        }
    }

    /**
     * Copy constructor: a null argument throws NullPointerException at the first getter call, and
     * every value is whatever the forwarded getters return.
     */
    public CollectInfo(CollectInfo collectInfo) {
        this.dataType = collectInfo.getDataType();
        this.serverId = collectInfo.getServerId();
        this.roleName = collectInfo.getRoleName();
        this.serverName = collectInfo.getServerName();
        this.roleId = collectInfo.getRoleId();
        this.roleLevel = collectInfo.getRoleLevel();
        this.extend = collectInfo.getExtend();

        // Even if the getter returns the source's own map, putAll copies its entries into this
        // instance's separate HashMap, so the two records do not share a map; a null or empty
        // result leaves this map empty.
        Map<String, String> extraParams = collectInfo.getExtraParams();
        if (extraParams != null && !extraParams.isEmpty()) {
            this.extraParams.clear();
            this.extraParams.putAll(extraParams);
        }
    }

    public int getDataType() {
        return JniLib1563348746.cI(new Object[]{this, 1055});
    }

    public void setDataType(int dataType) {
        JniLib1563348746.cV(new Object[]{this, dataType, 1067});
    }

    public String getServerId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1063});
    }

    public void setServerId(String serverId) {
        JniLib1563348746.cV(new Object[]{this, serverId, 1075});
    }

    public String getRoleName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1060});
    }

    public void setRoleName(String roleName) {
        JniLib1563348746.cV(new Object[]{this, roleName, 1072});
    }


    public String getServerName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1064});
    }

    public void setServerName(String serverName) {
        JniLib1563348746.cV(new Object[]{this, serverName, 1076});
    }

    public String getRoleId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1058});
    }

    public void setRoleId(String roleId) {
        JniLib1563348746.cV(new Object[]{this, roleId, 1070});
    }

    public int getRoleLevel() {
        return JniLib1563348746.cI(new Object[]{this, 1059});
    }

    public void setRoleLevel(int roleLevel) {
        JniLib1563348746.cV(new Object[]{this, roleLevel, 1071});
    }

    public String getExtend() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1056});
    }

    public void setExtend(String extend) {
        JniLib1563348746.cV(new Object[]{this, extend, 1068});
    }

    /**
     * The reply is cast to the raw Map type, so element types are not checked at this point.
     */
    public Map<String, String> getExtraParams() {
        return (Map) JniLib1563348746.cL(new Object[]{this, 1057});
    }

    public void setExtraParams(Map<String, String> extraParams) {
        JniLib1563348746.cV(new Object[]{this, extraParams, 1069});
    }


    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1079});
    }

    /**
     * These RoleInfo accessors forward with integers of their own, and the shown code does not tie
     * them to the camel-case accessors.
     */
    @Override
    public void setRoleid(String roleid) {
        JniLib1563348746.cV(new Object[]{this, roleid, 1073});
    }

    @Override
    public String getRoleid() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1061});
    }

    @Override
    public String getServerid() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1065});
    }

    @Override
    public void setServerid(String serverid) {
        JniLib1563348746.cV(new Object[]{this, serverid, 1077});
    }

    @Override
    public String getRolename() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1062});
    }

    @Override
    public void setRolename(String rolename) {
        JniLib1563348746.cV(new Object[]{this, rolename, 1074});
    }

    @Override
    public void setServername(String servername) {
        JniLib1563348746.cV(new Object[]{this, servername, 1078});
    }

    @Override
    public String getServername() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1066});
    }
}
