package cn.mibetia.supersdk.floatwindow;

/**
 * Collapses the menu, hides the root layout and stops both timers. Either timer left null would
 * throw here.
 */
class FloatView$5 implements Runnable {
    final FloatView floatView;

    FloatView$5(FloatView floatView) {
        this.floatView = floatView;
    }

    public void run() {
        this.floatView.getMenu().collapse();
        // 8 is View.GONE, so the layout is hidden and takes no space.
        this.floatView.rootLayout.setVisibility(8);
        this.floatView.autoHideTimer.cancel();
        this.floatView.hideTimer.cancel();
    }
}
