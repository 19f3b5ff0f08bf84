package cn.mibetia.supersdk.floatwindow;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1563348746;

/**
 * A second countdown timer like FloatView$2. Its ticks and its finish go to native handlers under
 * different ids.
 */
class FloatView$3 extends CountDownTimer {
    final FloatView floatView;

    FloatView$3(FloatView floatView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.floatView = floatView;
    }

    public void onTick(long millisUntilFinished) {
        JniLib1563348746.cV((Object)this, (Object)millisUntilFinished, (Object)857);
    }

    public void onFinish() {
        JniLib1563348746.cV((Object)this, (Object)856);
    }
}
