/*
 * Runnable that sets the timer's button text to its stored text followed by "(1)".
 */
package cn.mibetia.supersdk.fragment;

class ButtonTextUpdater implements Runnable {
    final ButtonCountDownTimer timer;

    ButtonTextUpdater(final ButtonCountDownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        this.timer.button.setText(this.timer.originBtnText + "(1)");
    }
}
