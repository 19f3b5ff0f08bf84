/*
 * Runnable that, when run, calls bindCancel on the role-bind listener passed to the constructor;
 * run never reads the stored core reference.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.open.SuperRoleBindListener;

class BindCancelTask implements Runnable {
    final SuperCore core;
    final SuperRoleBindListener listener;

    BindCancelTask(SuperCore core, SuperRoleBindListener listener) {
        this.core = core;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.bindCancel();
    }
}
