/*
 * A CountDownTimer bound to one convert fragment and one button, holding the button text captured
 * when it was built. Each tick passes the timer and millisUntilFinished to JniLib1563348746.cV,
 * and the finish passes the timer alone.
 */
package cn.mibetia.supersdk.fragment;

import android.os.CountDownTimer;
import android.widget.Button;

import com.bangcle.andJni.JniLib1563348746;

class ButtonCountDownTimer extends CountDownTimer {
    final BaseConvertFragment fragment;
    final Button button;
    final String originBtnText;

    ButtonCountDownTimer(final BaseConvertFragment fragment, final long millisInFuture, final long countDownInterval, final Button button, final String originBtnText) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.button = button;
        this.originBtnText = originBtnText;
    }

    public void onTick(final long millisUntilFinished) {
        JniLib1563348746.cV(new Object[]{this, millisUntilFinished, 890});
    }

    public void onFinish() {
        JniLib1563348746.cV(new Object[]{this, 889});
    }
}
