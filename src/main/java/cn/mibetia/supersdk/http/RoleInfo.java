/*
 * Role contract: an id and a name for the role and for its server, each with a getter and a
 * setter.
 */
package cn.mibetia.supersdk.http;

public interface RoleInfo {

    String getRoleid();

    void setRoleid(String roleid);

    String getServerid();

    void setServerid(String serverid);

    String getRolename();

    void setRolename(String rolename);

    String getServername();

    void setServername(String servername);
}
