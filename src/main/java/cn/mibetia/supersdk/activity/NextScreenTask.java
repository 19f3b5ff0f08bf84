/*
 * TimerTask bound to one SplashActivity; run, called on the Timer's own thread, passes this and
 * 159 to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.activity;

import com.bangcle.andJni.JniLib1563348746;

import java.util.TimerTask;

class NextScreenTask extends TimerTask
{
    final SplashActivity activity;

    NextScreenTask(SplashActivity splashActivity)
    {
        super();
        activity = splashActivity;
    }

    @Override
    public void run()
    {
        JniLib1563348746.cV(new Object[] {
            this, Integer.valueOf(159)
        });
    }
}
