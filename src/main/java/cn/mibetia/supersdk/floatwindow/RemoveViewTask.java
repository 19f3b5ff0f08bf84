/*
 * Takes the float's root layout out of its window through FloatView.removeViewOf and then drops
 * the WindowManager reference.
 */
package cn.mibetia.supersdk.floatwindow;

class RemoveViewTask implements Runnable {
    final FloatView floatView;

    RemoveViewTask(FloatView floatView) {
        this.floatView = floatView;
    }

    public void run() {
        FloatView.removeViewOf(this.floatView, this.floatView.rootLayout);
        this.floatView.windowManager = null;
    }
}
