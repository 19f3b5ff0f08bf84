/*
 * Result callbacks for SuperPlatform.queryRoleIsBind: bound, unbound, or query failure with a
 * message.
 */
package cn.mibetia.supersdk.open;

public interface SuperQueryRoleBindDataListener {
    public void roleBinded();

    public void roleUnbind();

    public void queryFailed(String msg);
}
