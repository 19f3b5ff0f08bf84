package cn.mibetia.supersdk.floatwindow;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1563348746;

/**
 * The float's hideTimer: while it ticks a float whose activity is gone is destroyed; at its end a
 * float on the screen's edge goes half past it. Its ticks and its finish go to native handlers.
 */
class CollapseTimer extends CountDownTimer {
    final FloatView floatView;

    /**
     * Both durations are in milliseconds and go straight to CountDownTimer. floatView is stored
     * after super.
     */
    CollapseTimer(FloatView floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    public void onTick(long millisUntilFinished) {
        // The remaining milliseconds are boxed as a Long for the native handler.
        JniLib1563348746.cV((Object)this, (Object)millisUntilFinished, (Object)855);
    }

    public void onFinish() {
        JniLib1563348746.cV((Object)this, (Object)854);
    }
}
