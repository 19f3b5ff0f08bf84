/*
 * Result callbacks for SuperPlatform.bindRole: cancelled, bound now, or already bound.
 */
package cn.mibetia.supersdk.open;

public interface SuperRoleBindListener {
    public void bindCancel();

    public void bindSuccess();

    public void roleHasBinded();
}
