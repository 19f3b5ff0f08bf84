/*
 * When run, builds the manager's FloatView for one activity and shows it.
 */
package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;

import com.bangcle.andJni.JniLib1563348746;

class CreateFloatViewTask implements Runnable {
    final Activity activity;
    final FloatManager manager;

    CreateFloatViewTask(FloatManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    public void run() {
        // The view is stored in the manager's floatView field before show() is called, so the
        // manager already holds it while show() runs. Item clicks and hide events from it go
        // through this anonymous listener to JniLib1563348746.cV.
        this.manager.floatView = new FloatView(this.activity, this.manager.items, new FloatView.FloatViewListener() {

            @Override
            public void onItemClick(int position) {
                JniLib1563348746.cV((Object)this, (Object)position, (Object)829);
            }

            @Override
            public void onHide() {
                JniLib1563348746.cV((Object)this, (Object)828);
            }
        });
        // FloatView's constructor hands initView to AppContext.runOnUiThread instead of calling
        // it, so show() here may run before initView has built the view.
        this.manager.floatView.show();
    }

}
