/*
 * Closes the manager's loading dialog if it is showing, then clears the shared field.
 */
package cn.mibetia.supersdk.ui.view;

class LoadingHideRunnable implements Runnable {
    LoadingManager manager;

    LoadingHideRunnable(LoadingManager manager){
        this.manager = manager;

    }

    @Override
    public void run() {

        try {
            if(manager.dialog.isShowing()){
                manager.dialog.dismiss();
            }
            manager.dialog = null;

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
