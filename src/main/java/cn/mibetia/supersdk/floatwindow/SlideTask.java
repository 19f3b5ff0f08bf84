/*
 * A java.util.TimerTask over one FloatView; when scheduled on a Timer it runs on that Timer's
 * thread, not the UI thread, and hands off to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.floatwindow;

import com.bangcle.andJni.JniLib1563348746;

import java.util.TimerTask;

class SlideTask
extends TimerTask {
    final FloatView floatView;

    SlideTask(FloatView floatView) {
        this.floatView = floatView;
    }

    @Override
    public void run() {
        JniLib1563348746.cV((Object)this, (Object)858);
    }
}
