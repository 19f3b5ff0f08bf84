package cn.mibetia.supersdk.floatwindow;

import android.os.CountDownTimer;

import com.bangcle.andJni.JniLib1563348746;

/**
 * The float's autoHideTimer: it fades the float as it ticks. Its ticks and its finish go to native
 * handlers under other ids than CollapseTimer's.
 */
class FadeTimer extends CountDownTimer {
    final FloatView floatView;

    /**
     * Same as CollapseTimer: both durations are in milliseconds, passed to CountDownTimer first,
     * then floatView is stored.
     */
    FadeTimer(FloatView floatView, long millisInFuture, long countDownInterval) {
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
