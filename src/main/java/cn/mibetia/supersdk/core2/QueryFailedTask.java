/*
 * Runnable that reports a failed role-bind query by calling queryFailed on the listener passed to
 * the constructor, always with null as the argument.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;

class QueryFailedTask implements Runnable {
    final SuperCore core;
    final SuperQueryRoleBindDataListener listener;

    QueryFailedTask(SuperCore core, SuperQueryRoleBindDataListener listener) {
        this.core = core;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.queryFailed(null);
    }
}
