/*
 * Creates a LoadingDialog for the activity, stores it on the manager and shows it.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Activity;

class LoadingShowRunnable implements Runnable {
    LoadingManager manager;
    Activity activity;

    LoadingShowRunnable(LoadingManager manager,Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any dialog already in the field is overwritten, so a later hide reaches only this one.
        manager.dialog = new LoadingDialog.Builder(activity).setMessage(null).create();

        manager.dialog.show();

    }
}
