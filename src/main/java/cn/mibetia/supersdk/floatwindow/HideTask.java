/*
 * Hides the float at once: it collapses the menu, sets the root layout to GONE, and then cancels
 * both timers so that neither fires on the hidden view.
 */
package cn.mibetia.supersdk.floatwindow;

import android.view.View;

class HideTask implements Runnable {
    final FloatView floatView;

    HideTask(FloatView floatView) {
        this.floatView = floatView;
    }

    public void run() {
        this.floatView.getMenu().collapse();
        this.floatView.rootLayout.setVisibility(View.GONE);
        // Neither the menu nor the timers are checked for null, so this task must run only after
        // they exist.
        this.floatView.autoHideTimer.cancel();
        this.floatView.hideTimer.cancel();
    }
}
