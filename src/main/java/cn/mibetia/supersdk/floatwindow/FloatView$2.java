package cn.mibetia.supersdk.floatwindow;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Countdown timer bound to this view. Its ticks and its finish go to native handlers. It is
 * probably one of hideTimer or autoHideTimer.
 */
class FloatView$2 extends CountDownTimer {
    final FloatView floatView;

    FloatView$2(FloatView floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    public void onTick(long millisUntilFinished) {
        JniLib1563348746.cV((Object)this, (Object)millisUntilFinished, (Object)855);
    }

    public void onFinish() {
        JniLib1563348746.cV((Object)this, (Object)854);
    }
}
